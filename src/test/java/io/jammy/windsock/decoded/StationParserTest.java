/*
 * Unit tests of MetarParser.parse against the StationScreensTest.XML fixture. They cover: both
 * observations and their fields, the raw input kept whole, the lowercase element name, an empty
 * data element giving an empty list with num_results 0, and non-XML input giving null.
 */
package io.jammy.windsock.decoded;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import io.jammy.windsock.MetarParser;
import io.jammy.windsock.pojo.metar.DataMetar;
import io.jammy.windsock.pojo.metar.METAR;

import org.junit.Test;

public class StationParserTest {

    @Test
    public void parsesGoodResponse() {
        DataMetar dm = MetarParser.parse(StationScreensTest.XML);
        assertEquals(2, dm.getMETAR().size());
        // rawMetarString holds the entire input response, not one observation.
        assertEquals(StationScreensTest.XML, dm.rawMetarString);
        METAR first = dm.getMETAR().get(0);
        assertEquals("KTST", first.getStation_id());
        assertEquals("VFR", first.getFlight_category());
        assertEquals("8000", first.getSky_condition().get(1).getCloud_base_ft_agl());
        assertEquals("IFR", dm.getMETAR().get(1).getFlight_category());
        // Observations under the lowercase element name.
        assertEquals(2, MetarParser.parse(StationScreensTest.XML.replace("METAR>", "metar>")).getMETAR().size());
    }

    @Test
    public void emptyDataAndNonXml() {
        DataMetar empty = MetarParser.parse("<response><data num_results=\"0\"></data></response>");
        assertEquals(0, empty.getMETAR().size());
        assertEquals(Integer.valueOf(0), empty.getNum_results());
        assertNull(MetarParser.parse("not xml at all"));
    }
}
