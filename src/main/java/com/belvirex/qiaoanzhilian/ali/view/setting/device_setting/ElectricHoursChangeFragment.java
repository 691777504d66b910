/*
 * Last-24-hours version of the battery level list: asks the cloud for the "hour" period and labels
 * each point by its hour, keeping those labels in an HoursXLineFormat for the per-row lookups.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery level of the last 24 hours, labelled by hour ("HH:00").
 */
public class ElectricHoursChangeFragment extends ElectricChangeFragment {
    /**
     * Filled by labels() and read by label(index), so it carries the labels between the two calls.
     */
    private final HoursXLineFormat mFormat = new HoursXLineFormat();

    public static ElectricHoursChangeFragment getInstance(String deviceId) {
        ElectricHoursChangeFragment fragment = new ElectricHoursChangeFragment();
        Bundle args = new Bundle();
        args.putString(DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String periodType() {
        return "hour";
    }

    /**
     * The cloud gives "yyyy-MM-dd HH:mm:ss"; the label keeps the hour.
     */
    @Override
    protected List<String> labels(List<String> times) {
        List<String> labels = new ArrayList<>();
        for (String time : times) {
            // Characters 11 and 12 are the hour of "yyyy-MM-dd HH:mm:ss"; a time whose hour reads
            // "07" becomes "07:00". A null or shorter time gives "".
            String hour = time != null && time.length() >= 13 ? time.substring(11, 13) : "";
            // An unreadable time stays "" rather than ":00", so the index still lines up with its
            // point.
            labels.add(hour.isEmpty() ? "" : hour + ":00");
        }
        mFormat.setXValues(labels);
        return labels;
    }

    @Override
    protected String label(int index) {
        // Looks up the label stored by the last labels() call for this index.
        return mFormat.getFormattedValue(index, null);
    }
}
