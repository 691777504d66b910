/*
 * Lists a flow card's past packages passed in by the caller, without any network request. onCreate
 * reads the "historyList" extra before building the view, because initUi hands that list to the
 * adapter.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.biz_vas.adapter.TrafficPacketAdapter;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.v3.QueryFlowPkgResponese;

import java.util.ArrayList;
import java.util.List;

public class HistoryPackageActivity extends BaseActivity {

    @BindView(R.id.recycle_view)
    public RecyclerView recycle_view;
    @BindView(R.id.title_tv)
    public TextView title_tv;

    private TrafficPacketAdapter adapter;
    public List<QueryFlowPkgResponese.CUFlowPkgInfo> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_history_package;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initUi();
    }

    private void initData() {
        // Replaces the empty initial list with the extra as given. If the extra is missing, the
        // field becomes null, and the adapter receives that null.
        list = (List<QueryFlowPkgResponese.CUFlowPkgInfo>) getIntent().getSerializableExtra("historyList");
    }

    private void initUi() {
        title_tv.setText(R.string.traffic_details);
        // The adapter is built once here, so assigning a new list to the field later would not
        // reach it.
        adapter = new TrafficPacketAdapter(this, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycle_view.setLayoutManager(manager);
        recycle_view.setAdapter(adapter);
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }
}
