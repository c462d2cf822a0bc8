/*
 * Client-side Binder proxy for a remote service. Each call obtains a request parcel and transacts
 * with a fixed code: 1 returns a remote interface and 2 returns a version int. It then reads the
 * single reply value and recycles the reply parcel.
 */
package com.walletconnect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    @Override
    public final RemoteInterface getRemoteInterface() throws RemoteException {
        Parcel parcel = transactAndReadReply(obtainParcel(), 1);
        RemoteInterface remoteInterface = BinderAdapter.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return remoteInterface;
    }

    @Override
    public final int getVersion() throws RemoteException {
        Parcel parcel = transactAndReadReply(obtainParcel(), 2);
        int readInt = parcel.readInt();
        parcel.recycle();
        return readInt;
    }
}
