/*
 * A single broadcast receiver class plays four roles, chosen by the kind code given at
 * construction; onReceive switches on that code and casts the shared target to the type that role
 * needs. Kind 0 fans broadcasts out to the receivers a ReceiverRegistry holds. Kind 1 tracks
 * screen lock state on a MainThreadHandler, and kind 2 pauses a PlayerService when audio becomes
 * noisy. Any other kind turns airplane mode and connectivity broadcasts into messages on a
 * Dispatcher's handler. The target's type must match the kind, or the cast throws.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import com.priveria.radionederland.MainActivity;
import com.priveria.radionederland.player.PlayerService;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import dispatch.Dispatcher;
import dispatch.Utils;

public final class ActionReceiver extends BroadcastReceiver {
    /**
     * Selects the onReceive branch: 0 registry fan-out, 1 screen state, 2 noisy audio, anything
     * else network and airplane mode.
     */
    public int kind;
    public final Object target;

    public ActionReceiver(Dispatcher target) {
        super();
        this.kind = 3;
        this.target = target;
    }

    public ActionReceiver(MainThreadHandler target) {
        super();
        this.kind = 1;
        this.target = target;
    }

    public ActionReceiver(PlayerService target) {
        this((Object) target, 2);
        this.kind = 2;
    }

    /**
     * Takes the kind directly, for callers such as ReceiverRegistry that pass kind 0 with
     * themselves as target.
     */
    public ActionReceiver(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int i = 0;
        switch (this.kind) {
            case 0: {
                ReceiverRegistry registry = (ReceiverRegistry) this.target;
                synchronized (registry) {
                    // Matches are gathered first and dispatched only after the map loop ends, so a
                    // receiver that unregisters itself from its callback does not change the map
                    // mid-iteration. The registry lock stays held while the callbacks run.
                    ArrayList arrayList = new ArrayList();
                    // Keys are receivers and values are their filters; a receiver is picked when
                    // its filter lists this broadcast's action, e.g. one whose filter has
                    // SCREEN_OFF gets the screen-off broadcast.
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) registry.receivers).entrySet()) {
                        if (((IntentFilter) entry.getValue()).hasAction(intent.getAction())) {
                            arrayList.add((BroadcastReceiver) entry.getKey());
                        }
                    }
                    int size = arrayList.size();
                    while (i < size) {
                        Object receiver = arrayList.get(i);
                        i++;
                        ((BroadcastReceiver) receiver).onReceive(context, intent);
                    }
                }
                return;
            }
            case 1:
                // SCREEN_ON changes nothing here; only unlocking sets the flag, and the screen
                // going off clears it.
                if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
                    ((MainThreadHandler) this.target).screenUnlocked = true;
                } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
                    ((MainThreadHandler) this.target).screenUnlocked = false;
                }
                return;
            case 2:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    Log.i("PlayerService", "BecomingNoisyReceiver");
                    PlayerService playerService = (PlayerService) this.target;
                    // Records that this pause came from the noisy-audio broadcast, then pauses and
                    // refreshes the playback buttons; the service's activity must be a
                    // MainActivity for the cast to hold.
                    playerService.stoppedByNoise = Boolean.TRUE;
                    playerService.pause();
                    ((MainActivity) playerService.activity).updatePlaybackButtons(false, true);
                    return;
                }
                return;
            default:
                if (intent == null) {
                    return;
                }
                String action = intent.getAction();
                if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                    if (intent.hasExtra("state")) {
                        Dispatcher dispatcher = (Dispatcher) this.target;
                        // Airplane mode on becomes arg1 1 and off becomes 0, sent as message 10; a
                        // broadcast without the state extra sends nothing.
                        int state = intent.getBooleanExtra("state", false) ? 1 : 0;
                        Handler handler = dispatcher.handler;
                        handler.sendMessage(handler.obtainMessage(10, state, 0));
                        return;
                    }
                    return;
                } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                    // reading the field initialises Utils
                    StringBuilder sharedBuilder = Utils.sharedBuilder;
                    // "connectivity" is the Context.CONNECTIVITY_SERVICE name. The active
                    // NetworkInfo, which is null when no network is active, goes out as message
                    // 9's object.
                    ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                    Dispatcher dispatcher = (Dispatcher) this.target;
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    Handler handler2 = dispatcher.handler;
                    handler2.sendMessage(handler2.obtainMessage(9, networkInfo));
                    return;
                } else {
                    return;
                }
        }
    }
}
