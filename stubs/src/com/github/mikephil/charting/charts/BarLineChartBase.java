// Stand-in for MPAndroidChart's BarLineChartBase (com.github.mikephil.charting.charts.BarLineChartBase): keeps what it
// is given and draws each data set's points as dots joined by lines in the set's colour.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import e.b.a.a.e.c_2;
import e.b.a.a.e.e_2;
import e.b.a.a.e.j_2;
import e.b.a.a.e.k_2;
import e.b.a.a.f.n_2;
import e.b.a.a.f.q;
import e.b.a.a.j.b.f_2;

public abstract class BarLineChartBase<T extends n_2<?>> extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private c_2 description = new c_2();
    private final e_2 legend = new e_2();
    private final j_2 xAxis = new j_2();
    private final k_2 axisLeft = new k_2();
    private final k_2 axisRight = new k_2();
    private T data;

    public BarLineChartBase(Context context) {
        super(context);
        paint.setStrokeWidth(3f);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3f);
    }

    public c_2 getDescription() {
        return description;
    }

    public void setDescription(c_2 description) {
        this.description = description;
    }

    public e_2 getLegend() {
        return legend;
    }

    public j_2 getXAxis() {
        return xAxis;
    }

    public k_2 getAxisLeft() {
        return axisLeft;
    }

    public k_2 getAxisRight() {
        return axisRight;
    }

    public void setData(T data) {
        this.data = data;
    }

    /** Maps the x axis and left axis range (the data's range where no limit is set) onto the view. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (f_2 set : data.getDataSets()) {
            for (q entry : set.getEntries()) {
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
        for (f_2 set : data.getDataSets()) {
            paint.setColor(set.getColor());
            float lastX = Float.NaN, lastY = Float.NaN;
            for (q entry : set.getEntries()) {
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
