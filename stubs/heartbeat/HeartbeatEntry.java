// Stand-in for Firebase's HeartBeatResult (not served here).
package heartbeat;

import java.util.List;

public class HeartbeatEntry {
    public String agent;
    public List dates;
}
