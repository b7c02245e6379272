package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import dynamic.ObjectWrapper;
import dynamic.ObjectWrapperStub;

/**
 * Binder client with two calls that share one argument layout. They differ only by transaction
 * code, 2 or 3.
 */
public final class ProviderProxyB extends zza {
    public ProviderProxyB(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    public final ObjectWrapper getBinderWithCallback(ObjectWrapperStub wrapper, String key, int flags, ObjectWrapperStub callbackWrapper) throws RemoteException {
        Parcel data = zza();

        zzc.zze(data, wrapper);
        data.writeString(key);
        data.writeInt(flags);
        zzc.zze(data, callbackWrapper);

        // The remote side must read wrapper, key, flags and second wrapper in this same order.
        Parcel reply = zzB(2, data);

        ObjectWrapper result = androidx.media3.container.a_2.d(reply);

        return result;
    }

    public final ObjectWrapper getBinderWithSecondary(ObjectWrapperStub wrapper, String key, int flags, ObjectWrapperStub secondaryWrapper) throws RemoteException {
        Parcel data = zza();

        zzc.zze(data, wrapper);
        data.writeString(key);
        data.writeInt(flags);
        zzc.zze(data, secondaryWrapper);

        Parcel reply = zzB(3, data);

        ObjectWrapper result = androidx.media3.container.a_2.d(reply);

        return result;
    }
}
