/*
 * Shows the packages the user holds in a four-column grid and opens a package's details on tap.
 * onCreate builds the adapter over mList and asks the presenter for the home data. The presenter
 * answers through the IntelligentView callbacks, which refill mList from the subscribed list and
 * switch between the grid and the empty text. When a details page returns RESULT_OK, the list is
 * requested again and the same result is passed on to this page's caller.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.MineIntelligentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的智能: every AI package the user holds; a tap opens its details.
 */
public class MineIntelligentActivity extends BaseActivity implements HomeIntelligentPresenterControl.IntelligentView {

    /**
     * The adapter holds this same list object. It is cleared and refilled in place, so positions
     * from the adapter index straight into it.
     */
    private final List<MineIntelligentBean> mList = new ArrayList<>();
    private MineIntelligentHorizontalAdapter mAdapter;
    private HomeIntelligentPresenterImpl mPresenter;
    private RecyclerView mRecyclerView;
    private TextView mEmptyTv;

    public static void start(Activity activity) {
        // The caller receives this page's result under request code 1101. RESULT_OK is set only
        // after a details page reports a change.
        activity.startActivityForResult(new Intent(activity, MineIntelligentActivity.class), 1101);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mine_intelligent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.intelligent_mine_title);
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        mRecyclerView = findViewById(R.id.mine_intelligent_list_rv);
        mEmptyTv = findViewById(R.id.mine_intelligent_empty_tv);
        mAdapter = new MineIntelligentHorizontalAdapter(this, mList);
        // The position is looked up in mList when the tap happens, so it follows the latest
        // refill.
        mAdapter.setOnItemClickListener(position -> IntelligentDetailsActivity.start(this, mList.get(position).getVas_pkg_id()));
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new HomeIntelligentPresenterImpl(this);
        mPresenter.requestHomeIntelligentData();
    }

    @Override
    public void getIntelligentHomeDataSuccess(HomeIntelligentResponse intelligentResponse) {
        mList.clear();
        // A null subscribed list is shown as the empty state rather than failing.
        if (intelligentResponse.getPayVasSubscribeDefList() != null) {
            mList.addAll(intelligentResponse.getPayVasSubscribeDefList());
        }
        // mList is already the adapter's list, so this call mainly triggers a full redraw.
        mAdapter.setData(mList);
        mRecyclerView.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
        mEmptyTv.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getIntelligentHomeDataFail() {
        // On failure the previous list and view visibility are left as they were.
        ToastUtil.showToast(getString(R.string.date_error_try_again_later));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a package uninstalled or renewed on the details page: the list and the caller change
        if (resultCode == RESULT_OK) {
            // Any child result of RESULT_OK triggers this, whatever its request code. The caller's
            // result is set before the reload, so it stands even if the reload fails.
            setResult(RESULT_OK);
            mPresenter.requestHomeIntelligentData();
        }
    }
}
