/*
 * Robolectric tests of AirportDatabase against its airport data. They check the full list in file
 * order along with one record's fields, searches by part of a name, a city or an ICAO code, and
 * value equality of Airport objects.
 */
package io.jammy.windsock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.jammy.windsock.pojo.Airport;

@RunWith(RobolectricTestRunner.class)
public class AirportDatabaseTest {

    /**
     * Each test instance gets its database from getInstance, built on Robolectric's application
     * context.
     */
    private final AirportDatabase database = AirportDatabase.getInstance(RuntimeEnvironment.getApplication());

    private static List<String> icaos(List<Airport> airports) {
        List<String> icaos = new ArrayList<>();
        for (Airport airport : airports) {
            icaos.add(airport.getIcao());
        }
        return icaos;
    }

    @Test
    public void listsEveryAirportOfTheDataFile() {
        List<Airport> airports = database.getAirports();
        // Order matters: the list is not alphabetical by ICAO (KSFO precedes KLAX), so it must
        // keep the order of the data file.
        assertEquals(Arrays.asList("CYUL", "CYVR", "CYYZ", "EDDF", "EGKK", "EGLL", "EHAM", "LFPG",
                "KSFO", "KLAX", "KJFK", "KORD"), icaos(airports));
        Airport gatwick = airports.get(4);
        assertEquals(502, gatwick.getId());
        assertEquals("London Gatwick Airport", gatwick.getName());
        assertEquals(51.148102, gatwick.getLat(), 1e-9);
        assertEquals(-0.190278, gatwick.getLon(), 1e-9);
        assertEquals("Chicago O'Hare International Airport", airports.get(11).getName());
    }

    @Test
    public void findsByNameCityOrIcao() {
        // Lower-case 'heathrow' still finds EGLL, so matching ignores case.
        assertEquals(Arrays.asList("EGLL"), icaos(database.findAirports("heathrow")));
        assertEquals(Arrays.asList("EGKK", "EGLL"), icaos(database.findAirports("London")));
        // KSF is only a prefix of an ICAO code, so partial codes match too.
        assertEquals(Arrays.asList("KSFO"), icaos(database.findAirports("KSF")));
        assertTrue(database.findAirports("Zanzibar").isEmpty());
    }

    @Test
    public void airportsWithEqualValuesAreEqual() {
        Airport first = database.findAirports("EGLL").get(0);
        Airport second = database.findAirports("Heathrow").get(0);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        second.setName("Heathrow");
        // Passing here shows that the two lookups returned separate objects and that the name
        // takes part in equals.
        assertNotEquals(first, second);
    }
}
