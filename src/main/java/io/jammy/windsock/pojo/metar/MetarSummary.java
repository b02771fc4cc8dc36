/*
 * Carries a short per-station result: a flight category string, the Airport it belongs to, the
 * station id and a fetch time, all read and written through plain accessors.
 */
package io.jammy.windsock.pojo.metar;

import io.jammy.windsock.pojo.Airport;

public class MetarSummary {

    /**
     * The class stores flightCategory as text and never converts it to or from these int codes,
     * which are distinct but not ordered, with UNKNOWN at -1.
     */
    public static final int VFR = 0;
    public static final int IFR = 1;
    public static final int LIFR = 2;
    public static final int MVFR = 3;
    public static final int NO_DATA = 4;
    public static final int UNKNOWN = -1;

    String flightCategory;
    Airport airport;
    String stationId;
    String timeFetched;

    public Airport getAirport() {
        return airport;
    }

    public String getFlightCategory() {
        return flightCategory;
    }

    public String getStationId() {
        return stationId;
    }

    public String getTimeFetched() {
        return timeFetched;
    }

    public void setAirport(Airport airport) {
        this.airport = airport;
    }

    public void setFlightCategory(String flightCategory) {
        this.flightCategory = flightCategory;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setTimeFetched(String timeFetched) {
        this.timeFetched = timeFetched;
    }
}
