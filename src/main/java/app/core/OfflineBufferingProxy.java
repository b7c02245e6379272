/*
 * Sends each OfflineBuffering call across a Binder. The arguments go into a Parcel from zza()
 * under a fixed code: 2 for initialize, 1 for canStartWork and 3 for enqueue. These codes and the
 * order of arguments must match OfflineBufferingStub.zzdF, or the receiver reads fields out of
 * place.
 */
package app.core;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazo;
import com.google.android.gms.internal.ads.zzazq;

public final class OfflineBufferingProxy extends zzazo implements OfflineBuffering {
    public OfflineBufferingProxy(IBinder remote, String interfaceDescriptor) {
        super(remote, interfaceDescriptor);
    }

    @Override
    public final void initialize(IObjectWrapper wrapper) {
        Parcel data = zza();
        zzazq.zzf(data, wrapper);
        // Sent through zzdc and no reply is read, so initialize returns nothing from the remote
        // side.
        zzdc(2, data);
    }

    @Override
    public final boolean canStartWork(IObjectWrapper wrapper, String appId, String apiToken) {
        Parcel data = zza();
        zzazq.zzf(data, wrapper);
        data.writeString(appId);
        data.writeString(apiToken);
        Parcel reply = zzdb(1, data);
        // The boolean must be read before reply.recycle(), because a recycled Parcel can no longer
        // be used.
        boolean stringCreator = zzazq.zzg(reply);
        reply.recycle();
        return stringCreator;
    }

    @Override
    public final boolean enqueue(IObjectWrapper wrapper, zza offlinePingSender) {
        Parcel data = zza();
        zzazq.zzf(data, wrapper);
        zzazq.zzd(data, offlinePingSender);
        Parcel reply = zzdb(3, data);
        boolean stringCreator = zzazq.zzg(reply);
        reply.recycle();
        return stringCreator;
    }
}
