/*
 * Shows a scrolling list of decoded weather reports for one station, with one card per report.
 * When the view is created, the fragment builds the list with an empty adapter, then asks
 * MapFragment.requestMetars to fetch reports for the station and time period, passing itself as
 * the OkHttp callback. The response body is parsed by MetarParser off the main thread, and a
 * non-empty result is posted to the UI thread, where the adapter's list is replaced and every card
 * is rebound. Binding turns each report's string fields into a cloud-layer chart, a
 * temperature/dewpoint spread gauge, a wind barb image and card colors chosen by flight category.
 * The category colors live in static fields so the static adapter can read them.
 */
package io.jammy.windsock.decoded;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import io.jammy.windsock.BaseFragment;
import io.jammy.windsock.MapFragment;
import io.jammy.windsock.MetarParser;
import io.jammy.windsock.R;
import io.jammy.windsock.pojo.Sky_condition;
import io.jammy.windsock.pojo.metar.DataMetar;
import io.jammy.windsock.pojo.metar.METAR;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Duration;
import org.joda.time.format.DateTimeFormat;

/**
 * Implements OkHttp's Callback so the fetch started in fetchMetars reports back straight to this
 * fragment through onResponse or onFailure.
 */
public class DecodedMetarFragment extends BaseFragment implements Callback {

    /**
     * Filled from resources in setupRecyclerView. Because they are static, every instance shares
     * them and the static MetarAdapter reads them directly, so cards must not be bound before
     * setupRecyclerView has run at least once.
     */
    private static int vfrColor, mvfrColor, ifrColor, lifrColor, vfrDarkColor, mvfrDarkColor, ifrDarkColor, lifrDarkColor;
    private RecyclerView recyclerView;

    /**
     * Created in setupRecyclerView with an empty list and later given the parsed reports through
     * setMetars.
     */
    private MetarAdapter adapter;

    /**
     * Android recreates fragments through a public no-argument constructor, so inputs travel in
     * the arguments bundle built by newInstance rather than as constructor parameters.
     */
    public DecodedMetarFragment() {}

    /**
     * Must run before fetchMetars, because onResponse ends in adapter.setMetars and the adapter
     * only exists once this method has run.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Colors for the Card Backgrounds
        vfrColor = ContextCompat.getColor(requireContext(), R.color.vfr);
        mvfrColor = ContextCompat.getColor(requireContext(), R.color.mvfr);
        ifrColor = ContextCompat.getColor(requireContext(), R.color.ifr);
        lifrColor = ContextCompat.getColor(requireContext(), R.color.lifr);
        vfrDarkColor = ContextCompat.getColor(requireContext(), R.color.vfr_dark);
        mvfrDarkColor = ContextCompat.getColor(requireContext(), R.color.mvfr_dark);
        ifrDarkColor = ContextCompat.getColor(requireContext(), R.color.ifr_dark);
        lifrDarkColor = ContextCompat.getColor(requireContext(), R.color.lifr_dark);

        // Starts with an empty list so the RecyclerView has an adapter, and shows no rows, until a
        // response arrives.
        adapter = new MetarAdapter(getActivity(), new ArrayList<>());
        recyclerView.setAdapter(adapter);
    }

    private void fetchMetars(String stationID) {
        // A new OkHttpClient is built for every fetch. Passing this as the callback routes the
        // outcome to onResponse or onFailure below.
        MapFragment.requestMetars(requireActivity(), new OkHttpClient.Builder().build(), stationID, this, timePeriod);
    }

    private void displayMetar(DataMetar dataMetar) {
        // Only called on the UI thread, from the runnable posted in onResponse.
        updateMetars(dataMetar.getMETAR());
    }

    /**
     * Stores the station and period under the keys "station_id" and "time_period" in the
     * fragment's arguments bundle, which survives fragment recreation.
     */
    public static DecodedMetarFragment newInstance(String stationId, int timePeriod) {
        DecodedMetarFragment fragment = new DecodedMetarFragment();
        Bundle args = new Bundle();
        args.putString("station_id", stationId);
        args.putInt("time_period", timePeriod);
        fragment.setArguments(args);
        return fragment;
    }

    private void updateMetars(List<METAR> metars) {
        // Replaces the whole list and rebinds every card; this must happen on the UI thread.
        adapter.setMetars(metars);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View itemView = layoutInflater.inflate(R.layout.fragment_decoded, viewGroup, false);
        return itemView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // getActivity() is null while the fragment is detached; in that case the screen is not
        // reported to analytics.
        if (getActivity() != null) {
            getFirebaseAnalytics()
                    .setCurrentScreen(getActivity(), "metar_summary_screen", getClass().getSimpleName());
        }
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // OkHttp invokes this off the main thread. string() reads the entire body into memory
        // before it is parsed.
        DataMetar dm = MetarParser.parse(response.body()
                .string());

        // A null or empty parse result changes nothing, so the list keeps showing what it had,
        // which is nothing on the first load.
        if (dm != null && dm.getMETAR()
                .size() > 0) {
            // In case the activity is null.
            if (getActivity() != null) {
                // Adapter updates must run on the UI thread. The parsed result is captured by the
                // lambda and displayed there.
                getActivity().runOnUiThread(() -> DecodedMetarFragment.this.displayMetar(dm));
            }
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed request is only logged: there is no retry, and the list stays as it was.
        e.printStackTrace();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tv = view.findViewById(R.id.text);
        // The header text reads, for example, "Station ID [ABCD], time [2]" for station ABCD and
        // period 2.
        tv.setText(String.format(Locale.getDefault(), "Station ID [%s], time [%d]", stationId, timePeriod));
        recyclerView = view.findViewById(R.id.my_recycler_view);
        setupRecyclerView(recyclerView);

        // The request goes out only after setupRecyclerView, so the adapter is ready when the
        // answer comes back.
        fetchMetars(stationId);
    }

    /**
     * Binds one METAR per card. Every numeric field is parsed from a String during binding, so a
     * null or non-numeric temperature, altimeter, wind speed or wind direction, or a non-numeric
     * dewpoint, throws here.
     */
    public static class MetarAdapter extends RecyclerView.Adapter<MetarAdapter.MetarViewHolder> {
        /**
         * The context passed in by the fragment; it is used to resolve the date pattern string and
         * the wind barb drawables.
         */
        private Context context;
        /**
         * The list shown, held by reference; setMetars swaps in a new list instead of copying
         * entries.
         */
        private List<METAR> metars;

        public MetarAdapter(Context context, List<METAR> metars) {
            this.context = context;
            this.metars = metars;
        }

        /**
         * Looks up every widget once when a row is inflated. Any id missing from metar_item leaves
         * its field null and fails later in binding.
         */
        public static class MetarViewHolder extends RecyclerView.ViewHolder {
            public TextView alt_value, dew_pt_value, vis_value, cld_value, temp_value, wind_hdg_value, wind_spd_value, date, date_local, time_ago;
            public LinearLayout item_container, slp_container;
            public TextView slp_value;
            public LineChart cloud_layers_chart;
            private final CardView card, card_top;
            public ImageView wind_barb;
            public TextView temp_dew_gap, no_clouds;
            private FrameLayout gauge_line;

            public MetarViewHolder(LinearLayout v) {
                super(v);
                item_container = v.findViewById(R.id.item_container);
                card = v.findViewById(R.id.card);
                card_top = v.findViewById(R.id.card_top);
                wind_hdg_value = v.findViewById(R.id.wind_hdg_value);
                wind_barb = v.findViewById(R.id.wind_barb);
                wind_spd_value = v.findViewById(R.id.wind_spd_value);
                vis_value = v.findViewById(R.id.vis_value);
                cld_value = v.findViewById(R.id.cld_value);
                temp_value = v.findViewById(R.id.temp_value);
                dew_pt_value = v.findViewById(R.id.dew_pt_value);
                temp_dew_gap = v.findViewById(R.id.temp_dew_gap);
                gauge_line = v.findViewById(R.id.gauge_line);
                slp_value = v.findViewById(R.id.slp_value);
                slp_container = v.findViewById(R.id.slp_container);
                alt_value = v.findViewById(R.id.alt_value);
                cloud_layers_chart = v.findViewById(R.id.cloud_layers_chart);
                date = v.findViewById(R.id.date);
                date_local = v.findViewById(R.id.date_local);
                time_ago = v.findViewById(R.id.time_ago);
                no_clouds = v.findViewById(R.id.no_clouds);
            }
        }

        @Override
        public MetarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // The cast requires the root of metar_item to be a LinearLayout; a different root type
            // throws a ClassCastException here.
            LinearLayout v = (LinearLayout) LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.metar_item, parent, false);
            MetarViewHolder vh = new MetarViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(MetarViewHolder holder, int position) {
            // Margin of first item
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.item_container.getLayoutParams();

            // Only the first card gets an 8 dp top gap. For example, at density 2.0 that is 16 px.
            // Other positions are reset to 0 because a recycled view may still carry the first
            // card's margin.
            if (position == 0) {
                params.topMargin = (int) (8 * Resources.getSystem().getDisplayMetrics().density);
            } else {
                params.topMargin = 0;
            }

            METAR metar = metars.get(position);

            // Without withOffsetParsed, Joda converts the parsed instant into the device's default
            // zone, so dt is local time.
            DateTime dt = DateTime.parse(metar.getObservation_time(), DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ"));
            DateTimeZone dateTimeZone = DateTimeZone.UTC;
            DateTime now = new DateTime();
            Duration duration = new Duration(dt, now);

            // The same pattern is printed twice: here in the device zone, and on the next line
            // converted to UTC.
            holder.date_local.setText(DateTimeFormat.forPattern(context.getString(R.string.date_pattern_dateth_and_time)).print(dt));
            holder.date.setText(DateTimeFormat.forPattern(context.getString(R.string.date_pattern_dateth_and_time)).withZone(dateTimeZone).print(dt));

            // getStandardMinutes truncates, so a report observed 90 seconds ago reads "1 minutes
            // ago".
            holder.time_ago.setText(String.format("%s minutes ago", duration.getStandardMinutes()));

            ChartData<ILineDataSet> dataSets = new LineData();

            // Tracks the highest cloud base seen, in feet, so the chart's vertical range can be
            // sized to fit all layers.
            int highestAlt = 0;
            // Parse through sky conditions and add Layer to chart.
            for (Sky_condition skyCondition : metar.getSky_condition()) {
                // Conditions without a base height are left out of the chart. If every condition
                // lacks one, the "no clouds" branch below is taken.
                if (skyCondition.getCloud_base_ft_agl() != null) {
                    int cloudBase = Integer.parseInt(skyCondition.getCloud_base_ft_agl());
                    if (cloudBase > highestAlt) {
                        highestAlt = cloudBase;
                    }

                    Timber.v("skyCond: %s", skyCondition.toString());

                    List<Entry> skyInputValues = new ArrayList<>();
                    // Two points at x 0 and x 1 with the same height make each layer a flat
                    // horizontal line, for example a base of 2500 gives (0, 2500) to (1, 2500).
                    skyInputValues.add(new Entry(0.0f, cloudBase));
                    skyInputValues.add(new Entry(1.0f, cloudBase));

                    // The dataset's label is the readable name from describeSkyCover, for example
                    // "Broken" for BKN.
                    LineDataSet skyDataSet = new LineDataSet(skyInputValues, describeSkyCover(skyCondition.getSky_cover()));
                    // Only FEW, SCT, BKN and OVC get a color here; OVX and any other code keep the
                    // dataset's default styling.
                    switch (skyCondition.getSky_cover()) {
                        case "FEW":
                            skyDataSet.w0(Color.rgb(70, 240, 85));
                            skyDataSet.e1(2f);
                            break;
                        case "SCT":
                            skyDataSet.w0(Color.rgb(240, 240, 70));
                            skyDataSet.e1(2f);
                            break;
                        case "BKN":
                            skyDataSet.w0(Color.rgb(70, 85, 240));
                            skyDataSet.e1(2f);
                            break;
                        case "OVC":
                            skyDataSet.w0(Color.rgb(240, 85, 70));
                            skyDataSet.e1(3f);
                            break;
                        case "OVX":
                            break;
                        default:
                            break;
                    }
                    skyDataSet.v1(false);
                    skyDataSet.V2(false);
                    skyDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                    dataSets.a(skyDataSet);
                }
            }

            // With no drawable layer the chart is hidden and the "no clouds" text is shown
            // instead; with one, the chart is shown and the text hidden.
            if (dataSets.m() > 0) {
                holder.cloud_layers_chart.setVisibility(View.VISIBLE);
                holder.no_clouds.setVisibility(View.GONE);

                XAxis xLineAxis = holder.cloud_layers_chart.getXAxis();
                xLineAxis.h(Color.WHITE);
                xLineAxis.h0(false);
                xLineAxis.j0(false);
                xLineAxis.e0(0f);
                xLineAxis.c0(1f);

                YAxis leftAxis = holder.cloud_layers_chart.getAxisLeft();
                leftAxis.N0(true);
                leftAxis.j0(true);
                leftAxis.l(-8f);
                leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
                leftAxis.h(Color.WHITE);
                leftAxis.M0(true);
                leftAxis.e0(0f);
                // The value passed is 500 ft above the highest base, so layers at 1200 and 2500
                // give 3000.
                leftAxis.c0(highestAlt + 500);

                Description d = new Description();
                d.h(Color.WHITE);
                d.r(Paint.Align.RIGHT);
                d.q("Cloud Layers");

                holder.cloud_layers_chart.getAxisRight().g(false);
                holder.cloud_layers_chart.getLegend().T(true);

                Legend l = holder.cloud_layers_chart.getLegend();
                l.h(Color.WHITE);
                l.T(true);

                // The legend always lists the same four cover types, whatever layers this report
                // has. Their RGB values must match the colors set in the switch above so each
                // legend dot matches its line.
                List<LegendEntry> entries = new ArrayList<>();
                LegendEntry few = new LegendEntry("Few", Legend.LegendForm.CIRCLE, 8f, 2f, null, Color.rgb(70, 240, 85));
                LegendEntry sct = new LegendEntry("Sct.", Legend.LegendForm.CIRCLE, 8f, 2f, null, Color.rgb(240, 240, 70));
                LegendEntry bkn = new LegendEntry("Bkn.", Legend.LegendForm.CIRCLE, 8f, 3f, null, Color.rgb(70, 85, 240));
                LegendEntry ovc = new LegendEntry("Ovc.", Legend.LegendForm.CIRCLE, 8f, 4f, null, Color.rgb(240, 85, 70));
                entries.add(few);
                entries.add(sct);
                entries.add(bkn);
                entries.add(ovc);
                l.Q(entries);

                holder.cloud_layers_chart.getDescription().g(false);
                holder.cloud_layers_chart.setDescription(d);
                // invalidate() follows setData so the chart redraws with this report's layers
                // rather than the previous report's on a recycled card.
                holder.cloud_layers_chart.setData(dataSets);
                holder.cloud_layers_chart.invalidate();

            } else {

                // INVISIBLE, not GONE, keeps the chart's space in the layout, so cards with and
                // without clouds keep the same size.
                holder.cloud_layers_chart.setVisibility(View.INVISIBLE);
                holder.no_clouds.setVisibility(View.VISIBLE);
            }
            // For example, "29.92" shows as "A 29.92"; the default locale may print a comma as the
            // decimal separator.
            float altimeter = Float.parseFloat(metar.getAltim_in_hg());
            holder.alt_value.setText(String.format(Locale.getDefault(), "A %.2f", altimeter));
            float tempCelsius = Float.parseFloat(metar.getTemp_c());
            // A report without a dewpoint shows "--" for it and for the spread, and no gauge.
            boolean hasDewPt = metar.getDewpoint_c() != null;
            // With no dewpoint, the temperature stands in for it, so the spread becomes 0 and so
            // does the gauge height below.
            float dewPtCelsius = hasDewPt ? Float.parseFloat(metar.getDewpoint_c()) : tempCelsius;

            holder.temp_value.setText(String.format(Locale.getDefault(), "%.0f\u2103", tempCelsius));
            holder.dew_pt_value.setText(hasDewPt ? String.format(Locale.getDefault(), "%.0f\u2103", dewPtCelsius) : "--");
            holder.temp_dew_gap.setText(hasDewPt ? String.format(Locale.getDefault(), "%.0f\u00b0", tempCelsius - dewPtCelsius) : "--");

            ViewGroup.LayoutParams paramsGauge = holder.gauge_line.getLayoutParams();

            // The gauge grows by 2 dp per degree of spread and is capped at 30 dp. At density 2.0,
            // a spread of 6 degrees gives 24 px, and a spread of 20 gives 80 px, which is clamped
            // to 60 px.
            int maxGaugeLength = (int) (30 * Resources.getSystem().getDisplayMetrics().density);
            int gaugeLength = (int) ((tempCelsius - dewPtCelsius) * 2 * Resources.getSystem().getDisplayMetrics().density);

            if (gaugeLength >= maxGaugeLength) {
                paramsGauge.height = maxGaugeLength;
            } else {
                paramsGauge.height = gaugeLength;
            }

            // Pressure is shown as its raw string plus " hPa". Both branches set the visibility
            // because recycled cards may carry the previous state.
            if (metar.getSea_level_pressure_mb() != null) {
                holder.slp_container.setVisibility(View.VISIBLE);
                holder.slp_value.setText(metar.getSea_level_pressure_mb() + " hPa");
            } else {
                holder.slp_container.setVisibility(View.GONE);
            }

            // A speed of 0 shows "Calm"; any other value shows the original string, for example
            // "12 Knots".
            int wind_speed = Integer.parseInt(metar.getWind_speed_kt());
            holder.wind_spd_value.setText(wind_speed != 0 ? (metar.getWind_speed_kt() + " Knots") : "Calm");

            // A calm barb is shifted 35 dp left and gets no extra rotation; a moving-wind barb is
            // shifted 14 dp left and turned an extra 90 degrees.
            float rot = 0f;
            if (wind_speed == 0) {
                holder.wind_barb.setTranslationX(-(int) (35 * Resources.getSystem().getDisplayMetrics().density));
            } else {
                holder.wind_barb.setTranslationX(-(int) (14 * Resources.getSystem().getDisplayMetrics().density));
                rot = 90;
            }
            // Rotation is the reported direction plus the offset above, so 270 degrees at 12 knots
            // gives 360, while 270 when calm stays 270.
            float windHeading = Integer.parseInt(metar.getWind_dir_degrees()) + rot;
            holder.wind_barb.setRotation(windHeading);

            // Wind Barbs
            if (wind_speed == 0) {
                // Each branch covers one 5-knot band with an inclusive upper end, so a speed is
                // shown with the barb for the next multiple of 5 at or above it. For example, 12
                // knots uses ic_15_knots and 15 knots also uses ic_15_knots.
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_calm_winds));
            }
            if (wind_speed > 0 && wind_speed <= 5) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_5_knots));
            }
            if (wind_speed > 5 && wind_speed <= 10) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_10_knots));
            }
            if (wind_speed > 10 && wind_speed <= 15) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_15_knots));
            }
            if (wind_speed > 15 && wind_speed <= 20) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_20_knots));
            }
            if (wind_speed > 20 && wind_speed <= 25) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_25_knots));
            }
            if (wind_speed > 25 && wind_speed <= 30) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_30_knots));
            }
            if (wind_speed > 30 && wind_speed <= 35) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_35_knots));
            }
            if (wind_speed > 35 && wind_speed <= 40) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_40_knots));
            }
            if (wind_speed > 40 && wind_speed <= 45) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_45_knots));
            }
            if (wind_speed > 45 && wind_speed <= 50) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_50_knots));
            }
            if (wind_speed > 50 && wind_speed <= 55) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_55_knots));
            }
            if (wind_speed > 55 && wind_speed <= 60) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_60_knots));
            }
            if (wind_speed > 60 && wind_speed <= 65) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_65_knots));
            }
            if (wind_speed > 65 && wind_speed <= 70) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_70_knots));
            }
            if (wind_speed > 70 && wind_speed <= 75) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_75_knots));
            }
            if (wind_speed > 75 && wind_speed <= 80) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_80_knots));
            }
            if (wind_speed > 80 && wind_speed <= 85) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_85_knots));
            }
            if (wind_speed > 85 && wind_speed <= 90) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_90_knots));
            }
            if (wind_speed > 90 && wind_speed <= 95) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_95_knots));
            }
            if (wind_speed > 95 && wind_speed <= 100) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_100_knots));
            }
            if (wind_speed > 100 && wind_speed <= 105) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_105_knots));
            }
            if (wind_speed > 105 && wind_speed <= 110) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_110_knots));
            }
            if (wind_speed > 110 && wind_speed <= 115) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_115_knots));
            }
            if (wind_speed > 115 && wind_speed <= 120) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_120_knots));
            }
            if (wind_speed > 120 && wind_speed <= 125) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_125_knots));
            }
            if (wind_speed > 125 && wind_speed <= 130) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_130_knots));
            }
            if (wind_speed > 130 && wind_speed <= 135) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_135_knots));
            }
            // Every speed above 135 knots uses the same ic_145_knots image.
            if (wind_speed > 135) {
                holder.wind_barb.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_145_knots));
            }

            // Direction is parsed again from the same string. A value of 0 shows "N/A"; any other
            // value shows as, for example, "270°".
            int windHdg = Integer.parseInt(metar.getWind_dir_degrees());
            Timber.v("windHeading: %s", metar.getWind_dir_degrees());
            if (windHdg != 0) {
                holder.wind_hdg_value.setText(String.format("%s\u00b0", windHdg));
            } else {
                holder.wind_hdg_value.setText("N/A");
            }

            //Color code card top and entire card
            if (metar.getFlight_category() != null) {
                // Each known category sets a light color for the whole card and a darker one for
                // its top strip. Unknown categories get gray and dark gray, as the null case does
                // below.
                switch (metar.getFlight_category()) {
                    case "VFR":
                        holder.card.setCardBackgroundColor(vfrColor);
                        holder.card_top.setCardBackgroundColor(vfrDarkColor);
                        break;
                    case "IFR":
                        holder.card.setCardBackgroundColor(ifrColor);
                        holder.card_top.setCardBackgroundColor(ifrDarkColor);
                        break;
                    case "LIFR":
                        holder.card.setCardBackgroundColor(lifrColor);
                        holder.card_top.setCardBackgroundColor(lifrDarkColor);
                        break;
                    case "MVFR":
                        holder.card.setCardBackgroundColor(mvfrColor);
                        holder.card_top.setCardBackgroundColor(mvfrDarkColor);
                        break;
                    default:
                        holder.card.setCardBackgroundColor(Color.GRAY);
                        holder.card_top.setCardBackgroundColor(Color.DKGRAY);
                        break;
                }
            } else {
                // Reports without a category use the same gray pair as unknown categories. The
                // colors are always set because cards are recycled.
                holder.card.setCardBackgroundColor(Color.GRAY);
                holder.card_top.setCardBackgroundColor(Color.DKGRAY);
            }

        }

        @Override
        public int getItemCount() {
            // Counts the list most recently given to the constructor or to setMetars.
            return metars.size();
        }

        public void setMetars(List<METAR> metars) {
            // Keeps the caller's list itself, then notifyDataSetChanged rebinds every visible
            // card; because of this, the call must happen on the UI thread.
            this.metars = metars;
            notifyDataSetChanged();
        }

        private LineDataSet createTemperatureDataSet() {
            List<Entry> temperatureValues = new ArrayList<>();
            temperatureValues.add(new Entry(0f, 10f));
            temperatureValues.add(new Entry(12f, 10f));

            LineDataSet temperatureDataSet = new LineDataSet(temperatureValues, "Temperature DataSet"); // add entries to dataset
            temperatureDataSet.w0(Color.rgb(70, 85, 240));
            temperatureDataSet.e1(3f);
            temperatureDataSet.D0(new DashPathEffect(new float[]{10, 5}, 0f));
            temperatureDataSet.l1(Color.rgb(240, 238, 70));
            temperatureDataSet.r1(0f);
            temperatureDataSet.c1(Color.rgb(240, 238, 70));
            temperatureDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            temperatureDataSet.V2(true);
            temperatureDataSet.J2(10f);
            temperatureDataSet.s2(Color.rgb(240, 238, 70));
            temperatureDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);

            return temperatureDataSet;
        }

        /**
         * Turns a sky cover code into the chart label: OVC, OVX, BKN, SCT and FEW each have a
         * name, and any other code gives an empty label.
         */
        private String describeSkyCover(String code) {
            String description;
            switch (code) {
                case "OVC":
                    description = "Overcast";
                    break;
                case "OVX":
                    description = "Overcast?";
                    break;
                case "BKN":
                    description = "Broken";
                    break;
                case "SCT":
                    description = "Scattered";
                    break;
                case "FEW":
                    description = "Few";
                    break;
                default:
                    description = "";
            }
            return description;
        }
    }
}
