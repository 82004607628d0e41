/*
 * Client-side proxy over a remote binder: asBinder exposes the wrapped IBinder, and i sends a
 * prepared request Parcel under a transaction code. The descriptor string is stored with the
 * binder.
 */
package com.google.android.gms.internal.base;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zaa implements IInterface {
    public final IBinder c;
    public final String d;

    public zaa(IBinder binder, String descriptor) {
        this.c = binder;
        this.d = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.c;
    }

    /**
     * The call is synchronous (flag 0) and rethrows any exception the remote side wrote into the
     * reply. Both parcels are recycled afterwards, so the caller must not reuse data.
     */
    public final void i(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.c.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
