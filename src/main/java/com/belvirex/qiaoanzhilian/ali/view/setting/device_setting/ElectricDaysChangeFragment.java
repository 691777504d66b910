/*
 * Last-30-days version of the battery level list: asks the cloud for the "day" period and labels
 * each point by month and day, keeping those labels in a DaysXLineFormat for the per-row lookups.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The battery level of the last 30 days, labelled by day ("MM-dd").
 */
public class ElectricDaysChangeFragment extends ElectricChangeFragment {
    /**
     * Holds the labels between labels(), which fills it, and label(index), which reads it.
     */
    private final DaysXLineFormat mFormat = new DaysXLineFormat();

    public static ElectricDaysChangeFragment getInstance(String deviceId) {
        ElectricDaysChangeFragment fragment = new ElectricDaysChangeFragment();
        Bundle args = new Bundle();
        args.putString(DEVICE_ID, deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected String periodType() {
        return "day";
    }

    /**
     * The cloud gives "yyyy-MM-dd"; the label keeps month and day.
     */
    @Override
    protected List<String> labels(List<String> times) {
        List<String> labels = new ArrayList<>();
        for (String time : times) {
            // Keeps characters 5 to 9, the "MM-dd" part of "yyyy-MM-dd"; a null or shorter time
            // gives "" so each label index still matches its point.
            labels.add(time != null && time.length() >= 10 ? time.substring(5, 10) : "");
        }
        mFormat.setXValues(labels);
        return labels;
    }

    @Override
    protected String label(int index) {
        // Reads from the values set in labels(), so it depends on labels() having run for the
        // current points.
        return mFormat.getFormattedValue(index, null);
    }
}
