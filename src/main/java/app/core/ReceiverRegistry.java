/*
 * Two unrelated modes share one class, picked by constructor. Built with a name, it keeps named
 * values in a chain of ValueHolder nodes, and toString renders them as name{key=value, ...},
 * optionally dropping null or empty values. Built with no arguments, it keeps a weak map from
 * receivers to their intent filters, plus one kind-0 ActionReceiver. Once register runs, that
 * receiver listens for screen and unlock broadcasts and fans them out to the mapped receivers.
 * Fields mean different things in each mode.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.material.checkbox.PlatformCalls;
import com.google.common.base.Optional;

import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

import client.FlagStore;
import text.ValueHolder;

public final class ReceiverRegistry {
    public int kind;
    /**
     * Receiver mode: set once register has succeeded, so later calls do nothing. Name mode: the
     * flag that drops null values from toString.
     */
    public boolean registered;
    /**
     * Either the head ValueHolder of the value chain (name mode) or a WeakHashMap from each
     * receiver to its IntentFilter (receiver mode); weak keys let an entry vanish once nothing
     * else holds its receiver.
     */
    public final Object receivers;
    public final Object receiver;
    /**
     * Name mode starts it at the chain head; register replaces it with the context the receiver
     * was registered on.
     */
    public Object context;
    /**
     * Receiver mode reads it from a flag during register, and when true, unregister only removes
     * the receiver from the map. Name mode uses it to drop empty values from toString.
     */
    public boolean publisherExclusivity;

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1: {
                boolean omitNulls = this.registered;
                boolean omitEmpty = this.publisherExclusivity;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.receiver);
                sb.append('{');
                // The head node made by the constructor is never printed; output starts from its
                // successor.
                ValueHolder holder = (ValueHolder) ((ValueHolder) this.receivers).next;
                String separator = "";
                for (; holder != null; holder = (ValueHolder) holder.next) {
                    Object value = holder.value;
                    // With omitEmpty set, empty text, collections, maps, absent Optionals and
                    // zero-length arrays are skipped. Other non-null values are always printed.
                    check: {
                        if (value == null) {
                            if (omitNulls) {
                                continue;
                            }
                        } else if (omitEmpty) {
                            if (value instanceof CharSequence) {
                                if (((CharSequence) value).length() == 0) {
                                    continue;
                                }
                            } else {
                                boolean empty;
                                if (value instanceof Collection) {
                                    empty = ((Collection) value).isEmpty();
                                } else if (value instanceof Map) {
                                    empty = ((Map) value).isEmpty();
                                } else {
                                    if (!(value instanceof Optional)) {
                                        if (value.getClass().isArray() && Array.getLength(value) == 0) {
                                            continue;
                                        }
                                        break check;
                                    }
                                    empty = !((Optional) value).isPresent();
                                }
                                if (empty) {
                                    continue;
                                }
                            }
                        }
                    }
                    // separator is empty before the first printed value and ", " after, so skipped
                    // values leave no stray commas; e.g. name T with x=1, y=null, z=2 prints
                    // T{x=1, z=2} with omitNulls and T{x=1, y=null, z=2} without.
                    sb.append(separator);
                    String name = (String) holder.name;
                    // Values stored without a name print bare.
                    if (name != null) {
                        sb.append(name);
                        sb.append('=');
                    }
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element Object array lets deepToString
                        // format primitive and nested arrays alike; the outer brackets are then
                        // cut, so int[]{1, 2} prints as [1, 2].
                        String arrayText = Arrays.deepToString(new Object[]{value});
                        sb.append(arrayText, 1, arrayText.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    separator = ", ";
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    public ReceiverRegistry(String str) {
        this.kind = 1;
        this.receivers = new ValueHolder();
        this.context = this.receivers;
        this.registered = false;
        this.publisherExclusivity = false;
        this.receiver = str;
    }

    public ReceiverRegistry(String str, int i) {
        this(str);
        this.kind = 1;
    }

    public ReceiverRegistry() {
        this.kind = 0;
        this.registered = false;
        this.receivers = new WeakHashMap();
        this.receiver = new ActionReceiver(this, 0);
    }

    public final synchronized void register(Context context) {
        if (!this.registered) {
            // The application context is kept when there is one, falling back to the given context
            // when it is null; the receiver registers on whichever is kept.
            Context applicationContext = context.getApplicationContext();
            this.context = applicationContext;
            if (applicationContext == null) {
                this.context = context;
            }
            zzbdz.zza((Context) this.context);
            this.publisherExclusivity = ((Boolean) FlagStore.instance.values.zza(zzbdz.zzdK)).booleanValue();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.SCREEN_ON");
            intentFilter.addAction("android.intent.action.SCREEN_OFF");
            intentFilter.addAction("android.intent.action.USER_PRESENT");
            // With the flag on and API level 33 or higher, registration goes through
            // PlatformCalls.registerNotExportedReceiver; otherwise plain registerReceiver is used,
            // e.g. API 30 always takes the plain path.
            if (!((Boolean) FlagStore.instance.values.zza(zzbdz.zzkF)).booleanValue() || Build.VERSION.SDK_INT < 33) {
                ((Context) this.context).registerReceiver((BroadcastReceiver) this.receiver, intentFilter);
            } else {
                PlatformCalls.registerNotExportedReceiver((Context) this.context, (BroadcastReceiver) this.receiver, intentFilter);
            }
            // Set only after registration, so if registerReceiver throws, registered stays false
            // and a later call tries again.
            this.registered = true;
        }
    }

    /**
     * Both this method and register lock this object, the same lock the kind-0 receiver holds
     * while dispatching, so map changes never overlap a fan-out.
     */
    public final synchronized void unregister(Context context, BroadcastReceiver broadcastReceiver) {
        if (this.publisherExclusivity) {
            ((Map) this.receivers).remove(broadcastReceiver);
        } else {
            context.unregisterReceiver(broadcastReceiver);
        }
    }
}
