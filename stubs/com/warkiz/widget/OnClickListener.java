// Stand-in for the IndicatorSeekBar library (com.warkiz.widget): a tap on a bar the user may
// not move.
package com.warkiz.widget;

public interface OnClickListener {
    void onClick();
}
