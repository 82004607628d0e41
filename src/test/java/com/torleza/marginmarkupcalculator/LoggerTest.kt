/*
 * Plain JUnit test showing that Logger's broadcaster passes each line to every planted tree, using
 * a recording tree subclass.
 */
package com.torleza.marginmarkupcalculator

import app.log.Logger
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggerTest {
    /**
     * Records each call as a level letter plus the message, ignoring the extra objects.
     */
    private class Recorder : Logger.LogTree() {
        val lines = mutableListOf<String>()
        override fun logDebug(message: String, vararg objects: Any?) { lines += "D $message" }
        override fun logError(message: String, vararg objects: Any?) { lines += "E $message" }
    }

    @After
    fun unplant() {
        // Trees are global state, so they are cleared after each test to keep later tests from
        // logging into old recorders.
        Logger.trees = arrayOf()
    }

    @Test
    fun everyTreeHearsEachLineAndNoTreeDropsIt() {
        // Logged before any tree is planted, so no tree receives it.
        Logger.broadcaster.logDebug("dropped")
        val first = Recorder()
        val second = Recorder()
        Logger.trees = arrayOf(first, second)
        Logger.broadcaster.logDebug("loaded")
        Logger.broadcaster.logError("failed")
        assertEquals(listOf("D loaded", "E failed"), first.lines)
        assertEquals(first.lines, second.lines)
    }
}
