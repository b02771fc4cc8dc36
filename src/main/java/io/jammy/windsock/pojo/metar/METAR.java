/*
 * Holds one observation bound from XML by the Simple framework. Each annotated field receives the
 * text of the child element with the same name, quality_control_flags becomes a nested
 * QualityControlFlags object, and every repeated sky_condition child is collected into one list.
 * The root is non-strict and every element is optional, so unknown children are skipped and a
 * missing element leaves its field null. The getters and setters only read and write these fields,
 * and toString renders most of them in one line.
 */
package io.jammy.windsock.pojo.metar;

import io.jammy.windsock.pojo.Sky_condition;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip child elements that have no matching field instead of
 * failing, so extra elements in a response do not stop the read.
 */
@Root(strict = false)
public class METAR {
    /**
     * Every value is kept as the raw element text rather than a number, so a caller that needs
     * arithmetic must parse it and also handle null for an absent element.
     */
    @Element(name = "altim_in_hg", required = false)
    private String altim_in_hg;

    @Element(name = "dewpoint_c", required = false)
    private String dewpoint_c;

    @Element(name = "elevation_m", required = false)
    private String elevation_m;

    @Element(name = "flight_category", required = false)
    private String flight_category;

    @Element(name = "latitude", required = false)
    private String latitude;

    @Element(name = "longitude", required = false)
    private String longitude;

    /**
     * No getter or setter is declared for maxT24hr_c, minT24hr_c, pcp24hr_in or pcp3hr_in, and
     * toString leaves them out, so their parsed text stays inside the object.
     */
    @Element(name = "maxT24hr_c", required = false)
    private String maxT24hr_c;

    @Element(name = "maxT_c", required = false)
    private String maxT_c;

    @Element(name = "metar_type", required = false)
    private String metar_type;

    @Element(name = "minT24hr_c", required = false)
    private String minT24hr_c;

    @Element(name = "minT_c", required = false)
    private String minT_c;

    @Element(name = "observation_time", required = false)
    private String observation_time;

    @Element(name = "pcp24hr_in", required = false)
    private String pcp24hr_in;

    @Element(name = "pcp3hr_in", required = false)
    private String pcp3hr_in;

    @Element(name = "pcp6hr_in", required = false)
    private String pcp6hr_in;

    @Element(name = "precip_in", required = false)
    private String precip_in;

    /**
     * The parser builds a QualityControlFlags from the children of quality_control_flags; the
     * field is null when that element is absent.
     */
    @Element(name = "quality_control_flags", required = false)
    private QualityControlFlags qualityControlFlags;

    /**
     * This field is public as well as annotated: the parser writes it directly, and getRaw_text
     * and setRaw_text read and write the same value.
     */
    @Element(name = "raw_text", required = false)
    public String raw_text;

    @Element(name = "sea_level_pressure_mb", required = false)
    private String sea_level_pressure_mb;

    /**
     * inline = true means each sky_condition element sits directly under this one with no wrapping
     * element, and each becomes one entry of the list. The field has no initial list, so code
     * reading it must allow for null as well as empty.
     */
    @ElementList(entry = "sky_condition", inline = true, required = false)
    private List<Sky_condition> sky_condition;

    @Element(name = "station_id", required = false)
    private String station_id;

    @Element(name = "temp_c", required = false)
    private String temp_c;

    @Element(name = "three_hr_pressure_tendency_mb", required = false)
    private String three_hr_pressure_tendency_mb;

    @Element(name = "visibility_statute_mi", required = false)
    private String visibility_statute_mi;

    @Element(name = "wind_dir_degrees", required = false)
    private String wind_dir_degrees;

    @Element(name = "wind_gust_kt", required = false)
    private String wind_gust_kt;

    @Element(name = "wind_speed_kt", required = false)
    private String wind_speed_kt;

    /**
     * Like raw_text this field is public, but it has no accessor and toString omits it, so it can
     * be read only through the field.
     */
    @Element(name = "wx_string", required = false)
    public String wx_string;

    /**
     * Each getter returns the stored text unchanged, including null for an element that was
     * missing from the XML.
     */
    public String getAltim_in_hg() {
        return altim_in_hg;
    }

    public String getDewpoint_c() {
        return dewpoint_c;
    }

    public String getElevation_m() {
        return elevation_m;
    }

    public String getFlight_category() {
        return flight_category;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getMaxT_c() {
        return maxT_c;
    }

    public String getMetar_type() {
        return metar_type;
    }

    public String getMinT_c() {
        return minT_c;
    }

    public String getObservation_time() {
        return observation_time;
    }

    public String getPcp6hr_in() {
        return pcp6hr_in;
    }

    public String getPrecip_in() {
        return precip_in;
    }

    public QualityControlFlags getQualityControlFlags() {
        return qualityControlFlags;
    }

    public String getRaw_text() {
        return raw_text;
    }

    public String getSea_level_pressure_mb() {
        return sea_level_pressure_mb;
    }

    /**
     * Returns the field's own list reference, so a caller that changes the list also changes this
     * object.
     */
    public List<Sky_condition> getSky_condition() {
        return sky_condition;
    }

    public String getStation_id() {
        return station_id;
    }

    public String getTemp_c() {
        return temp_c;
    }

    public String getThree_hr_pressure_tendency_mb() {
        return three_hr_pressure_tendency_mb;
    }

    public String getVisibility_statute_mi() {
        return visibility_statute_mi;
    }

    public String getWind_dir_degrees() {
        return wind_dir_degrees;
    }

    public String getWind_gust_kt() {
        return wind_gust_kt;
    }

    public String getWind_speed_kt() {
        return wind_speed_kt;
    }

    /**
     * Setters store the given value as is, with no parsing or format check.
     */
    public void setAltim_in_hg(String altim_in_hg) {
        this.altim_in_hg = altim_in_hg;
    }

    public void setDewpoint_c(String dewpoint_c) {
        this.dewpoint_c = dewpoint_c;
    }

    public void setElevation_m(String elevation_m) {
        this.elevation_m = elevation_m;
    }

    public void setFlight_category(String flight_category) {
        this.flight_category = flight_category;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMaxT_c(String maxT_c) {
        this.maxT_c = maxT_c;
    }

    public void setMetar_type(String metar_type) {
        this.metar_type = metar_type;
    }

    public void setMinT_c(String minT_c) {
        this.minT_c = minT_c;
    }

    public void setObservation_time(String observation_time) {
        this.observation_time = observation_time;
    }

    public void setPcp6hr_in(String pcp6hr_in) {
        this.pcp6hr_in = pcp6hr_in;
    }

    public void setPrecip_in(String precip_in) {
        this.precip_in = precip_in;
    }

    public void setQualityControlFlags(QualityControlFlags qualityControlFlags) {
        this.qualityControlFlags = qualityControlFlags;
    }

    public void setRaw_text(String raw_text) {
        this.raw_text = raw_text;
    }

    public void setSea_level_pressure_mb(String sea_level_pressure_mb) {
        this.sea_level_pressure_mb = sea_level_pressure_mb;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list also show here.
     */
    public void setSky_condition(List<Sky_condition> sky_condition) {
        this.sky_condition = sky_condition;
    }

    public void setStation_id(String station_id) {
        this.station_id = station_id;
    }

    public void setTemp_c(String temp_c) {
        this.temp_c = temp_c;
    }

    public void setThree_hr_pressure_tendency_mb(String three_hr_pressure_tendency_mb) {
        this.three_hr_pressure_tendency_mb = three_hr_pressure_tendency_mb;
    }

    public void setVisibility_statute_mi(String visibility_statute_mi) {
        this.visibility_statute_mi = visibility_statute_mi;
    }

    public void setWind_dir_degrees(String wind_dir_degrees) {
        this.wind_dir_degrees = wind_dir_degrees;
    }

    public void setWind_gust_kt(String wind_gust_kt) {
        this.wind_gust_kt = wind_gust_kt;
    }

    public void setWind_speed_kt(String wind_speed_kt) {
        this.wind_speed_kt = wind_speed_kt;
    }

    /**
     * Lists most fields on one line; wx_string, wind_gust_kt, maxT24hr_c, minT24hr_c, pcp24hr_in
     * and pcp3hr_in are not included, and a null field prints as null.
     */
    @Override
    public String toString() {
        return "ClassPojo [sea_level_pressure_mb = " + sea_level_pressure_mb + ", wind_dir_degrees = " + wind_dir_degrees
                + ", altim_in_hg = " + altim_in_hg + ", observation_time = " + observation_time + ", temp_c = " + temp_c
                + ", visibility_statute_mi = " + visibility_statute_mi + ", flight_category = " + flight_category
                + ", maxT_c = " + maxT_c + ", raw_text = " + raw_text + ", sky_condition = " + sky_condition
                + ", dewpoint_c = " + dewpoint_c + ", pcp6hr_in = " + pcp6hr_in + ", minT_c = " + minT_c
                + ", metar_type = " + metar_type + ", wind_speed_kt = " + wind_speed_kt
                + ", three_hr_pressure_tendency_mb = " + three_hr_pressure_tendency_mb + ", longitude = " + longitude
                + ", latitude = " + latitude + ", station_id = " + station_id + ", precip_in = " + precip_in
                + ", elevation_m = " + elevation_m + ", quality_control_flags = " + qualityControlFlags + "]";
    }
}
