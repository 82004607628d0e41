/* Stand-in for MPAndroidChart (not served here): the pie data the app builds, drawn as plain slices. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import java.util.List;

/** Draws each entry as a slice sized by its share of the total, in the set's colours. */
public final class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieData data;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null) return;
        RectF bounds = new RectF(0, 0, getWidth(), getHeight());
        for (IPieDataSet set : data.getDataSets()) {
            List<PieEntry> entries = set.getEntries();
            float total = 0;
            for (PieEntry entry : entries) total += Math.abs(entry.getValue());
            float start = -90;
            for (int i = 0; i < entries.size(); i++) {
                float sweep = total == 0 ? 0 : 360 * Math.abs(entries.get(i).getValue()) / total;
                paint.setColor(set.getColors().get(i % set.getColors().size()));
                canvas.drawArc(bounds, start, sweep, true, paint);
                start += sweep;
            }
        }
    }
}
