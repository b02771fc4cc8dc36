/*
 * Abstract airport record holding an airport's fields as protected state. It declares an abstract
 * getter for every field and a setter for every field except id, so a subclass supplies the
 * storage mapping and id stays read-only through this type.
 */
package io.jammy.windsock.pojo;

/**
 * An airport of the airport store (one line of OpenFlights' airports.dat). Airport, in this
 * package, reads and writes these fields through its attributes.
 */
public abstract class AbstractAirport {

    protected int id;
    protected double lon;
    protected String name;
    protected String icao;
    protected String codeIataFaa;
    protected String dst;
    protected double lat;
    /**
     * Elevation as a whole number of feet.
     */
    protected int altitudeFt;
    /**
     * Held as text, not as a number.
     */
    protected String timezoneOffset;
    protected String country;
    protected String tz;
    protected String city;
    protected String type;

    /**
     * The only field with no abstract setter; id can be written only through the protected field,
     * by subclasses or code in this package.
     */
    public abstract int getId();

    public abstract double getLon();

    public abstract void setLon(double lon);

    public abstract String getName();

    public abstract void setName(String name);

    public abstract String getIcao();

    public abstract void setIcao(String icao);

    public abstract String getCodeIataFaa();

    public abstract void setCodeIataFaa(String codeIataFaa);

    public abstract String getDst();

    public abstract void setDst(String dst);

    public abstract double getLat();

    public abstract void setLat(double lat);

    public abstract int getAltitudeFt();

    public abstract void setAltitudeFt(int altitudeFt);

    public abstract String getTimezoneOffset();

    public abstract void setTimezoneOffset(String timezoneOffset);

    public abstract String getCountry();

    public abstract void setCountry(String country);

    public abstract String getTz();

    public abstract void setTz(String tz);

    public abstract String getCity();

    public abstract void setCity(String city);

    public abstract String getType();

    public abstract void setType(String type);
}
