/*
 * Binds the outer response document. Attributes carry the schema version, the schema location and
 * the result count. Child elements carry the source, request, errors, warnings and timing, and the
 * data element becomes a DataMetar that holds the observations. Every part is optional and the
 * root is non-strict, so a response missing any piece still parses, with that field left null.
 * Callers reach the observations through getData and then DataMetar.getMETAR.
 */
package io.jammy.windsock.pojo.metar;

import io.jammy.windsock.pojo.Data_source;
import io.jammy.windsock.pojo.Request;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Metar Response POJO.
 */

@Root(strict = false)
public class Response {

    /**
     * The version attribute and the version element further down bind to separate fields;
     * getVersion returns only the element's text, and no getter is declared for this attribute.
     */
    @Attribute(name = "version", required = false)
    private String schemaVersion;

    //  xsi:noNamespaceSchemaLocation=...
    @Attribute(name = "noNamespaceSchemaLocation", required = false)
    private String noNamespaceSchemaLocation;

    /**
     * The count is kept here as optional text, separate from DataMetar's own num_results, which is
     * required and is parsed to an Integer there.
     */
    @Attribute(name = "num_results", required = false)
    private String numResults;

    @Element(name = "data_source", required = false)
    private Data_source data_source;

    /**
     * Errors and warnings are kept as raw text, and each is null when its element is missing.
     */
    @Element(name="errors", required = false)
    private String errors;

    @Element(name="request_index", required = false)
    private String request_index;

    @Element(name = "request", required = false)
    private Request request;

    @Element(name = "warnings", required = false)
    private String warnings;

    @Element(name = "time_taken_ms", required = false)
    private String time_taken_ms;

    @Element(name = "version", required = false)
    private String version;

    /**
     * The parser matches this field by the element name data; it is read through getData and
     * written through setDataMetar.
     */
    @Element(name = "data", required = false)
    private DataMetar dataMetar;

    /**
     * @return version xml string.
     */
    public String getVersion() {
        return version;
    }

    /**
     * @return DataMetar
     */
    public DataMetar getData() {
        return dataMetar;
    }

    /**
     * @return Data_source instance.
     */
    public Data_source getData_source() {
        return data_source;
    }

    public String getErrors() {
        return errors;
    }

    public String getNumResults() {
        return numResults;
    }

    /**
     * @return Request instance
     */
    public Request getRequest() {
        return request;
    }

    public String getRequest_index() {
        return request_index;
    }

    /**
     * get time_taken_ms;
     * @return String
     */
    public String getTime_taken_ms() {
        return time_taken_ms;
    }

    public void setDataMetar(DataMetar dataMetar) {
        this.dataMetar = dataMetar;
    }

    public void setData_source(Data_source data_source) {
        this.data_source = data_source;
    }

    public void setErrors(String errors) {
        this.errors = errors;
    }

    public void setRequest(Request request) {
        this.request = request;
    }

    public void setRequest_index(String request_index) {
        this.request_index = request_index;
    }

    public void setTime_taken_ms(String time_taken_ms) {
        this.time_taken_ms = time_taken_ms;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getWarnings() {
        return warnings;
    }

    public void setWarnings(String warnings) {
        this.warnings = warnings;
    }

    /**
     * Builds its text by calling toString on data_source, request and the DataMetar, so the output
     * includes that class's uppercase observation list; schemaVersion, noNamespaceSchemaLocation
     * and numResults are left out.
     */
    @Override
    public String toString() {
        return "ClassPojo [errors = " + errors + ", time_taken_ms = " + time_taken_ms +
                ", data_source = "+data_source +
                ", request = "+request +
                ", request_index = "+request_index +
                ", dataMetar = "+ dataMetar+
                ", warnings = " + warnings +
                ", version = "+version +
                "]";
    }

}
