/*
 * Function object taking no arguments that returns false on every call.
 */
package app.home

object FalseSupplier : () -> Boolean {
    override fun invoke() = false
}
