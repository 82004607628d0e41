/*
 * Creates an l1 with argument 0 once when the class loads, and keeps no reference to it.
 */
package com.google.android.gms.internal.base;

import androidx.datastore.preferences.protobuf.l1;

public final class zap {
    static {
        new l1(0);
    }
}
