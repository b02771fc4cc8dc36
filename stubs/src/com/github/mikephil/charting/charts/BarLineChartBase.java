// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts.BarLineChartBase): keeps what it
// is given and draws each data set's points as dots joined by lines in the set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<?>> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private T data;

    public BarLineChartBase(Context context) {
        super(context);
        paint.setStrokeWidth(3f);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3f);
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /**
     * Only stores the data, with no redraw. MPAndroidChart's setData also recalculates the data's
     * minimum and maximum and the axis ranges; this stub instead works these out on each onDraw.
     */
    public void setData(T data) {
        this.data = data;
    }

    /** Maps the x axis and left axis range (the data's range where no limit is set) onto the view. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn here, whereas MPAndroidChart draws its no-data text.
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (IDataSet set : data.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        minX = Float.isNaN(xAxis.getAxisMinimum()) ? minX : xAxis.getAxisMinimum();
        maxX = Float.isNaN(xAxis.getAxisMaximum()) ? maxX : xAxis.getAxisMaximum();
        minY = Float.isNaN(axisLeft.getAxisMinimum()) ? minY : axisLeft.getAxisMinimum();
        maxY = Float.isNaN(axisLeft.getAxisMaximum()) ? maxY : axisLeft.getAxisMaximum();
        float scaleX = getWidth() / (maxX > minX ? maxX - minX : 1f);
        float scaleY = getHeight() / (maxY > minY ? maxY - minY : 1f);
        for (IDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            float lastX = Float.NaN, lastY = Float.NaN;
            for (Entry entry : set.getEntries()) {
                float px = (entry.getX() - minX) * scaleX;
                float py = getHeight() - (entry.getY() - minY) * scaleY;
                canvas.drawCircle(px, py, 5f, paint);
                if (!Float.isNaN(lastX)) {
                    canvas.drawLine(lastX, lastY, px, py, paint);
                }
                lastX = px;
                lastY = py;
            }
        }
    }
}
