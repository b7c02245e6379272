// Stand-in for Firebase's GlobalLibraryVersionRegistrar (not served here): no versions registered.
package useragent;

import java.util.Set;

public class VersionRegistry {
    /**
     * Gives null; Firebase's registrar returns a set, even when empty.
     */
    public Set getVersions() {
        return null;
    }
}
