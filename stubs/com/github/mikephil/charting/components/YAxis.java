/*
 * Stand-in for MPAndroidChart 3.0 (not served here): only the members this app calls.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
