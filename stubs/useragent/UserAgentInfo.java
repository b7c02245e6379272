// Stand-in for Firebase's DefaultUserAgentPublisher (not served here).
package useragent;

import java.util.Set;

public class UserAgentInfo {
    public VersionRegistry versionRegistry;
    public String baseAgent;

    public static String formatVersions(Set versions) {
        return "";
    }
}
