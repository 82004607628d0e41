/*
 * Checks four small pieces under Robolectric: a plain SQL query that hands back its text and binds
 * no arguments, a binder client that sends a transaction and rethrows an exception written into
 * the reply, a binder stub that reads the interface token before passing a call on, and a
 * navigate-up listener that answers false. Each test builds its own fakes (a dynamic proxy, a
 * local Binder, an anonymous subclass), so no test depends on another.
 */
package com.torleza.marginmarkupcalculator

import android.os.Binder
import android.os.Parcel
import androidx.navigation.ui.AppBarConfiguration
import app.home.ConstantFalseFunction
import app.home.FalseSupplier
import app.sqlite.SqlBindable
import app.sqlite.SqlQuery
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class SqliteAndGmsTest {
    @Test
    fun sqlQueryGivesItsSqlAndBindsNothing() {
        val calls = mutableListOf<String>()
        // The proxy records the name of every interface method called on it and returns null, so
        // any bind call made by bindTo would land in calls.
        val statement = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SqlBindable::class.java)) { _, method, _ ->
            calls += method.name; null
        } as SqlBindable
        val query = SqlQuery("SELECT * FROM geo_response")
        assertEquals("SELECT * FROM geo_response", query.sql)
        query.bindTo(statement)
        assertTrue(calls.isEmpty())
    }

    @Test
    fun zaaTransactsAndRethrowsTheRemoteException() {
        var received = -1
        // A Binder in the same process runs onTransact directly from transact, so the Parcel round
        // trip is tested without any service.
        val remote = object : Binder() {
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
                received = code
                // Code 2 writes an exception into the reply and any other code writes the
                // no-exception marker, so only the second call is expected to throw.
                if (code == 2) reply!!.writeException(IllegalStateException("remote failed")) else reply!!.writeNoException()
                return true
            }
        }
        val client = zaa(remote, "gms.Service")
        client.i(Parcel.obtain(), 1)
        assertEquals(1, received)
        // assertThrows returns the thrown exception, so its message can be compared with the text
        // the remote wrote.
        val failure = assertThrows(IllegalStateException::class.java) { client.i(Parcel.obtain(), 2) }
        assertEquals("remote failed", failure.message)
    }

    @Test
    fun zabChecksTheDescriptorForOrdinaryCodes() {
        val handled = mutableListOf<Pair<Int, Int>>()
        val stub = object : zab("gms.Service") {
            // handled.add returns true, and that becomes E's result, which is what transact
            // reports back.
            override fun E(code: Int, data: Parcel, reply: Parcel): Boolean = handled.add(code to data.readInt())
        }
        // Each call writes the token and then one int, so E reads 42 only if the token was
        // consumed before it.
        fun call(code: Int) = Parcel.obtain().let { data ->
            data.writeInterfaceToken("gms.Service")
            data.writeInt(42)
            stub.transact(code, data, Parcel.obtain(), 0)
        }
        // The descriptor is read and checked first, so E sees the arguments after it.
        assertTrue(call(3))
        assertEquals(listOf(3 to 42), handled)
        // Binder's own codes are handled before E sees them.
        assertTrue(call(Binder.INTERFACE_TRANSACTION))
        assertEquals(1, handled.size)
    }

    @Test
    fun constantFalseFunctionAnswersFalseAndEqualsItsTwins() {
        val listener = ConstantFalseFunction()
        assertFalse(listener.onNavigateUp())
        assertEquals(listener, ConstantFalseFunction())
        // The listener shares its hash code with the FalseSupplier object.
        assertEquals(FalseSupplier.hashCode(), listener.hashCode())
        // A lambda that also answers false is not equal, so equality depends on the class and not
        // on the answer.
        assertNotEquals(listener, AppBarConfiguration.OnNavigateUpListener { false })
    }
}
