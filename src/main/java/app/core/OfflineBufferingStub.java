/*
 * Receives OfflineBuffering calls sent by OfflineBufferingProxy. zzdF reads the arguments for
 * codes 1, 2 and 3 in the order the proxy writes them. It then calls the matching abstract method,
 * which a subclass implements. It writes a no-exception header to the reply and, for codes 1 and
 * 3, adds the boolean result as the int 1 or 0.
 */
package app.core;

import android.os.Parcel;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzazp;
import com.google.android.gms.internal.ads.zzazq;

public abstract class OfflineBufferingStub extends zzazp implements OfflineBuffering {
    public OfflineBufferingStub(String interfaceDescriptor) {
        super(interfaceDescriptor);
    }

    @Override
    public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        boolean result;
        boolean booleanCreator;

        if (code == 1) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            String appId = data.readString();
            String apiToken = data.readString();
            zzazq.zzc(data);
            booleanCreator = canStartWork(wrapper, appId, apiToken);
            reply.writeNoException();
            reply.writeInt(booleanCreator ? 1 : 0);
        } else if (code == 2) {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            zzazq.zzc(data);
            initialize(wrapper);
            reply.writeNoException();
        } else if (code != 3) {
            result = false;
            return result;
        } else {
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            // The second argument is read as a Parcelable through zza.CREATOR, after the wrapper,
            // matching zzd in the proxy's enqueue.
            zza offlinePingSender = (zza) zzazq.zza(data, zza.CREATOR);
            zzazq.zzc(data);
            booleanCreator = enqueue(wrapper, offlinePingSender);
            reply.writeNoException();
            reply.writeInt(booleanCreator ? 1 : 0);
        }

        result = true;
        return result;
    }
}
