/*
 * Answers two binder transaction codes by treating this stub as a RemoteServiceImpl: one code
 * writes its wrapper object as an interface, the other writes its version number.
 */
package com.walletconnect;

import android.os.Parcel;

public abstract class AbstractBinderStub extends BaseBinderStub implements RemoteService {
    public static final int DEFAULT_CODE = 0;

    public AbstractBinderStub(final String interfaceDescriptor, final int code) {
        super(interfaceDescriptor, code);
    }

    @Override
    public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
        // Both handled codes write the no-exception header before the payload; any other code
        // returns false and writes nothing to the reply.
        switch (code) {
            case 0x01: {
                ObjectWrapper wrapper = ((RemoteServiceImpl) this).getWrapper();
                reply.writeNoException();
                ParcelWriter.writeInterface(reply, wrapper);
                break;
            }
            case 0x02: {
                RemoteServiceImpl service = (RemoteServiceImpl) this;
                reply.writeNoException();
                reply.writeInt(service.version);
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
