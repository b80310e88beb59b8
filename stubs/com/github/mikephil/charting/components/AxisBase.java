/*
 * Stand-in for MPAndroidChart 3.0 (not served here): only the members this app calls.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class AxisBase extends ComponentBase {
    private int textColor = 0xFF000000;
    private boolean drawAxisLine = true;
    /**
     * This default prints String.valueOf; the library's default formatter rounds to the axis's
     * decimals.
     */
    private IAxisValueFormatter valueFormatter = (value, axis) -> String.valueOf(value);

    public int getTextColor() { return textColor; }

    public void setTextColor(int color) { textColor = color; }

    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }

    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }

    public IAxisValueFormatter getValueFormatter() { return valueFormatter; }

    public void setValueFormatter(IAxisValueFormatter formatter) { valueFormatter = formatter; }
}
