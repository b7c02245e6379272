package com.priveria.radionederland.stations;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A radio station. Two stations are equal when their ids are equal, whatever their subclass. url,
 * url2 and url3 hold whatever the creator passed: the URL-safe Base64 form when read from
 * StationDatabase.
 */
public class Station implements Parcelable {
    /**
     * id alone decides equality and the hash, so two stations with the same id are one entry in
     * sets, maps and list lookups.
     */
    private final int id;
    private final String nombre;
    private final String url;
    private final String imagen;
    /**
     * 0 unless setGeoblocked is called; the parcel carries it too.
     */
    private int geoblocked;
    private String url2;
    private String url3;
    private String frecuencia;
    private String ciudad;
    private String www;
    private boolean favorite;

    /**
     * extra is null at every caller and is not kept.
     */
    public Station(int id, String nombre, String url, String extra, String imagen) {
        // url2 and the later fields stay null, and favorite false, until set.
        this.id = id;
        this.nombre = nombre;
        this.url = url;
        this.imagen = imagen;
    }

    public int getId() { return id; }

    public String getName() { return nombre; }

    public String getUrl() { return url; }

    public String getImagen() { return imagen; }

    public String getUrl2() { return url2; }

    public void setUrl2(String url2) { this.url2 = url2; }

    public String getUrl3() { return url3; }

    public void setUrl3(String url3) { this.url3 = url3; }

    public String getFrecuencia() { return frecuencia; }

    public void setFrecuencia(String frecuencia) { this.frecuencia = frecuencia; }

    public String getCiudad() { return ciudad; }

    public void setCiudad(String ciudad) { this.ciudad = ciudad; }

    public String getWww() { return www; }

    public void setWww(String www) { this.www = www; }

    /**
     * 1 when the station only plays in the app's own country.
     */
    public int isGeoblocked() { return geoblocked; }

    public void setGeoblocked(int geoblocked) { this.geoblocked = geoblocked; }

    public void setFavorite(boolean favorite) { this.favorite = favorite; }

    @Override
    public boolean equals(Object o) {
        // instanceof lets a subclass equal its base. hashCode returns id to stay consistent with
        // this.
        return o instanceof Station && ((Station) o).id == id;
    }

    @Override
    public int hashCode() { return id; }

    /**
     * The name: ArrayAdapter's filter (the station search in StationsAdapter) matches on it.
     */
    @Override
    public String toString() { return nombre; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // CREATOR must read in exactly this order. A new field goes at the same place in both.
        dest.writeInt(id);
        dest.writeString(nombre);
        dest.writeString(url);
        dest.writeString(imagen);
        dest.writeInt(geoblocked);
        dest.writeString(url2);
        dest.writeString(url3);
        dest.writeString(frecuencia);
        dest.writeString(ciudad);
        dest.writeString(www);
        // Written as 1 or 0 and read back as true only for 1.
        dest.writeInt(favorite ? 1 : 0);
    }

    public static final Creator<Station> CREATOR = new Creator<Station>() {
        @Override
        public Station createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, in the order writeToParcel wrote them.
            Station station = new Station(in.readInt(), in.readString(), in.readString(), null, in.readString());
            // These reads continue in write order after the four the constructor consumed.
            station.geoblocked = in.readInt();
            station.url2 = in.readString();
            station.url3 = in.readString();
            station.frecuencia = in.readString();
            station.ciudad = in.readString();
            station.www = in.readString();
            station.favorite = in.readInt() == 1;
            return station;
        }

        @Override
        public Station[] newArray(int size) { return new Station[size]; }
    };
}
