/*
 * Immutable description of one station: id, name, up to three stream URLs, an image URL,
 * frequency, favourite count and geoblock data. Each field is assigned once in the constructor
 * with no validation, so nulls pass through unchanged. The uri parameter feeds the url field.
 */
package station;

import common.Geoblock;
import common.GeoblockData;

public final class StationInfo {
    public final String id;
    public final String name;
    public final String url;
    public final String imageUrl;
    public final Geoblock geoblock;
    public final String url2;
    public final String url3;
    public final String frequency;
    public final int favoriteCount;
    public StationInfo(
            String id,
            String name,
            String uri,
            String imageUrl,
            GeoblockData geoblock,
            String url2,
            String url3,
            String frequency,
            int favoriteCount
    ) {
        this.id = id;
        this.name = name;
        this.url = uri;
        this.imageUrl = imageUrl;
        // A GeoblockData is stored in the Geoblock-typed field, so only Geoblock members are
        // reachable through it.
        this.geoblock = geoblock;
        this.url2 = url2;
        this.url3 = url3;
        this.frequency = frequency;
        this.favoriteCount = favoriteCount;
    }
}
