/*
 * Builds its screen in code: a title bar naming the group, a scrolling list with one checkbox per
 * device, and a save button. MainPageHelper's devices for group id 0 fill the list, and the
 * devices of groupingId decide which boxes start ticked. Saving sends the ticked ids as the
 * group's full device list. On success it posts two GroupUpdateEvents (group devices, then
 * groups), returns RESULT_OK and closes.
 */
package com.belvirex.qiaoanzhilian.ali.view.grouping_list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加设备到分组: the user's devices with the ones in the group (extra groupingId, named groupingName) ticked;
 * saving makes the ticked ones the group's devices and tells the home page to reload the group and the
 * group row.
 */
public class AddDeviceToGroupingActivity extends BelvirexBaseActivity {

    /**
     * Keyed by device id in insertion order, so saved ids follow the on-screen order. A repeated
     * id keeps only its later box.
     */
    private final Map<String, CheckBox> checks = new LinkedHashMap<>();
    private int groupingId;
    private GroupingPresenter presenter;

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new GroupingPresenter(this);
        // A missing extra gives 0, the same id used below to list every device shown.
        groupingId = getIntent().getIntExtra("groupingId", 0);
        String groupingName = getIntent().getStringExtra("groupingName");
        // 16 dp in pixels for this screen, for example 32 px at density 2.0.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, 0, pad, pad);
        root.setBackgroundResource(R.color.white);
        View bar = getLayoutInflater().inflate(R.layout.title_include_white, root, false);
        TextView title = bar.findViewById(R.id.title_tv);
        title.setText(getString(R.string.home_group_devices_title, groupingName == null ? "" : groupingName));
        bar.findViewById(R.id.return_back).setOnClickListener(v -> finish());
        root.addView(bar);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        List<String> inGroup = new ArrayList<>();
        for (NewDeviceInfo info : MainPageHelper.getDeviceListByGroupId(groupingId)) {
            inGroup.add(info.getUId());
        }
        for (NewDeviceInfo info : MainPageHelper.getDeviceListByGroupId(0)) {
            CheckBox box = new CheckBox(this);
            // A device without a nickname is labelled with its id.
            box.setText(info.getNickName() == null ? info.getUId() : info.getNickName());
            box.setButtonDrawable(R.drawable.group_check);
            box.setChecked(inGroup.contains(info.getUId()));
            checks.put(info.getUId(), box);
            list.addView(box);
        }
        // Stops the screen from looking blank when no device is listed. Saving then sends an empty
        // list.
        if (checks.isEmpty()) {
            TextView empty = new TextView(this);
            empty.setText(R.string.home_group_no_devices);
            list.addView(empty);
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        // Height 0 with weight 1 gives the scroll area the space between the bar and the button,
        // which keeps the save button on screen.
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        Button save = new Button(this);
        save.setText(R.string.home_test_env_save);
        save.setOnClickListener(v -> save());
        root.addView(save);
        setContentView(root);
    }

    private void save() {
        // Unticked devices are left out, so the request sets the group's whole device list rather
        // than adding to it.
        List<String> deviceIds = new ArrayList<>();
        for (Map.Entry<String, CheckBox> e : checks.entrySet()) {
            if (e.getValue().isChecked()) {
                deviceIds.add(e.getKey());
            }
        }
        presenter.saveGroupingDevices(groupingId, deviceIds, (success, data, errorCode) -> {
            // On failure the screen stays open with its ticks, so the user can save again.
            if (!success) {
                ToastUtil.showToast(R.string.home_group_failed);
                return;
            }
            // The devices event is posted first, then the groups event, both with this group's id.
            EventBus.getDefault().post(new GroupUpdateEvent(GroupUpdateEvent.TYPE_GROUP_DEVICES, groupingId));
            EventBus.getDefault().post(new GroupUpdateEvent(GroupUpdateEvent.TYPE_GROUPS, groupingId));
            setResult(RESULT_OK);
            finish();
        });
    }
}
