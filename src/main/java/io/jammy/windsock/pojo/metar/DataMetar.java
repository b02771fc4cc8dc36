/*
 * Binds the XML data element: the required num_results attribute, plus observation entries that
 * may arrive under either METAR or metar element names, each bound to its own list. Callers use
 * getMETAR, which picks whichever list was filled.
 */
package io.jammy.windsock.pojo.metar;

import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;

public class DataMetar {
    public String rawMetarString = null;

    @Attribute(name = "num_results")
    private String num_results = null;

    @ElementList(entry = "METAR", inline = true, required = false)
    private List<METAR> METAR = new ArrayList<>();

    @ElementList(entry = "metar", inline = true, required = false)
    private List<METAR> metarLower = new ArrayList<>();

    public List<METAR> getMETAR() {
        // Returns the uppercase list when it holds observations, and otherwise the lowercase one.
        return METAR != null && !METAR.isEmpty() ? METAR : metarLower;
    }

    public Integer getNum_results() {
        // Integer.valueOf throws NumberFormatException when the stored text is null or not a whole
        // number.
        return Integer.valueOf(num_results);
    }

    /**
     * Replaces only the uppercase list; if the new list is null or empty, getMETAR still falls
     * back to metarLower.
     */
    public void setMETAR(List<METAR> METAR) {
        this.METAR = METAR;
    }

    public void setNum_results(String num_results) {
        this.num_results = num_results;
    }

    @Override
    public String toString() {
        return "ClassPojo [num_results = " + num_results + ", METAR = " + METAR + "]";
    }
}
