/* Stand-in for an internal Play services / R8 class that no served artifact has: only what the app names. */
package androidx.datastore.preferences.protobuf;

public final class l1 {
    public l1(int kind) {}
}
