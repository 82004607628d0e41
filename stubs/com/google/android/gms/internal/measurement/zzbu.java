/* Stand-in for an internal Play services / R8 class that no served artifact has: only what the app names. */
package com.google.android.gms.internal.measurement;

public interface zzbu {
}
