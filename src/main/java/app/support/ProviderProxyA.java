/*
 * Each method writes its arguments in the order the remote side reads them, runs a transaction
 * through zzB, and turns the returned strong binder into an IObjectWrapper with Stub.asInterface.
 * Codes 2 and 4 send the same wrapper, string and int layout. Code 8 adds a second wrapper at the
 * end, and code 7 sends a boolean and a long in place of the int.
 */
package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

/**
 * Binder client. Each call sends a wrapper, an id and version data under its own code (2, 8, 4 or
 * 7) and reads one IObjectWrapper back.
 */
public final class ProviderProxyA extends zza {
    public ProviderProxyA(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    public final IObjectWrapper getRemoteBinder(IObjectWrapper context, String moduleId, int version) throws RemoteException {
        Parcel data = zza();
        zzc.zzf(data, context);

        data.writeString(moduleId);
        data.writeInt(version);

        Parcel reply = zzB(2, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return wrapper;
    }

    public final IObjectWrapper getRemoteBinderWithExtra(IObjectWrapper wrapper, String identifier, int version, IObjectWrapper extra) throws android.os.RemoteException {
        android.os.Parcel data = zza();
        zzc.zzf(data, wrapper);

        data.writeString(identifier);
        data.writeInt(version);
        // The extra wrapper comes after the int. If this order changes, the receiver reads the
        // fields wrongly.
        zzc.zzf(data, extra);

        android.os.Parcel reply = zzB(8, data);
        IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return result;
    }

    public final IObjectWrapper getRemoteBinderAlt(IObjectWrapper wrapper, String moduleId, int version) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, wrapper);

        parcel.writeString(moduleId);
        parcel.writeInt(version);

        Parcel reply = zzB(4, parcel);
        IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return wrapper2;
    }

    public final IObjectWrapper getRemoteBinderTimed(IObjectWrapper wrapper, String id, boolean local, long timestamp) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzf(parcel, wrapper);

        parcel.writeString(id);
        // The boolean is sent as the int 1 or 0, followed by the 64-bit timestamp.
        parcel.writeInt(local ? 1 : 0);
        parcel.writeLong(timestamp);

        Parcel reply = zzB(7, parcel);
        IObjectWrapper wrapper2 = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());

        return wrapper2;
    }
}
