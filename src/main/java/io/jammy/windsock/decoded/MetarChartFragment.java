/*
 * Builds a combined chart from hard-coded sample data. Once the view exists, onViewCreated loads
 * two fonts from assets and passes the inflated chart to configureChart. configureChart styles the
 * chart, legend and axes, labels the x axis from the timestamps array, and fills the chart with a
 * line layer from generateLineData and a candle layer from generateCandleData. The bar, bubble and
 * scatter generators build further sample layers from randomValue and dataCount. Instances come
 * from newInstance, which stores the station id and time period as arguments.
 */
package io.jammy.windsock.decoded;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.data.ScatterDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;

import java.util.ArrayList;

import io.jammy.windsock.BaseFragment;
import io.jammy.windsock.R;

public class MetarChartFragment extends BaseFragment
{
	protected final String[] monthNames = new String[] {
			"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dec"
	};
	/**
	 * X-axis labels; the formatter in configureChart picks one by wrapping the axis value over
	 * these six entries.
	 */
	protected final String[] timestamps = new String[] {
			"122200Z", "162100Z", "162000Z", "161900Z", "161800Z", "161712Z"
	};

	/**
	 * Number of points each of the bar, bubble and scatter generators creates.
	 */
	private final int dataCount = 12;
	protected Typeface regularTypeface;
	protected Typeface lightTypeface;
	private CombinedChart combinedChart;

	private void configureChart(CombinedChart chart)
	{
		chart.getDescription().g(false);

		chart.setBackgroundColor(Color.TRANSPARENT);
		chart.setDrawGridBackground(false);
		chart.setDrawBarShadow(false);
		chart.setHighlightFullBarEnabled(false);

		// Layers are drawn in this order, so bars sit at the back and scatter points end up on top
		// of everything else.
		chart.setDrawOrder(new CombinedChart.DrawOrder[] {
				CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.BUBBLE, CombinedChart.DrawOrder.CANDLE, CombinedChart.DrawOrder.LINE, CombinedChart.DrawOrder.SCATTER
		});

		Legend l = chart.getLegend();
		l.k0(true);
		l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
		l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
		l.setOrientation( Legend.LegendOrientation.HORIZONTAL);
		l.T(false);

		AxisBase rightAxis = chart.getAxisRight();
		rightAxis.h0(false);
		rightAxis.e0(0.0F);

		AxisBase leftAxis = chart.getAxisLeft();
		leftAxis.h0(false);
		leftAxis.e0(0.0F);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED);
		xAxis.h(Color.WHITE);
		xAxis.e0(0.0F);
		xAxis.l0(1.0F);
		xAxis.setValueFormatter(new ValueFormatter()
		{
			@Override
			public String getAxisLabel(float value, AxisBase axis)
			{
				// The cast applies before the modulo, so the value is truncated first: 7.6 becomes
				// 7, 7 % 6 = 1, and the label is "162100Z". Axis values 0 through 5 map straight
				// onto the array.
				return timestamps[(int) value % timestamps.length];
			}
		});

		// Only the line and candle layers are added, and both come from fixed entries, so the
		// chart looks the same each time it is shown.
		CombinedData data = new CombinedData();
		data.d0(generateLineData());
		data.c0(generateCandleData());
		data.P(lightTypeface);

		xAxis.c0(data.x() + 0.25F);

		chart.setData(data);
		chart.invalidate();
	}

	/**
	 * Builds two bar sets of twelve entries each. The first has one bar per entry with a height in
	 * [25, 50). The second has a two-part stacked bar whose segments each fall in [12, 25).
	 */
	private BarData generateBarData()
	{
		ArrayList<BarEntry> entries1 = new ArrayList<>();
		ArrayList<BarEntry> entries2 = new ArrayList<>();

		for (int index = 0; index < dataCount; index++)
		{
			entries1.add(new BarEntry(0.0F, randomValue(25.0F, 25.0F)));

			entries2.add(new BarEntry(0.0F, new float[] {
					randomValue(13.0F, 12.0F), randomValue(13.0F, 12.0F)
			}));
		}

		BarDataSet set1 = new BarDataSet(entries1, "Bar 1");
		set1.w0(Color.rgb(60, 220, 78));
		set1.s2(Color.rgb(60, 220, 78));
		set1.J2(10.0F);
		set1.setAxisDependency(YAxis.AxisDependency.LEFT);


		BarDataSet set2 = new BarDataSet(entries2, "");
		set2.b1( new String[] { "Stack 1", "Stack 2" });
		set2.z0(
				new int[] { Color.rgb(61, 165, 255), Color.rgb(23, 197, 255) });
		set2.s2(Color.rgb(61, 165, 255));
		set2.J2(10.0F);
		set2.setAxisDependency(YAxis.AxisDependency.LEFT);

		float groupSpace = 0.06F;
		float barSpace = 0.02F;
		float barWidth = 0.45F;
		//(0.45 + 0.02) * 2 + 0.06 = 1.00 -> interval per "group"

		BarData d = new BarData(set1, set2);
		d.T(barWidth);

		d.S(0.0F, groupSpace, barSpace);
		return d;
	}

	/**
	 * Places twelve bubbles between whole x positions (index + 0.5, so 0.5 to 11.5), each with y
	 * in [105, 115) and size in [105, 205).
	 */
	private BubbleData generateBubbleData()
	{
		BubbleData bd = new BubbleData();

		ArrayList<BubbleEntry> entries = new ArrayList<>();

		for (int index = 0; index < dataCount; index++)
		{
			float y = randomValue(10.0F, 105.0F);
			float size = randomValue(100.0F, 105.0F);

			entries.add(new BubbleEntry(index + 0.5F, y, size));
		}

		BubbleDataSet set = new BubbleDataSet(entries, "Bubble DataSet");
		set.z0(ColorTemplate.VORDIPLOM_COLORS);
		set.J2(10.0F);
		set.s2(Color.WHITE);
		set.C(1.5F);
		set.V2( true);
		bd.a(set);

		return bd;
	}

	/**
	 * Seven candles at the odd x positions 1 to 13, between the line points at the even x
	 * positions 0 to 12; the arguments are x, shadow high, shadow low, open and close.
	 */
	private CandleData generateCandleData()
	{
		CandleData cd = new CandleData();

		ArrayList<CandleEntry> entries = new ArrayList<>();

		entries.add(new CandleEntry(1, 4, 8, 0, 0));
		entries.add(new CandleEntry(3, 6, 3, 0, 0));
		entries.add(new CandleEntry(5, 5, 2, 8, 0));
		entries.add(new CandleEntry(7, 6, 3, 0, 0));
		entries.add(new CandleEntry(9, 7, 8, 0, 0));
		entries.add(new CandleEntry(11, 11, 5, 10, 0));
		entries.add( new CandleEntry(13, 3, 8, 0, 0));

		CandleDataSet set = new CandleDataSet(entries, "Candle DataSet");
		set.e1(Color.rgb(142, 150, 175));
		set.j1(Color.DKGRAY);
		set.d1(0.3F);
		set.J2(10.0F);
		set.V2( false);

		cd.a(set);
		return cd;
	}

	/**
	 * Seven fixed temperature points at the even x positions 0 to 12, drawn as a cubic Bezier
	 * curve against the left axis.
	 */
	private LineData generateLineData()
	{
		LineData d = new LineData();

		ArrayList<Entry> entries = new ArrayList<>();

		entries.add(new Entry(0,10));
		entries.add(new Entry(2,12));
		entries.add(new Entry(4,14));
		entries.add(new Entry(6,20));
		entries.add(new Entry(8,12));
		entries.add(new Entry(10,14));
		entries.add(new Entry(12,20));

		LineDataSet set = new LineDataSet(entries, "Temperature DataSet");
		set.w0(Color.rgb(70, 85, 240));
		set.e1(2.5F);

		set.l1( Color.rgb(240, 238, 70));
		set.r1(5.0F);
		set.c1(Color.rgb(240, 238, 70));
		set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
		set.V2( true);
		set.J2(10.0F);
		set.s2(Color.rgb(240, 238, 70));
		set.setAxisDependency(YAxis.AxisDependency.LEFT);

		d.a(set);

		return d;
	}

	private ScatterData generateScatterData()
	{
		ScatterData d = new ScatterData();

		ArrayList<Entry> entries = new ArrayList<>();
		// Steps by half units from 0 to 11.5, which gives 24 points. The 0.25 offset places them
		// at 0.25, 0.75 and so on up to 11.75, each with y in [55, 65).
		for (float index = 0.0F; index < dataCount; index += 0.5F)
		{
			entries.add(new Entry(index + 0.25F, randomValue(10.0F, 55.0F)));
		}

		ScatterDataSet set = new ScatterDataSet(entries, "Scatter DataSet");
		set.z0(ColorTemplate.MATERIAL_COLORS);
		set.f1(7.5F);
		set.V2( false);
		set.J2(10.0F);
		d.a(set);

		return d;
	}

	/**
	 * Puts the station id and time period into the fragment arguments, so they are kept when the
	 * system recreates the fragment.
	 */
	public static MetarChartFragment newInstance(String stationId, int timePeriod)
	{
		MetarChartFragment fragment = new MetarChartFragment();

		Bundle args = new Bundle();
		args.putString("station_id", stationId);
		args.putInt("time_period", timePeriod);
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		final View view = inflater.inflate(R.layout.fragment_chart, container, false);

		return view;
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Activity a = getActivity();
		// Screen reporting is skipped while the fragment is not attached to an activity.
		if (a != null)
		{
			getFirebaseAnalytics().setCurrentScreen(a, "metar_chart", getClass().getSimpleName());
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// The fonts must load before configureChart runs, because it reads lightTypeface while
		// building the chart data and would otherwise get null.
		regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
		lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

		// findViewById infers its return type from the parameter, so the view with id chart is
		// expected to be a CombinedChart.
		configureChart(view.findViewById(R.id.chart));
	}

	/**
	 * Returns min plus a random fraction of range, so results fall in [min, min + range). For
	 * example, randomValue(10, 55) gives values from 55 up to just under 65.
	 */
	protected float randomValue(float range, float min)
	{
		return (float) (Math.random() * range) + min;
	}
}
