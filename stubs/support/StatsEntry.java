/* Stand-in for an internal Play services / R8 class that no served artifact has: only what the app names. */
package support;

public final class StatsEntry {
    public StatsEntry(int kind) {}
}
