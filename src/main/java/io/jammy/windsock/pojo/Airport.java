/*
 * Describes the Airport model as thirteen static property descriptors plus one type descriptor,
 * $TYPE, all built in the static block. Each property descriptor pairs a name and Java type with
 * two accessor objects: one reads and writes the airport's value field directly, the other reads
 * and writes that property's private a0 slot. $TYPE is built last from those descriptors, together
 * with a factory that calls the no-argument constructor and a function that returns an instance's
 * $proxy. Each instance builds its $proxy from itself and $TYPE, and every getter, setter, equals
 * and hashCode goes through that proxy instead of the fields.
 */
package io.jammy.windsock.pojo;

import f.b.b1.b;
import f.b.b1.t;
import f.b.b1.u;
import f.b.c1.a0;
import f.b.c1.g_2;
import f.b.c1.i_2;
import f.b.c1.p;
import f.b.c1.y;
import f.b.i1.o.d_2;
import f.b.x;

/**
 * The overriding accessors below never touch the value fields; within this class those fields are
 * read and written only by the accessor objects handed to the descriptors. Adding a property
 * therefore means adding its state slot, descriptor, $TYPE entry, getter and setter together.
 */
public class Airport extends AbstractAirport implements x {

    /**
     * The identifier field {@link Airport#id}.
     */
    public static final f.b.b1.p<Airport, Integer> ID;

    /**
     * The longitude field {@link Airport#lon}.
     */
    public static final f.b.b1.p<Airport, Double> LON;

    /**
     * The name field {@link Airport#name}.
     */
    public static final f.b.b1.p<Airport, String> NAME;

    /**
     * The icao field {@link Airport#icao}.
     */
    public static final f.b.b1.p<Airport, String> ICAO;

    /**
     * The codeIataFaa field {@link Airport#codeIataFaa}.
     */
    public static final f.b.b1.p<Airport, String> CODE_IATA_FAA;

    /**
     * The dst field {@link Airport#dst}.
     */
    public static final f.b.b1.p<Airport, String> DST;

    /**
     * The lat field {@link Airport#lat}.
     */
    public static final f.b.b1.p<Airport, Double> LAT;

    /**
     * The altitudeFt field {@link Airport#altitudeFt}.
     */
    public static final f.b.b1.p<Airport, Integer> ALTITUDE_FT;

    /**
     * The timezoneOffset field {@link Airport#timezoneOffset}.
     */
    public static final f.b.b1.p<Airport, String> TIMEZONE_OFFSET;

    /**
     * The country field {@link Airport#country}.
     */
    public static final f.b.b1.p<Airport, String> COUNTRY;

    /**
     * The tz field {@link Airport#tz}.
     */
    public static final f.b.b1.p<Airport, String> TZ;

    /**
     * The city field {@link Airport#city}.
     */
    public static final f.b.b1.p<Airport, String> CITY;

    /**
     * The type field {@link Airport#type}.
     */
    public static final f.b.b1.p<Airport, String> TYPE;

    /**
     * The {@link t} for the {@link Airport} model.
     */
    public static final t<Airport> $TYPE;

    /**
     * One a0 slot per property, each reached only through the y accessor passed to p2 in that
     * property's descriptor; nothing else in this class reads or writes them.
     */
    private a0 $altitudeFt_state;
    private a0 $city_state;
    private a0 $codeIataFaa_state;
    private a0 $country_state;
    private a0 $dst_state;
    private a0 $icao_state;
    private a0 $id_state;
    private a0 $lat_state;
    private a0 $lon_state;
    private a0 $name_state;
    private a0 $timezoneOffset_state;
    private a0 $type_state;
    private a0 $tz_state;

    static {
        // Every descriptor follows this shape. b gets the property name and type, n2 gets an
        // accessor over the value field, o2 gets the same name string again, and p2 gets the
        // accessor for the matching state slot. S1 ends the chain. Only ID calls g2, and only ID
        // passes true to c2 and q2. Each copied block must point its p2 accessor at its own slot;
        // pointing it at another property's slot would make two descriptors read and write the
        // same a0.
        ID = new b<>("id", int.class)
            .n2(new p<Airport>() {
                @Override
                public Integer get(Airport instance) {
                    return instance.id;
                }
                // getInt and setInt give the same field an unboxed path beside the boxed get and
                // set, so a caller holding a primitive int does not have to create an Integer.
                @Override
                public int getInt(Airport instance) {
                    return instance.id;
                }
                @Override
                public void set(Airport instance, Integer value) {
                    instance.id = value;
                }
                @Override
                public void setInt(Airport instance, int value) {
                    instance.id = value;
                }
            })
            .o2("id")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$id_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$id_state = state;
                }
            })
            .g2(true)
            .c2(true)
            .q2(true)
            .h2(false)
            .k2(false)
            .t2(false)
            .S1();

        // Same shape as ID but over double. The g_2 accessor's getDouble and setDouble mirror its
        // boxed get and set. There is no g2 call, and c2, q2, h2, k2 and t2 are all false.
        LON = new b<>("lon", double.class)
            .n2(new g_2<Airport>() {
                @Override
                public Double get(Airport instance) {
                    return instance.lon;
                }
                @Override
                public double getDouble(Airport instance) {
                    return instance.lon;
                }
                @Override
                public void set(Airport instance, Double value) {
                    instance.lon = value;
                }
                @Override
                public void setDouble(Airport instance, double value) {
                    instance.lon = value;
                }
            })
            .o2("lon")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$lon_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$lon_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(false)
            .t2(false)
            .S1();

        // String properties use a plain y accessor with only boxed get and set, since String has
        // no primitive form. Every String descriptor passes true to k2, while the numeric ones
        // pass false.
        NAME = new b<>("name", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.name;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.name = value;
                }
            })
            .o2("name")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$name_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$name_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        // Same String pattern as NAME; only the name string, the value field and the state slot
        // change.
        ICAO = new b<>("icao", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.icao;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.icao = value;
                }
            })
            .o2("icao")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$icao_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$icao_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        CODE_IATA_FAA = new b<>("codeIataFaa", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.codeIataFaa;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.codeIataFaa = value;
                }
            })
            .o2("codeIataFaa")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$codeIataFaa_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$codeIataFaa_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        // Another String descriptor, for dst, with the same flags as NAME.
        DST = new b<>("dst", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.dst;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.dst = value;
                }
            })
            .o2("dst")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$dst_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$dst_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        // Mirrors LON for the lat field and $lat_state, flags included.
        LAT = new b<>("lat", double.class)
            .n2(new g_2<Airport>() {
                @Override
                public Double get(Airport instance) {
                    return instance.lat;
                }
                @Override
                public double getDouble(Airport instance) {
                    return instance.lat;
                }
                @Override
                public void set(Airport instance, Double value) {
                    instance.lat = value;
                }
                @Override
                public void setDouble(Airport instance, double value) {
                    instance.lat = value;
                }
            })
            .o2("lat")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$lat_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$lat_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(false)
            .t2(false)
            .S1();

        // Uses the int accessor pattern from ID, but without g2 and with c2 and q2 false, like the
        // other numeric properties LON and LAT.
        ALTITUDE_FT = new b<>("altitudeFt", int.class)
            .n2(new p<Airport>() {
                @Override
                public Integer get(Airport instance) {
                    return instance.altitudeFt;
                }
                @Override
                public int getInt(Airport instance) {
                    return instance.altitudeFt;
                }
                @Override
                public void set(Airport instance, Integer value) {
                    instance.altitudeFt = value;
                }
                @Override
                public void setInt(Airport instance, int value) {
                    instance.altitudeFt = value;
                }
            })
            .o2("altitudeFt")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$altitudeFt_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$altitudeFt_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(false)
            .t2(false)
            .S1();

        // As in every descriptor, the same string goes to b and to o2, and it matches the name of
        // the field the accessor touches.
        TIMEZONE_OFFSET = new b<>("timezoneOffset", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.timezoneOffset;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.timezoneOffset = value;
                }
            })
            .o2("timezoneOffset")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$timezoneOffset_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$timezoneOffset_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        COUNTRY = new b<>("country", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.country;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.country = value;
                }
            })
            .o2("country")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$country_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$country_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        TZ = new b<>("tz", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.tz;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.tz = value;
                }
            })
            .o2("tz")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$tz_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$tz_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        CITY = new b<>("city", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.city;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.city = value;
                }
            })
            .o2("city")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$city_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$city_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        // Last String descriptor. It and every other descriptor must be assigned above the $TYPE
        // chain: a blank static final read before it is definitely assigned does not compile.
        TYPE = new b<>("type", String.class)
            .n2(new y<Airport, String>() {
                @Override
                public String get(Airport instance) {
                    return instance.type;
                }
                @Override
                public void set(Airport instance, String value) {
                    instance.type = value;
                }
            })
            .o2("type")
            .p2(new y<Airport, a0>() {
                @Override
                public a0 get(Airport instance) {
                    return instance.$type_state;
                }
                @Override
                public void set(Airport instance, a0 state) {
                    instance.$type_state = state;
                }
            })
            .c2(false)
            .q2(false)
            .h2(false)
            .k2(true)
            .t2(false)
            .S1();

        // Built last because it takes the finished descriptors. AbstractAirport.class is passed to
        // g, j gets true, and l, n, p and t get false. All thirteen descriptors are then passed to
        // a, in an order different from their declaration, and d ends the chain.
        $TYPE = new u<>(Airport.class, "Airport")
            .g(AbstractAirport.class)
            .j(true)
            .l(false)
            .n(false)
            .p(false)
            .t(false)
            .k(new d_2<Airport>() {
                // The factory handed to k returns a fresh Airport from the no-argument
                // constructor, and that constructor in turn creates the new instance's $proxy.
                @Override
                public Airport get() {
                    return new Airport();
                }
            })
            .m(new f.b.i1.o.b<Airport, i_2<Airport>>() {
                @Override
                public i_2<Airport> apply(Airport instance) {
                    // Lets any holder of $TYPE get from an Airport to its proxy without access to
                    // the private field.
                    return instance.$proxy;
                }
            })
            .a(DST)
            .a(TIMEZONE_OFFSET)
            .a(TZ)
            .a(LON)
            .a(ICAO)
            .a(NAME)
            .a(CODE_IATA_FAA)
            .a(ALTITUDE_FT)
            .a(COUNTRY)
            .a(CITY)
            .a(ID)
            .a(TYPE)
            .a(LAT)
            .d();
    }

    /**
     * Built per instance from this and $TYPE. Class initialization runs the whole static block
     * before any constructor call from outside it, so $TYPE is set by then. The field is final, so
     * an Airport keeps one proxy for its whole life, and transient, so Java serialization skips
     * it.
     */
    private final transient i_2<Airport> $proxy = new i_2<>(this, $TYPE);

    /**
     * Two Airports are equal when their proxies are equal. A null or non-Airport argument fails
     * the instanceof test, so the method returns false.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof Airport && ((Airport) obj).$proxy.equals($proxy);
    }

    /**
     * Reads through $proxy.j with the descriptor, then unboxes. Because intValue is called on the
     * result, a null from j would throw NullPointerException. getId, getLat and getLon unbox the
     * same way.
     */
    @Override
    public int getAltitudeFt() {
        return $proxy.j(ALTITUDE_FT).intValue();
    }

    /**
     * String getters return whatever $proxy.j yields for the descriptor, null included, with no
     * unboxing.
     */
    @Override
    public String getCity() {
        return $proxy.j(CITY);
    }

    @Override
    public String getCodeIataFaa() {
        return $proxy.j(CODE_IATA_FAA);
    }

    @Override
    public String getCountry() {
        return $proxy.j(COUNTRY);
    }

    @Override
    public String getDst() {
        return $proxy.j(DST);
    }

    @Override
    public String getIcao() {
        return $proxy.j(ICAO);
    }

    @Override
    public int getId() {
        return $proxy.j(ID).intValue();
    }

    /**
     * doubleValue unboxes the same way as intValue. A stored NaN or infinity comes back unchanged.
     */
    @Override
    public double getLat() {
        return $proxy.j(LAT).doubleValue();
    }

    @Override
    public double getLon() {
        return $proxy.j(LON).doubleValue();
    }

    @Override
    public String getName() {
        return $proxy.j(NAME);
    }

    @Override
    public String getTimezoneOffset() {
        return $proxy.j(TIMEZONE_OFFSET);
    }

    @Override
    public String getType() {
        return $proxy.j(TYPE);
    }

    @Override
    public String getTz() {
        return $proxy.j(TZ);
    }

    /**
     * Delegates to $proxy, as equals does, so both methods depend on the proxy alone and not on
     * the value fields.
     */
    @Override
    public int hashCode() {
        return $proxy.hashCode();
    }

    /**
     * Writes through $proxy.h with the descriptor rather than assigning the field, so writes take
     * the same route as reads.
     */
    @Override
    public void setAltitudeFt(int altitudeFt) {
        $proxy.h(ALTITUDE_FT, altitudeFt);
    }

    /**
     * String setters pass the value, null included, straight to $proxy.h with no check.
     */
    @Override
    public void setCity(String city) {
        $proxy.h(CITY, city);
    }

    @Override
    public void setCodeIataFaa(String codeIataFaa) {
        $proxy.h(CODE_IATA_FAA, codeIataFaa);
    }

    @Override
    public void setCountry(String country) {
        $proxy.h(COUNTRY, country);
    }

    @Override
    public void setDst(String dst) {
        $proxy.h(DST, dst);
    }

    @Override
    public void setIcao(String icao) {
        $proxy.h(ICAO, icao);
    }

    /**
     * The double is handed to h as is. No range check on latitude or longitude is done here.
     */
    @Override
    public void setLat(double lat) {
        $proxy.h(LAT, lat);
    }

    @Override
    public void setLon(double lon) {
        $proxy.h(LON, lon);
    }

    @Override
    public void setName(String name) {
        $proxy.h(NAME, name);
    }

    @Override
    public void setTimezoneOffset(String timezoneOffset) {
        $proxy.h(TIMEZONE_OFFSET, timezoneOffset);
    }

    @Override
    public void setType(String type) {
        $proxy.h(TYPE, type);
    }

    /**
     * Like every accessor here, this one names its property by descriptor. Renaming a property
     * means changing the name strings, the accessors and the state slot in the static block to
     * match.
     */
    @Override
    public void setTz(String tz) {
        $proxy.h(TZ, tz);
    }
}
