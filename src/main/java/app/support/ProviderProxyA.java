package app.support;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

import dynamic.ObjectWrapper;
import dynamic.ObjectWrapperStub;

/**
 * Binder client. Each call sends a wrapper, an id and version data under its own code (2, 8, 4 or
 * 7) and reads one ObjectWrapper back.
 */
public final class ProviderProxyA extends zza {
    public ProviderProxyA(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    public final ObjectWrapper getRemoteBinder(ObjectWrapperStub context, String moduleId, int version) throws RemoteException {
        Parcel data = zza();
        zzc.zze(data, context);

        data.writeString(moduleId);
        data.writeInt(version);

        // The order wrapper, moduleId, version must match what the remote side reads for code 2.
        Parcel reply = zzB(2, data);
        ObjectWrapper wrapper = androidx.media3.container.a_2.d(reply);

        return wrapper;
    }

    public final ObjectWrapper getRemoteBinderWithExtra(ObjectWrapperStub wrapper, String identifier, int version, ObjectWrapperStub extra) throws android.os.RemoteException {
        android.os.Parcel data = zza();
        zzc.zze(data, wrapper);

        data.writeString(identifier);
        data.writeInt(version);
        // For code 8 the extra wrapper follows the version.
        zzc.zze(data, extra);

        android.os.Parcel reply = zzB(8, data);
        ObjectWrapper result = androidx.media3.container.a_2.d(reply);

        return result;
    }

    public final ObjectWrapper getRemoteBinderAlt(ObjectWrapperStub wrapper, String moduleId, int version) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);

        parcel.writeString(moduleId);
        parcel.writeInt(version);

        Parcel reply = zzB(4, parcel);
        ObjectWrapper wrapper2 = androidx.media3.container.a_2.d(reply);

        return wrapper2;
    }

    public final ObjectWrapper getRemoteBinderTimed(ObjectWrapperStub wrapper, String id, boolean local, long timestamp) throws RemoteException {
        Parcel parcel = zza();
        zzc.zze(parcel, wrapper);

        parcel.writeString(id);
        // The boolean is sent as int 1 or 0 and is followed by the timestamp as a long.
        parcel.writeInt(local ? 1 : 0);
        parcel.writeLong(timestamp);

        Parcel reply = zzB(7, parcel);
        ObjectWrapper wrapper2 = androidx.media3.container.a_2.d(reply);

        return wrapper2;
    }
}
