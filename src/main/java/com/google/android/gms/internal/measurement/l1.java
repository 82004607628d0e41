/*
 * Abstract type with three operations: a maps an object to an o1, b acts on an object, and c tests
 * a zzlm message.
 */
package com.google.android.gms.internal.measurement;

public abstract class l1 {
    public abstract o1 a(Object obj);

    public abstract void b(Object obj);

    public abstract boolean c(zzlm message);
}
