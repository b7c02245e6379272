package com.priveria.radionederland.stations;

/**
 * A station of the top-20 list with its number of favourites. It is parcelled as a plain Station.
 */
public class StationFav extends Station {
    /**
     * Final and set only by the constructor, so the count shown is the one the station was built
     * with.
     */
    private final int numFavoritos;

    public StationFav(int id, String nombre, String url, String extra, String imagen, int numFavoritos) {
        super(id, nombre, url, extra, imagen);
        this.numFavoritos = numFavoritos;
    }

    public int getNumFavoritos() { return numFavoritos; }
}
