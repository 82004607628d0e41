/* Stand-in for MPAndroidChart (not served here): the pie data the app builds, drawn as plain slices. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;
import java.util.List;

public interface IPieDataSet {
    List<PieEntry> getEntries();

    List<Integer> getColors();

    /** The per-data-set call the app makes on each set of its pie data: draw the values. */
    void I();
}
