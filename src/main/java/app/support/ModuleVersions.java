/*
 * Mutable holder of local, remote and selected version numbers, all starting at zero.
 */
package app.support;

public final class ModuleVersions {
    public int localVersion;
    public int remoteVersion;
    public int selectedVersion;

    public ModuleVersions() {
        localVersion = remoteVersion = selectedVersion = 0;
    }
}
