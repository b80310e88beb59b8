/*
 * Stand-in for MPAndroidChart 3.0 (not served here): only the members this app calls.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
    private List<Entry> values = new ArrayList<>();
    private final String label;
    private boolean drawCircles = true;

    public LineDataSet(List<Entry> values, String label) {
        setValues(values);
        this.label = label;
    }

    public List<Entry> getValues() { return values; }

    public void setValues(List<Entry> values) {
        // Copies the list; the library keeps the caller's list itself.
        this.values = values == null ? new ArrayList<>() : new ArrayList<>(values);
    }

    public String getLabel() { return label; }

    public void addEntry(Entry entry) { values.add(entry); }

    public void setDrawCircles(boolean enabled) { drawCircles = enabled; }

    public boolean isDrawCirclesEnabled() { return drawCircles; }
}
