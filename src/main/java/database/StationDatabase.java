/*
 * SQLite store for the station catalogue, reached through a process-wide singleton. onCreate
 * builds the emisora table, a last_update table seeded with one row, an emi_favorita table of
 * per-station favourite counts and a topemisoras view joining the two. insertStation,
 * insertFavorite and saveLastUpdate write while locking the writable database object; getStations
 * and getFavoriteStations read rows by column position. Those column indexes must therefore stay
 * in step with the CREATE statements, and any schema version change drops and rebuilds everything.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;
import android.util.Log;

import com.priveria.radionederland.stations.Station;
import com.priveria.radionederland.stations.StationFav;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;

import app.startup.AdIds;

import common.AppPreferences;

public final class StationDatabase extends SQLiteOpenHelper {

	/**
	 * Lazily created by getInstance; the shown code assigns it nowhere else.
	 */
	public static StationDatabase instance;

	public final Context context;
	public AppPreferences callback;
	public boolean emisorasLoaded = false;
	public boolean topFavLoaded = false;

	public Date lastUpdate;

	public StationDatabase(final Context context) {
		// The file is named after AdIds.app_name plus ".db" at schema version 3. Raising that
		// number makes SQLiteOpenHelper run onUpgrade on the next open.
		super(context, AdIds.app_name+".db", null, 3);
		this.context = context;
		final File file = context.getDatabasePath(AdIds.app_name+".db");

		// The helper opens the file only on the first getReadableDatabase or getWritableDatabase,
		// so on a fresh install File.length reports 0 here.
		Log.i("DBController.class","SIZE:"+file.length());

	}

	/**
	 * Synchronized so concurrent first calls build one instance. Later calls ignore their context,
	 * and the application context is kept so no Activity is held by the singleton.
	 */
	public static synchronized StationDatabase getInstance(final Context context) {
		if (instance == null) {
			instance = new StationDatabase(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * Returns an empty list when emisora has no rows. Stored URL text is handed to Station
	 * unchanged, still in the Base64 form insertStation wrote.
	 */
	public ArrayList getStations() {
		final ArrayList<Station> list = new ArrayList<>();
		final Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM emisora", null);
		try {
			if (cursor.moveToFirst()) {
				do {

					// Columns follow the CREATE TABLE order: 0 id, 1 nombre, 2 url, 3 imagen. The
					// fourth Station argument is always null, and imagen goes in the fifth.
					Station st= new Station(cursor.getInt(0), cursor.getString(1),cursor.getString(2), null,cursor.getString(3));
					st.setGeoblocked(cursor.getInt(4));
					st.setUrl2(cursor.getString(5));
					st.setUrl3(cursor.getString(6));
					st.setFrecuencia(cursor.getString(7));
					st.setCiudad(cursor.getString(8));
					st.setWww(cursor.getString(9));
					list.add(st);
				} while (cursor.moveToNext());
			}
		} finally {
			// The cursor is closed in finally, so an exception while building a Station still
			// releases it.
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return list;
	}


	/**Devuelve una lista con las emisoras favoritas y su num de favoritos**/
	public ArrayList getFavoriteStations() {
		// A station id that appears twice in emisora or in emi_favorita yields one row per
		// matching pair, since the view is an inner join.
		final ArrayList<StationFav> list = new ArrayList<>();
		final Cursor cursor = getReadableDatabase().rawQuery("SELECT * FROM topemisoras", null);
		try {
			if (cursor.moveToFirst()) {
				do {
					// View columns sit one place later than emisora's from index 4 on, because
					// favorita is at 4. Geoblocked moves to 5 and www to 10.
					StationFav st= new StationFav(cursor.getInt(0), cursor.getString(1), cursor.getString(2), null,cursor.getString(3),cursor.getInt(4));
					st.setGeoblocked(cursor.getInt(5));
					st.setUrl2(cursor.getString(6));
					st.setUrl3(cursor.getString(7));
					st.setFrecuencia(cursor.getString(8));
					st.setCiudad(cursor.getString(9));
					st.setWww(cursor.getString(10));

					list.add(st);
				} while (cursor.moveToNext());
			}
		} finally {
			if (cursor != null && !cursor.isClosed()) {
				cursor.close();
			}
		}
		return list;
	}
	public void saveLastUpdate(String ultimaModificacion) {
		final SQLiteDatabase db = getWritableDatabase();
		synchronized (db) {
			// The where clause "1" matches every row, so the table is cleared before the insert
			// and holds exactly one row afterwards.
			db.delete("last_update", "1", null);

			final ContentValues contentValues = new ContentValues();
			contentValues.put("updated_at",ultimaModificacion);

			db.insert("last_update", null, contentValues);
		}
	}
	/**
	 * Rows are only appended; emisora has no key, so inserting the same station twice leaves two
	 * rows.
	 */
	public void insertStation(Station station) {
		final SQLiteDatabase db = getWritableDatabase();
		synchronized (db) {
			final ContentValues values = new ContentValues();
			values.put("id",station.getId());
			values.put("nombre", station.getName());
			// The URL is encoded as UTF-8 bytes and then URL-safe Base64. NO_WRAP is not set, so
			// Android's default line wrapping and trailing newline stay in the stored text. A null
			// getUrl throws NullPointerException.
			values.put("url", Base64.encodeToString(station.getUrl().getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE));
			values.put("imagen",station.getImagen());
			values.put("geoblocked",station.isGeoblocked());
			// Null optional fields are left out of the ContentValues, so those columns stay NULL
			// in the row.
			if(station.getUrl2()!=null){
				values.put("url2", Base64.encodeToString(station.getUrl2().getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE));
			}
			if(station.getUrl3()!=null){
				values.put("url3", Base64.encodeToString(station.getUrl3().getBytes(StandardCharsets.UTF_8),Base64.URL_SAFE));
			}
			if(station.getFrecuencia()!=null){
				values.put("frecuencia", station.getFrecuencia());
			}
			if(station.getCiudad()!=null){
				values.put("ciudad", station.getCiudad());
			}
			if(station.getWww()!=null){
				values.put("www", station.getWww());
			}
			db.insert("emisora", null, values);
		}
	}
	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE emisora ( id INTEGER, nombre TEXT , url TEXT, imagen TEXT ,geoblocked INTEGER, url2 TEXT, url3 TEXT, frecuencia TEXT, ciudad TEXT, www TEXT)");
		db.execSQL("CREATE TABLE last_update (updated_at TEXT)");
		ContentValues values = new ContentValues();
		values.put("updated_at","1900-01-01 00:00:00");
		db.insert("last_update",null,values);
		db.execSQL("CREATE TABLE emi_favorita (idEmiFavorita INTEGER, favorita INTEGER)");
		// View column order is what getFavoriteStations indexes by position, so it must match that
		// method.
		db.execSQL("CREATE VIEW topemisoras AS select emi_favorita.idEmiFavorita AS idEmiFavorita, emisora.nombre AS nombre , emisora.url AS url,emisora.imagen AS imagen ,emi_favorita.favorita AS favorita, emisora.geoblocked AS geoblocked, emisora.url2 AS url2, emisora.url3 AS url3, emisora.frecuencia AS frecuencia, emisora.ciudad AS ciudad, emisora.www AS www from emi_favorita join emisora where (emi_favorita.idEmiFavorita = emisora.id)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS emisora");
		db.execSQL("DROP TABLE IF EXISTS last_update");
		db.execSQL("DROP TABLE IF EXISTS emi_favorita");
		db.execSQL("DROP VIEW IF EXISTS topemisoras");
		onCreate(db);
	}

	/**
	 * Appends one emi_favorita row of station id and favourite count. An earlier row for the same
	 * id is not replaced, so topemisoras then lists that station twice.
	 */
	public void insertFavorite(StationFav station) {
		final SQLiteDatabase db = getWritableDatabase();
		synchronized (db) {
			final ContentValues values = new ContentValues();
			values.put("idEmiFavorita",station.getId());
			values.put("favorita", station.getNumFavoritos());
			db.insert("emi_favorita", null, values);
		}
	}
}
