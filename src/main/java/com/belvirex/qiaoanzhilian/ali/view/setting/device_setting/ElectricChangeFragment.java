/*
 * Shows a device's battery level over a period as one row per point the cloud returns, with
 * subclasses supplying the period and the row labels. onCreateView keeps the row container and the
 * empty-state text, and onViewCreated then requests the power statistics for the argument's device
 * id and periodType(). A successful answer passes its point list to showPoints, and an error
 * passes null, which shows the empty text. showPoints first hands every point's time to labels()
 * and only then asks label(i) for each row, so a subclass must keep what labels() computed until
 * those calls.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvirex.common.http.HeaderHelper;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.presenter.device_set.DeviceSetApi;
import com.belvirex.sdk.http.RequestUtils;
import com.belvirex.sdk.http.RxRequestUtils;
import com.belvirex.sdk.http.listener.DefaultRequestListener;
import com.raldatro.lib_common_data.bean.v3.PowerStatisticsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The battery level of a device over a period, one row per point the cloud recorded: its time
 * (labelled by the period's axis formatter) and the level as a bar.
 */
public abstract class ElectricChangeFragment extends Fragment {
    /**
     * Argument key under which each subclass's getInstance stores the device id, read back in
     * onViewCreated.
     */
    protected static final String DEVICE_ID = "deviceId";

    /**
     * Null until onCreateView runs, which is what the guard in showPoints checks for.
     */
    private LinearLayout mRows;
    private TextView mEmpty;

    /**
     * "hour" (the last 24 hours) or "day" (the last 30 days).
     */
    protected abstract String periodType();

    /**
     * The label of each point, in the order of the points.
     */
    protected abstract List<String> labels(List<String> times);

    /**
     * The label shown for the point at index.
     */
    protected abstract String label(int index);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electric_change, container, false);
        mRows = view.findViewById(R.id.ll_electric_rows);
        mEmpty = view.findViewById(R.id.tv_electric_empty);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments the device id is null and goes into the request unchanged.
        String deviceId = getArguments() == null ? null : getArguments().getString(DEVICE_ID);
        Map<String, Object> params = new HashMap<>();
        params.put("header", HeaderHelper.getV3Header2());
        params.put("device_id", deviceId);
        params.put("type", periodType());
        RxRequestUtils.request(getViewLifecycleOwner(), RequestUtils.createMainApi(DeviceSetApi.class).getPowerStatistics(RequestUtils.createRequestBody(params)),
                new DefaultRequestListener<PowerStatisticsResponse>() {
                    @Override
                    public void onSuccess(PowerStatisticsResponse response) {
                        showPoints(response.getPower_list());
                    }

                    @Override
                    public void onError(@NonNull String errorCode, @Nullable String errorMsg) {
                        super.onError(errorCode, errorMsg);
                        showPoints(null);
                    }
                });
    }

    private void showPoints(List<PowerStatisticsResponse.PowerPoint> points) {
        // The answer can arrive when no view was created or the fragment has no context, and then
        // nothing is drawn.
        if (mRows == null || getContext() == null) {
            return;
        }
        // Old rows are removed first, so a second answer replaces the list instead of adding to
        // it.
        mRows.removeAllViews();
        boolean none = points == null || points.isEmpty();
        mEmpty.setVisibility(none ? View.VISIBLE : View.GONE);
        if (none) {
            return;
        }
        List<String> times = new ArrayList<>();
        for (PowerStatisticsResponse.PowerPoint point : points) {
            times.add(point.getTime());
        }
        // Must run before the loop, because label(i) reads the labels this call stores; its
        // returned list is not used here.
        labels(times);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0; i < points.size(); i++) {
            // Each row is inflated without attaching and added at the end, so rows keep the order
            // of points. The bar clamps the capacity to 0..100 while the text shows it raw, so a
            // capacity of 120 draws a full bar beside "120%".
            View row = inflater.inflate(R.layout.item_electric_row, mRows, false);
            ((TextView) row.findViewById(R.id.tv_electric_time)).setText(label(i));
            ((ElectricBackgroundView) row.findViewById(R.id.electric_row_level)).setValue(points.get(i).getCapacity());
            ((TextView) row.findViewById(R.id.tv_electric_value)).setText(points.get(i).getCapacity() + "%");
            mRows.addView(row);
        }
    }
}
