// Stand-in for the TUTK IOTC SDK: zoom changes of a VideoMonitor.
package com.tutk.IOTC;

public interface MoniterScaleChangeListener {
    void onScaleChange(float scale);
}
