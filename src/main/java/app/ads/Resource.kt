/*
 * Call result: status is SUCCESS with data, or ERROR with a message.
 */
package app.ads

data class Resource<out T>(
    val status: Int,
    val data: T?,
    val message: String?
) {
    companion object {
        const val SUCCESS = 1
        const val ERROR = 2
    }
}
