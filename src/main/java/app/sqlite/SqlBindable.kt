/*
 * Binds typed values to statement parameters by position and is Closeable.
 */
package app.sqlite

import java.io.Closeable

interface SqlBindable : Closeable {
    fun bindLong(
        index: Int,
        value: Long
    )

    fun bindBlob(
        index: Int,
        value: ByteArray
    )

    /**
     * The value comes before the index here, unlike the other bind methods.
     */
    fun bindDouble(
        value: Double,
        index: Int
    )

    fun bindNull(index: Int)

    fun bindString(
        index: Int,
        value: String
    )
}
