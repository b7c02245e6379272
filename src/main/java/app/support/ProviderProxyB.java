/*
 * Binder client with two calls that share one layout: a wrapper, a string key, int flags, then a
 * second wrapper. They differ only in transaction code, 2 or 3. Each returns the reply's strong
 * binder converted into an IObjectWrapper.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class ProviderProxyB extends zza {
    public ProviderProxyB(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    public final IObjectWrapper getBinderWithCallback(IObjectWrapper wrapper, String key, int flags, IObjectWrapper callbackWrapper) throws RemoteException {
        Parcel data = zza();

        zzc.zzf(data, wrapper);
        data.writeString(key);
        data.writeInt(flags);
        // The second wrapper is written last. The receiver must read it after the flags for both
        // codes.
        zzc.zzf(data, callbackWrapper);

        Parcel reply = zzB(2, data);

        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    public final IObjectWrapper getBinderWithSecondary(IObjectWrapper wrapper, String key, int flags, IObjectWrapper secondaryWrapper) throws RemoteException {
        Parcel data = zza();

        zzc.zzf(data, wrapper);
        data.writeString(key);
        data.writeInt(flags);
        zzc.zzf(data, secondaryWrapper);

        Parcel reply = zzB(3, data);

        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }
}
