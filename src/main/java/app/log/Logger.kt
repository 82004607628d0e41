/*
 * Fans log messages out to registered LogTree instances. Callers log through broadcaster, which
 * reads the trees array on each call and forwards the message and its arguments to every tree in
 * it.
 */
package app.log

object Logger {
    val broadcaster = BroadcastTree()

    private val treeList = ArrayList<LogTree>()

    @Volatile
    var trees = arrayOf<LogTree>()

    abstract class LogTree {

        private val explicitTag = ThreadLocal<String>()

        abstract fun logDebug(message: String, vararg objects: Any?)
        abstract fun logError(message: String, vararg objects: Any?)
    }

    // Forwards every call to all registered trees
    class BroadcastTree : LogTree() {
        override fun logDebug(message: String, vararg objects: Any?) {
            // With an empty trees array, logging does nothing.
            trees.forEach {
                it.logDebug(message, *objects)
            }
        }

        override fun logError(message: String, vararg objects: Any?) {
            trees.forEach {
                it.logError(message, *objects)
            }
        }
    }
}
