// Stand-in for an unnamed library holder passed as a station's geoblock (not served here).
package common;

public class GeoblockData extends Geoblock {
}
