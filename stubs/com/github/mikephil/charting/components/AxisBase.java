// Stand-in for MPAndroidChart (not served by Maven Central): an axis of a chart, as far as the app's
// axis label formatters receive it. It keeps the axis's range.
package com.github.mikephil.charting.components;

public class AxisBase {
    public float mAxisMinimum;
    public float mAxisMaximum;

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }
}
