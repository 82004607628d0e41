/*
 * Exercises the static helpers of CoroutineUtils, plus construct on an instance. Covered are scope
 * and launch builders with their start modes and default masks, context switching and flow
 * collection, Result unwrapping, undelivered-element errors, the app-op-aware permission check, a
 * raw Room query and character predicates. Suspend helpers take a continuation as their last
 * argument, so each call sits inside suspendCoroutineUninterceptedOrReturn. That call passes in
 * the caller's continuation and returns the helper's direct result, or suspends until the helper
 * resumes it. The file-wide suppressions allow use of the internal UndeliveredElementException and
 * the unchecked casts of suspend lambdas.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.torleza.marginmarkupcalculator

import android.Manifest
import android.app.AppOpsManager
import android.os.Process
import androidx.room.Room
import androidx.sqlite.db.SimpleSQLiteQuery
import app.util.CoroutineUtils
import com.torleza.marginmarkupcalculator.data.db.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.internal.UndeliveredElementException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The Java helpers take Kotlin's suspend blocks as the plain functions they compile to. */
private fun <R> raw(block: suspend R.() -> Any?) = block as (Any?, Any?) -> Any?

@RunWith(RobolectricTestRunner::class)
class CoroutineUtilsTest {
    @Test
    fun coroutineBuilders() = runBlocking {
        val job = Job()
        // A context that already has a Job keeps it, and an empty context still yields a scope
        // with a Job.
        assertSame(job, CoroutineUtils.newScope(job).coroutineContext[Job])
        assertNotNull(CoroutineUtils.newScope(EmptyCoroutineContext).coroutineContext[Job])

        val scope = CoroutineScope(Job())
        var ran = 0
        val block = raw<CoroutineScope> { ran++ }
        // Start mode 2 is lazy: nothing runs until started.
        val lazy = CoroutineUtils.launchScope(scope, Dispatchers.Unconfined, 2, block, 0)
        assertEquals(0, ran)
        // start() runs the block at once, because the Unconfined dispatcher executes it on the
        // calling thread.
        lazy.start()
        assertEquals(1, ran)
        // Bit 2 forces the default start, so it runs at once.
        CoroutineUtils.launchScope(scope, Dispatchers.Unconfined, 2, block, 2)
        assertEquals(2, ran)
        // Bit 1 drops the given dispatcher: the default one runs the block.
        var interceptor: Any? = null
        // join waits for the block to finish on the default dispatcher before the captured
        // interceptor is read.
        CoroutineUtils.launchScope(scope, Dispatchers.Unconfined, 1, raw<CoroutineScope> { interceptor = coroutineContext[ContinuationInterceptor]; Unit }, 1).join()
        assertSame(Dispatchers.Default, interceptor)

        // The block runs on the IO dispatcher, whose worker threads share the DefaultDispatcher
        // name prefix.
        val onIo = suspendCoroutineUninterceptedOrReturn<Any?> {
            CoroutineUtils.withContextScope(it, Dispatchers.IO, raw<CoroutineScope> { Thread.currentThread().name })
        } as String
        assertTrue(onIo.startsWith("DefaultDispatcher"))
        // A block that never suspends hands its value straight back through the
        // continuation-passing call.
        assertEquals("here", suspendCoroutineUninterceptedOrReturn<Any?> {
            CoroutineUtils.runCoroutine(raw<CoroutineScope> { "here" }, it)
        })

        // collectLatest: a newer value cancels the action still running for the older one.
        val seen = mutableListOf<Int>()
        // Each value starts a 50 ms action. Emitting 2 cancels the action for 1 during its delay,
        // so only 2 is added.
        suspendCoroutineUninterceptedOrReturn<Any?> {
            CoroutineUtils.collectFlow(flow { emit(1); emit(2) }, raw<Int> { delay(50); seen.add(this) }, it)
        }
        assertEquals(listOf(2), seen)
    }

    @Test
    fun resultHelpersAndUndeliveredElements() {
        val failure = IOException("lost")
        // failureOf wraps the exception, so throwOnFailure rethrows that same instance; a plain
        // value passes through without throwing.
        assertSame(failure, assertThrows(IOException::class.java) { CoroutineUtils.throwOnFailure(CoroutineUtils.failureOf(failure)) })
        CoroutineUtils.throwOnFailure("value")

        // A handler that returns normally yields no exception.
        assertNull(CoroutineUtils.callUndeliveredElement({ _: Any? -> }, "e", null))
        val thrown = IllegalStateException("handler")
        // With no earlier exception, a throwing handler is wrapped in a new exception whose
        // message names the element.
        val wrapped = CoroutineUtils.callUndeliveredElement({ _: Any? -> throw thrown }, "e", null)
        assertSame(thrown, wrapped.cause)
        assertEquals("Exception in undelivered element handler for e", wrapped.message)
        val earlier = UndeliveredElementException("earlier", RuntimeException())
        // With an earlier exception, that one is returned and the new failure is attached as its
        // only suppressed exception. Repeated failures therefore collapse into one.
        assertSame(earlier, CoroutineUtils.callUndeliveredElement({ _: Any? -> throw thrown }, "e", earlier))
        assertSame(thrown, earlier.suppressed.single())
    }

    @Test
    fun checkAppPermissionAnswersGrantedDeniedOrRefusedByAppOp() {
        val app = RuntimeEnvironment.getApplication()
        // Codes follow the test name: 0 means granted, -1 denied by permission, and -2 refused by
        // the app op.
        assertEquals(-1, CoroutineUtils.checkAppPermission(app, Manifest.permission.CAMERA))
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.INTERNET)
        assertEquals(0, CoroutineUtils.checkAppPermission(app, Manifest.permission.CAMERA))
        // INTERNET has no app op, so the permission alone decides.
        assertEquals(0, CoroutineUtils.checkAppPermission(app, Manifest.permission.INTERNET))
        // Setting the camera op to ignored for this uid and package turns a granted permission
        // into -2.
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_CAMERA, Process.myUid(), app.packageName, AppOpsManager.MODE_IGNORED)
        assertEquals(-2, CoroutineUtils.checkAppPermission(app, Manifest.permission.CAMERA))
    }

    @Test
    fun queryRunsOnTheRoomDatabase() {
        // Main-thread queries are allowed because Robolectric runs the test on the main thread.
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "q.db")
            .allowMainThreadQueries().build()
        // The query needs no table. It checks only that the helper reaches the database and
        // returns a cursor, which use then closes.
        CoroutineUtils.query(db, SimpleSQLiteQuery("SELECT 6 * 7")).use {
            assertTrue(it.moveToFirst())
            assertEquals(42, it.getInt(0))
        }
        db.close()
    }

    @Test
    fun characterHelpersAndConstruct() {
        // Both ends of 2..36 are accepted, and 1 and 37 each fail with a message naming the value.
        CoroutineUtils.checkRadix(2)
        CoroutineUtils.checkRadix(36)
        for (radix in listOf(1, 37)) {
            val error = assertThrows(IllegalArgumentException::class.java) { CoroutineUtils.checkRadix(radix) }
            assertEquals("radix $radix was not in valid range 2..36", error.message)
        }
        assertTrue(CoroutineUtils.charsEqual('a', 'A', true))
        assertFalse(CoroutineUtils.charsEqual('a', 'A', false))
        // Ignoring case, the Kelvin sign matches k, because its lowercase form is k.
        assertTrue(CoroutineUtils.charsEqual('\u212A', 'k', true))
        // A non-breaking space and a tab both count as blank.
        assertTrue(CoroutineUtils.isBlankChar('\u00A0') && CoroutineUtils.isBlankChar('\t'))
        assertFalse(CoroutineUtils.isBlankChar('x'))
        // A UTF-8 continuation byte such as 0xBF (10xxxxxx) is not a start byte, while the lead
        // byte 0xC3 and an ASCII byte are.
        assertFalse(CoroutineUtils.isUtf8Start(0xBF.toByte()))
        assertTrue(CoroutineUtils.isUtf8Start(0xC3.toByte()) && CoroutineUtils.isUtf8Start('a'.code.toByte()))

        val utils = CoroutineUtils()
        // Each call returns a new empty map, checked by identity.
        val first = utils.construct() as Map<*, *>
        assertTrue(first.isEmpty())
        assertNotSame(first, utils.construct())
    }
}
