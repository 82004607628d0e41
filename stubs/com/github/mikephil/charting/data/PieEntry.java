/* Stand-in for MPAndroidChart (not served here): the pie data the app builds, drawn as plain slices. */
package com.github.mikephil.charting.data;

public final class PieEntry {
    private final float value;
    private final String label;

    public PieEntry(float value, String label) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
