/*
 * Stand-in for the aviation weather METAR data server (the ADDS "dataserver" that answers
 * dataSource=metars&requestType=retrieve&format=xml&stationString=...&hoursBeforeNow=...).
 * JDK only. Start it from the project root with: java stubs/metar-server/MetarServer.java 8089
 * It serves the observations of observations.txt (beside this file) on any path, on localhost:
 *   http://localhost:8089/dataserver?dataSource=metars&requestType=retrieve&format=xml&stationString=CYUL,KJFK&hoursBeforeNow=12
 * Each observation time is now minus the observation's age in the data file, so the data stays recent.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MetarServer {
    private static final Pattern WIND = Pattern.compile("(\\d{3})(\\d{2,3})(?:G(\\d{2,3}))?KT");
    private static final Pattern VIS_SM = Pattern.compile("(?:^| )(?:(\\d) )?(\\d+)(?:/(\\d+))?SM");
    private static final Pattern SKY = Pattern.compile("(FEW|SCT|BKN|OVC|VV)(\\d{3})(?:CB|TCU)?");
    private static final Pattern TEMP = Pattern.compile("(M?\\d{2})/(M?\\d{2})");
    private static final Pattern SLP = Pattern.compile("SLP(\\d{3})");
    private static final String WX = "[-+]?(VC|MI|BC|SH|TS|FZ|BL)?(DZ|RA|SN|SG|PL|GR|GS|BR|FG|HZ)+";
    // Joda's pattern "yyyy-MM-dd'T'HH:mm:ssZ" (used by the app) reads the offset as +0000.
    private static final DateTimeFormatter OBSERVATION_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxx");
    private static final DateTimeFormatter DAY_TIME = DateTimeFormatter.ofPattern("ddHHmm'Z'");

    /** Station id to latitude, longitude, elevation in metres. */
    private static final Map<String, String[]> STATIONS = new HashMap<>();
    /** Observations as station id, age in minutes, METAR text; youngest first. */
    private static final List<String[]> OBSERVATIONS = new ArrayList<>();
    private static final AtomicInteger REQUESTS = new AtomicInteger();

    public static void main(String[] args) throws IOException {
        Path data = Path.of("stubs/metar-server/observations.txt");
        if (!Files.exists(data)) {
            data = Path.of("observations.txt");
        }
        for (String line : Files.readAllLines(data)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.split("\\s+", 3);
            if (parts[0].equals("STATION")) {
                STATIONS.put(parts[1], parts[2].split("\\s+"));
            } else {
                OBSERVATIONS.add(parts);
            }
        }
        OBSERVATIONS.sort(Comparator.comparingInt(o -> Integer.parseInt(o[1])));
        int port = Integer.parseInt(args[0]);
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", MetarServer::handle);
        server.start();
        System.out.println("METAR data server stand-in on http://localhost:" + port + "/ with "
                + OBSERVATIONS.size() + " observations from " + data);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        long start = System.currentTimeMillis();
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        // Only stationString and hoursBeforeNow are read, and any path is served. dataSource,
        // requestType and format are ignored, so every request gets METAR XML. The aviation
        // weather data server instead chooses the kind of data and the output format from those
        // parameters.
        Set<String> ids = new HashSet<>(Arrays.asList(
                query.getOrDefault("stationString", "").toUpperCase(Locale.ROOT).split("[,\\s]+")));
        int hours = Integer.parseInt(query.getOrDefault("hoursBeforeNow", "2").trim());
        ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC).truncatedTo(ChronoUnit.MINUTES);

        StringBuilder metars = new StringBuilder();
        int count = 0;
        for (String[] o : OBSERVATIONS) {
            int age = Integer.parseInt(o[1]);
            if (ids.contains(o[0]) && age <= hours * 60) {
                metars.append(metar(o[0], now.minusMinutes(age), o[2]));
                count++;
            }
        }
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
                + "<response xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" version=\"1.2\""
                + " xsi:noNamespaceSchemaLocation=\"http://aviationweather.gov/adds/schema/metar1_2.xsd\">\n"
                + "  <request_index>" + REQUESTS.incrementAndGet() + "</request_index>\n"
                + "  <data_source name=\"metars\" />\n"
                + "  <request type=\"retrieve\" />\n"
                + "  <errors />\n"
                + "  <warnings />\n"
                + "  <time_taken_ms>" + (System.currentTimeMillis() - start) + "</time_taken_ms>\n"
                + "  <data num_results=\"" + count + "\">\n" + metars + "  </data>\n"
                + "</response>\n";
        byte[] body = xml.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** One METAR element; every field but the position comes from the METAR text. */
    private static String metar(String id, ZonedDateTime time, String text) {
        String main = text.split(" RMK ")[0];
        String windDir = "0", windSpeed = "0", gust = null, temp = null, dew = null, altim = null, slp = null;
        double vis = 10;
        int ceiling = Integer.MAX_VALUE;
        StringBuilder wx = new StringBuilder();
        StringBuilder sky = new StringBuilder();
        Matcher m = VIS_SM.matcher(main);
        if (m.find()) {
            int whole = m.group(1) == null ? 0 : Integer.parseInt(m.group(1));
            int n = Integer.parseInt(m.group(2));
            vis = whole + (m.group(3) == null ? n : n / Double.parseDouble(m.group(3)));
        }
        for (String token : main.split(" ")) {
            if ((m = WIND.matcher(token)).matches()) {
                windDir = String.valueOf(Integer.parseInt(m.group(1)));
                windSpeed = String.valueOf(Integer.parseInt(m.group(2)));
                gust = m.group(3) == null ? null : String.valueOf(Integer.parseInt(m.group(3)));
            } else if (token.matches("\\d{4}")) {
                vis = Integer.parseInt(token) / 1609.344;
            } else if (token.equals("CAVOK")) {
                vis = 9999 / 1609.344;
                sky.append("      <sky_condition sky_cover=\"CAVOK\" />\n");
            } else if ((m = SKY.matcher(token)).matches()) {
                String cover = m.group(1).equals("VV") ? "OVX" : m.group(1);
                int base = Integer.parseInt(m.group(2)) * 100;
                if (cover.equals("BKN") || cover.equals("OVC") || cover.equals("OVX")) {
                    ceiling = Math.min(ceiling, base);
                }
                sky.append("      <sky_condition sky_cover=\"").append(cover)
                        .append("\" cloud_base_ft_agl=\"").append(base).append("\" />\n");
            } else if (token.matches("CLR|SKC|NSC|NCD")) {
                sky.append("      <sky_condition sky_cover=\"").append(token).append("\" />\n");
            } else if ((m = TEMP.matcher(token)).matches()) {
                temp = decimal(Double.parseDouble(m.group(1).replace('M', '-')), 1);
                dew = decimal(Double.parseDouble(m.group(2).replace('M', '-')), 1);
            } else if (token.matches("A\\d{4}")) {
                altim = decimal(Integer.parseInt(token.substring(1)) / 100.0, 2);
            } else if (token.matches("Q\\d{4}")) {
                altim = decimal(Integer.parseInt(token.substring(1)) * 0.02953, 2);
            } else if (token.matches(WX)) {
                wx.append(wx.length() == 0 ? "" : " ").append(token);
            }
        }
        if ((m = SLP.matcher(text)).find()) {
            double tenths = Integer.parseInt(m.group(1)) / 10.0;
            slp = decimal(tenths + (tenths < 50 ? 1000 : 900), 1);
        }
        String category = ceiling < 500 || vis < 1 ? "LIFR"
                : ceiling < 1000 || vis < 3 ? "IFR"
                : ceiling <= 3000 || vis <= 5 ? "MVFR" : "VFR";
        String[] station = STATIONS.get(id);
        return "    <METAR>\n"
                + element("raw_text", id + " " + time.format(DAY_TIME) + " " + text)
                + element("station_id", id)
                + element("observation_time", time.format(OBSERVATION_TIME))
                + element("latitude", station[0])
                + element("longitude", station[1])
                + element("temp_c", temp)
                + element("dewpoint_c", dew)
                + element("wind_dir_degrees", windDir)
                + element("wind_speed_kt", windSpeed)
                + element("wind_gust_kt", gust)
                + element("visibility_statute_mi", decimal(vis, 2))
                + element("altim_in_hg", altim)
                + element("sea_level_pressure_mb", slp)
                + element("wx_string", wx.length() == 0 ? null : wx.toString())
                + sky
                + element("flight_category", category)
                + element("metar_type", "METAR")
                + element("elevation_m", station[2])
                + "    </METAR>\n";
    }

    private static String element(String name, String value) {
        return value == null ? "" : "      <" + name + ">" + value + "</" + name + ">\n";
    }

    private static String decimal(double value, int places) {
        return String.format(Locale.ROOT, "%." + places + "f", value);
    }
}
