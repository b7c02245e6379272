/*
 * Runs on the controller's executor to encode or record heartbeats, chosen by kind: 0 drains
 * storage into a compressed string, any other value appends one entry. Both branches lock the
 * controller itself, so a drain and a store never interleave, and a store that waits on a drain
 * lands in the freshly cleared storage.
 */
package heartbeat;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import useragent.UserAgentInfo;
import useragent.VersionRegistry;

public final class HeartbeatTask implements Callable {
    public final int kind;
    public final HeartbeatController controller;

    public HeartbeatTask(HeartbeatController controller, int kind) {
        this.kind = kind;
        this.controller = controller;
    }

    /**
     * Builds {"heartbeats":[{"agent":a,"dates":[...]}],"version":"2"} from the current entries,
     * clearing storage first so a later call does not return them again, then gzips the UTF-8 JSON
     * and Base64-encodes the result.
     */
    private String encodeHeartbeats() throws IOException, JSONException {
        HeartbeatController heartbeatController = this.controller;
        synchronized (heartbeatController) {
            HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.storage.get();
            ArrayList entries = storage.getEntries();
            storage.clear();
            JSONArray jSONArray = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) entries.get(i);
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("agent", entry.agent);
                jSONObject.put("dates", new JSONArray(entry.dates));
                jSONArray.put(jSONObject);
            }
            JSONObject jSONObject2 = new JSONObject();
            jSONObject2.put("heartbeats", jSONArray);
            jSONObject2.put("version", "2");
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // gzip, then Base64 (flags 11: no padding, no wrap, URL safe)
            try (Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11)) {
                // The gzip stream must close before the buffer is read: closing writes its trailer
                // and lets the Base64 stream emit its final characters.
                try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream)) {
                    gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                }
            }
            return byteArrayOutputStream.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {

        switch (this.kind) {
            case 0:
                return encodeHeartbeats();
            default:
                HeartbeatController heartbeatController = this.controller;
                synchronized (heartbeatController) {
                    HeartbeatStorage storage = (HeartbeatStorage) heartbeatController.storage.get();
                    long currentTimeMillis = System.currentTimeMillis();
                    UserAgentInfo userAgent = (UserAgentInfo) heartbeatController.heartbeatStore.get();
                    VersionRegistry registry = userAgent.versionRegistry;
                    boolean isEmpty = registry.getVersions().isEmpty();
                    String str = userAgent.baseAgent;
                    if (!isEmpty) {
                        // The agent string is baseAgent alone, or baseAgent, a space and the
                        // formatted versions when the registry holds any.
                        str = str + ' ' + UserAgentInfo.formatVersions(registry.getVersions());
                    }
                    storage.store(str, currentTimeMillis);
                }
                // The recording branch has no result, so callers receive null.
                return null;

        }
    }

}
