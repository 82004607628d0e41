/*
 * Creates a StatsEntry with argument 0 once when the class loads, and keeps no reference to it.
 */
package com.google.android.gms.internal.stats;

import support.StatsEntry;

public final class zzh {
    static {
        new StatsEntry(0);
    }
}
