/*
 * Empty interface type; each fragment keeps one and casts it to MainActivity for playback.
 */
package com.priveria.radionederland.stations;

public interface StationsClient {
}
