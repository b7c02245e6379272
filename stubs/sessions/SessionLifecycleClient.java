// Stand-in for Firebase Sessions' SessionLifecycleClient (not served here).
package sessions;

import android.os.Message;
import android.os.Messenger;

import java.util.concurrent.LinkedBlockingDeque;

public class SessionLifecycleClient {
    public LinkedBlockingDeque<Message> queue;
    public Messenger messenger;
    public Object owner;
}
