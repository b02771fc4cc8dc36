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

import e.b.a.a.e.e_2;
import e.b.a.a.e.j_2;
import e.b.a.a.e.k_2;
import e.b.a.a.f.b;
import e.b.a.a.f.b0;
import e.b.a.a.f.c0;
import e.b.a.a.f.h_2;
import e.b.a.a.f.i_2;
import e.b.a.a.f.l_2;
import e.b.a.a.f.m_2;
import e.b.a.a.f.o;
import e.b.a.a.f.q;
import e.b.a.a.f.r;
import e.b.a.a.f.s;

import java.util.ArrayList;

import io.jammy.windsock.BaseFragment;
import io.jammy.windsock.R;

public class MetarChartFragment extends BaseFragment
{
	protected final String[] monthNames = new String[] {
			"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Okt", "Nov", "Dec"
	};
	protected final String[] timestamps = new String[] {
			"122200Z", "162100Z", "162000Z", "161900Z", "161800Z", "161712Z"
	};

	private final int dataCount = 12;
	protected Typeface regularTypeface;
	protected Typeface lightTypeface;
	private CombinedChart combinedChart;

	/**
	 * Builds the combined chart from fixed sample data: only line and candle data are attached,
	 * the bar, bubble and scatter generators are not called here.
	 */
	private void configureChart(CombinedChart chart)
	{
		// Hides the chart description text.
		chart.getDescription().g(false);

		chart.setBackgroundColor(Color.TRANSPARENT);
		chart.setDrawGridBackground(false);
		chart.setDrawBarShadow(false);
		chart.setHighlightFullBarEnabled(false);

		// Layers are drawn in this order, so later types (line) paint over earlier ones (bar,
		// candle).
		chart.setDrawOrder(new CombinedChart.a[] {
				CombinedChart.a.BAR, CombinedChart.a.BUBBLE, CombinedChart.a.CANDLE, CombinedChart.a.LINE, CombinedChart.a.SCATTER
		});

		e_2 l = chart.getLegend();
		l.k0(true);
		l.j0(e_2.g_2.BOTTOM);
		l.e0(e_2.d_2.CENTER);
		l.g0( e_2.e_3.HORIZONTAL);
		l.T(false);

		// Both y axes start at zero, so all series share the same baseline.
		e.b.a.a.e.a rightAxis = chart.getAxisRight();
		rightAxis.h0(false);
		rightAxis.e0(0.0F);

		e.b.a.a.e.a leftAxis = chart.getAxisLeft();
		leftAxis.h0(false);
		leftAxis.e0(0.0F);

		j_2 xAxis = chart.getXAxis();
		xAxis.A0(j_2.a.BOTH_SIDED);
		xAxis.h(Color.WHITE);
		xAxis.e0(0.0F);
		xAxis.l0(1.0F);
		xAxis.u0(new e.b.a.a.h.e_2()
		{
			@Override
			public String a(float value, e.b.a.a.e.a axis)
			{
				// The value is cast to int before the modulo, so 7.5 maps to index 1 of six
				// labels; negative values would give a negative index.
				return timestamps[(int) value % timestamps.length];
			}
		});

		o data = new o();
		data.d0(generateLineData());
		data.c0(generateCandleData());
		data.P(lightTypeface);

		// Pads the axis maximum a quarter unit past the data's largest x, so the last point at 13
		// is not drawn on the chart edge.
		xAxis.c0(data.x() + 0.25F);

		chart.setData(data);
		chart.invalidate();
	}

	private e.b.a.a.f.a generateBarData()
	{
		ArrayList<e.b.a.a.f.c_2> entries1 = new ArrayList<>();
		ArrayList<e.b.a.a.f.c_2> entries2 = new ArrayList<>();

		// Each of the dataCount entries is placed at x = 0, so all bars share one position before
		// grouping spreads them.
		for (int index = 0; index < dataCount; index++)
		{
			entries1.add(new e.b.a.a.f.c_2(0.0F, randomValue(25.0F, 25.0F)));

			entries2.add(new e.b.a.a.f.c_2(0.0F, new float[] {
					randomValue(13.0F, 12.0F), randomValue(13.0F, 12.0F)
			}));
		}

		b set1 = new b(entries1, "Bar 1");
		set1.w0(Color.rgb(60, 220, 78));
		set1.s2(Color.rgb(60, 220, 78));
		set1.J2(10.0F);
		set1.d2(k_2.a.LEFT);


		b set2 = new b(entries2, "");
		set2.b1( new String[] { "Stack 1", "Stack 2" });
		set2.z0(
				new int[] { Color.rgb(61, 165, 255), Color.rgb(23, 197, 255) });
		set2.s2(Color.rgb(61, 165, 255));
		set2.J2(10.0F);
		set2.d2(k_2.a.LEFT);

		float groupSpace = 0.06F;
		float barSpace = 0.02F;
		float barWidth = 0.45F;
		//(0.45 + 0.02) * 2 + 0.06 = 1.00 -> interval per "group"

		e.b.a.a.f.a d = new e.b.a.a.f.a(set1, set2);
		d.T(barWidth);

		// Groups the two sets from x = 0; this depends on barWidth having been set just before.
		d.S(0.0F, groupSpace, barSpace);
		return d;
	}

	private h_2 generateBubbleData()
	{
		h_2 bd = new h_2();

		ArrayList<e.b.a.a.f.j_2> entries = new ArrayList<>();

		for (int index = 0; index < dataCount; index++)
		{
			float y = randomValue(10.0F, 105.0F);
			float size = randomValue(100.0F, 105.0F);

			// The half-unit offset centres each bubble between integer x positions, e.g. index 3
			// at 3.5.
			entries.add(new e.b.a.a.f.j_2(index + 0.5F, y, size));
		}

		i_2 set = new i_2(entries, "Bubble DataSet");
		set.z0(e.b.a.a.p.a.g);
		set.J2(10.0F);
		set.s2(Color.WHITE);
		set.C(1.5F);
		set.V2( true);
		bd.a(set);

		return bd;
	}

	private e.b.a.a.f.k_2 generateCandleData()
	{
		e.b.a.a.f.k_2 cd = new e.b.a.a.f.k_2();

		ArrayList<m_2> entries = new ArrayList<>();

		// Candle x values are the odd numbers 1 to 13, placed between the line points at the even
		// x values 0 to 12.
		entries.add(new m_2(1, 4, 8, 0, 0));
		entries.add(new m_2(3, 6, 3, 0, 0));
		entries.add(new m_2(5, 5, 2, 8, 0));
		entries.add(new m_2(7, 6, 3, 0, 0));
		entries.add(new m_2(9, 7, 8, 0, 0));
		entries.add(new m_2(11, 11, 5, 10, 0));
		entries.add( new m_2(13, 3, 8, 0, 0));

		l_2 set = new l_2(entries, "Candle DataSet");
		set.e1(Color.rgb(142, 150, 175));
		set.j1(Color.DKGRAY);
		set.d1(0.3F);
		set.J2(10.0F);
		set.V2( false);

		cd.a(set);
		return cd;
	}

	private r generateLineData()
	{
		r d = new r();

		ArrayList<q> entries = new ArrayList<>();

		entries.add(new q(0,10));
		entries.add(new q(2,12));
		entries.add(new q(4,14));
		entries.add(new q(6,20));
		entries.add(new q(8,12));
		entries.add(new q(10,14));
		entries.add(new q(12,20));

		s set = new s(entries, "Temperature DataSet");
		set.w0(Color.rgb(70, 85, 240));
		set.e1(2.5F);

		set.l1( Color.rgb(240, 238, 70));
		set.r1(5.0F);
		set.c1(Color.rgb(240, 238, 70));
		set.x1(s.a.CUBIC_BEZIER);
		set.V2( true);
		set.J2(10.0F);
		set.s2(Color.rgb(240, 238, 70));
		set.d2(k_2.a.LEFT);

		d.a(set);

		return d;
	}

	private b0 generateScatterData()
	{
		b0 d = new b0();

		ArrayList<q> entries = new ArrayList<>();
		// Steps by 0.5, so twice dataCount points are made: 24 for dataCount 12, at x = 0.25, 0.75
		// and so on.
		for (float index = 0.0F; index < dataCount; index += 0.5F)
		{
			entries.add(new q(index + 0.25F, randomValue(10.0F, 55.0F)));
		}

		c0 set = new c0(entries, "Scatter DataSet");
		set.z0(e.b.a.a.p.a.h);
		set.f1(7.5F);
		set.V2( false);
		set.J2(10.0F);
		d.a(set);

		return d;
	}

	/**
	 * The station and period go into the arguments bundle so they are kept when the fragment is
	 * recreated.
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
		if (a != null)
		{
			getFirebaseAnalytics().setCurrentScreen(a, "metar_chart", getClass().getSimpleName());
		}
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);

		// Both fonts are loaded from assets before the chart is built, because configureChart
		// reads lightTypeface.
		regularTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Regular.ttf");
		lightTypeface = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");

		configureChart(view.findViewById(R.id.chart));
	}

	/**
	 * Returns a value in [min, min + range), e.g. range 25 and min 25 give 25 up to 50.
	 */
	protected float randomValue(float range, float min)
	{
		return (float) (Math.random() * range) + min;
	}
}
