// Stand-in for Firebase Remote Config's realtime backoff metadata (not served here).
package config;

import java.util.Date;

public class BackoffMetadata {
    public Date retryAfter;
}
