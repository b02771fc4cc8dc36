package io.jammy.windsock;

import io.jammy.windsock.pojo.metar.DataMetar;
import io.jammy.windsock.pojo.metar.Response;

import org.simpleframework.xml.core.Persister;

import timber.log.Timber;

/**
 * Reads the METAR data server's XML answer.
 */
public class MetarParser {

    /**
     * Returns the response's data with the text it was read from, or null when the text can't be read.
     */
    public static DataMetar parse(String xml) {
        try {
            // Malformed XML or any other read failure is logged and gives null, as does a response
            // without data.
            DataMetar dataMetar = new Persister().read(Response.class, xml).getData();
            if (dataMetar != null) {
                // Keeps the whole response text, not only the data part.
                dataMetar.rawMetarString = xml;
            }
            return dataMetar;
        } catch (Exception e) {
            Timber.e(e, "Unreadable METAR response");
            return null;
        }
    }
}
