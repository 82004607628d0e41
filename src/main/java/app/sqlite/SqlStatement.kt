/*
 * Bindable statement run either as an update or delete, returning an Int count, or as an insert,
 * returning a Long.
 */
package app.sqlite

interface SqlStatement : SqlBindable {
    fun executeUpdateDelete(): Int
    fun executeInsert(): Long
}
