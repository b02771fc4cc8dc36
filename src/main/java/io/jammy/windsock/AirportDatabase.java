/*
 * Keeps the airports in one SQLite table whose columns come from the attributes of
 * Models.DEFAULT's Airport type. getInstance hands out one helper per application context. The
 * first database open runs onCreate, which creates the table and inserts each line of the asset
 * file after splitCsv. getAirports and findAirports both go through query, which rebuilds each row
 * as an Airport, reading every attribute with value and writing it with set.
 */
package io.jammy.windsock;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import f.b.b1.p;
import f.b.b1.t;
import io.jammy.windsock.pojo.Airport;
import io.jammy.windsock.pojo.Models;

/**
 * The airport store: one table built from Models.DEFAULT's Airport type, filled on creation from
 * the OpenFlights airports.dat file in assets.
 */
public class AirportDatabase extends SQLiteOpenHelper {

    /** The attributes of airports.dat's columns, in file order (its last column, Source, is not kept). */
    private static final List<p<Airport, ?>> FILE_COLUMNS = Arrays.asList(Airport.ID, Airport.NAME,
            Airport.CITY, Airport.COUNTRY, Airport.CODE_IATA_FAA, Airport.ICAO, Airport.LAT, Airport.LON,
            Airport.ALTITUDE_FT, Airport.TIMEZONE_OFFSET, Airport.DST, Airport.TZ, Airport.TYPE);

    private static AirportDatabase instance;

    private final Context context;
    private final t<Airport> type = Models.DEFAULT.typeOf(Airport.class);

    private AirportDatabase(Context context) {
        // Version 1 of airports.db; SQLiteOpenHelper calls onCreate only when the database is
        // first created.
        super(context, "airports.db", null, 1);
        this.context = context;
    }

    /** One store per application (each Robolectric test has its own). */
    public static synchronized AirportDatabase getInstance(Context context) {
        // Compared by identity with the application context; only that context is stored, so the
        // helper never holds a caller's activity.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new AirportDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // int becomes INTEGER, double becomes REAL and any other class becomes TEXT, and the key
        // attribute adds PRIMARY KEY. For example, a double attribute named x that is not the key
        // yields "x REAL", with a comma before it unless it is the first column.
        StringBuilder columns = new StringBuilder();
        for (p<Airport, ?> attribute : type.getAttributes()) {
            Class<?> classType = attribute.getClassType();
            columns.append(columns.length() == 0 ? "" : ", ").append(attribute.getName())
                    .append(classType == int.class ? " INTEGER" : classType == double.class ? " REAL" : " TEXT")
                    .append(attribute.isKey() ? " PRIMARY KEY" : "");
        }
        db.execSQL("CREATE TABLE " + type.getName() + " (" + columns + ")");
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("airports.dat"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Each line needs at least 13 fields, one per FILE_COLUMNS entry, or fields.get
                // throws; any fields after those are skipped.
                List<String> fields = splitCsv(line);
                ContentValues values = new ContentValues();
                for (int i = 0; i < FILE_COLUMNS.size(); i++) {
                    String field = fields.get(i);
                    // OpenFlights writes \N for a missing value; SQLite's column types convert the rest.
                    values.put(FILE_COLUMNS.get(i).getName(), "\\N".equals(field) ? null : field);
                }
                // insert returns -1 rather than throwing when a row is rejected, so a line that
                // repeats an existing key is dropped.
                db.insert(type.getName(), null, values);
            }
        } catch (IOException e) {
            // onCreate runs inside SQLiteOpenHelper's transaction, so this throw leaves the
            // database uncreated and the next open retries.
            throw new IllegalStateException("airports.dat unreadable", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is one version of the table.
    }

    public List<Airport> getAirports() {
        return query(null, null);
    }

    /** The airports whose name, city or ICAO code contains the text. */
    public List<Airport> findAirports(String text) {
        // The text is not escaped, so a typed % or _ acts as a wildcard. Empty text gives "%%",
        // which matches every airport with a non-null name, city or ICAO code.
        String like = "%" + text + "%";
        return query(Airport.NAME.getName() + " LIKE ? OR " + Airport.CITY.getName() + " LIKE ? OR "
                + Airport.ICAO.getName() + " LIKE ?", new String[]{like, like, like});
    }

    private List<Airport> query(String selection, String[] selectionArgs) {
        List<Airport> airports = new ArrayList<>();
        // Rows are ordered by the key column. getColumnIndexOrThrow finds every attribute because
        // onCreate built the table from the same attribute list.
        try (Cursor cursor = getReadableDatabase().query(type.getName(), null, selection, selectionArgs,
                null, null, type.getSingleKeyAttribute().getName())) {
            while (cursor.moveToNext()) {
                Airport airport = type.getFactory().get();
                for (p<Airport, ?> attribute : type.getAttributes()) {
                    set(attribute, airport, value(cursor, cursor.getColumnIndexOrThrow(attribute.getName()),
                            attribute.getClassType()));
                }
                airports.add(airport);
            }
        }
        return airports;
    }

    /**
     * The getter follows the attribute's class, which is what makes the cast in set hold; SQL NULL
     * gives null.
     */
    private static Object value(Cursor cursor, int column, Class<?> classType) {
        if (cursor.isNull(column)) {
            return null;
        }
        if (classType == int.class) {
            return cursor.getInt(column);
        }
        if (classType == double.class) {
            return cursor.getDouble(column);
        }
        return cursor.getString(column);
    }

    @SuppressWarnings("unchecked")
    private static <V> void set(p<Airport, V> attribute, Airport airport, Object value) {
        attribute.getProperty().set(airport, (V) value);
    }

    /** Splits one CSV line; commas inside double quotes belong to the field, the quotes are dropped. */
    private static List<String> splitCsv(String line) {
        // Example: 1,"A, B",X gives three fields: 1, then A, B, then X. An empty line gives one
        // empty field, a trailing comma adds an empty last field, and a doubled quote toggles
        // twice and vanishes.
        List<String> fields = new ArrayList<>();
        StringBuilder field = new StringBuilder();
        boolean quoted = false;
        for (char c : line.toCharArray()) {
            if (c == '"') {
                quoted = !quoted;
            } else if (c == ',' && !quoted) {
                fields.add(field.toString());
                field.setLength(0);
            } else {
                field.append(c);
            }
        }
        fields.add(field.toString());
        return fields;
    }
}
