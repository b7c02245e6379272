// Stand-in for an unnamed library holder typed as a station's geoblock (not served here).
package common;

public class Geoblock {
}
