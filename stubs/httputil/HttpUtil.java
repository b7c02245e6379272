// Stand-in for OkHttp's internal UTC time zone (not served here).
package httputil;

import java.util.TimeZone;

public class HttpUtil {
    public static final TimeZone TIME_ZONE = TimeZone.getTimeZone("GMT");
}
