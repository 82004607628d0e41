/*
 * Server-side Binder base that attaches itself as the local interface for its descriptor and
 * routes incoming transactions to E. Codes up to 16777215, the last user transaction code, must
 * carry the matching interface token. Higher codes go first to Binder's own handling and reach E
 * only if that declines.
 */
package com.google.android.gms.internal.base;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zab extends Binder implements IInterface {
    public zab(String descriptor) {
        attachInterface(this, descriptor);
    }

    public boolean E(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token differs from this
            // binder's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return E(code, data, reply);
    }
}
