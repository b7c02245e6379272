// Stand-in for Firebase's HeartBeatInfoStorage (not served here): stores nothing.
package heartbeat;

import java.util.ArrayList;

public class HeartbeatStorage {
    public ArrayList getEntries() {
        return null;
    }

    public void clear() {
    }

    public void store(String agent, long time) {
    }
}
