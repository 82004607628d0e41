/*
 * Closeable database abstraction. Work is bracketed by beginTransaction, setTransactionSuccessful
 * and endTransaction, SQL text compiles into SqlStatement objects, and SqlQueryable objects run as
 * cursors.
 */
package app.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal
import java.io.Closeable

interface SqlDatabase : Closeable {
    fun beginTransaction()
    fun endTransaction()
    fun setTransactionSuccessful()

    fun isOpen(): Boolean
    fun beginTransactionNonExclusive()
    fun inTransaction(): Boolean

    @Throws(SQLException::class)
    fun execSQL(sql: String)

    fun compileStatement(sql: String): SqlStatement
    fun isWriteAheadLoggingEnabled(): Boolean

    fun rawQuery(query: SqlQueryable): Cursor
    fun rawQuery(query: SqlQueryable, cancellationSignal: CancellationSignal): Cursor
}
