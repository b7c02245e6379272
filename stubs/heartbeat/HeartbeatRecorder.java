// Stand-in for Firebase's HeartBeatController interface (not served here).
package heartbeat;

public interface HeartbeatRecorder {
}
