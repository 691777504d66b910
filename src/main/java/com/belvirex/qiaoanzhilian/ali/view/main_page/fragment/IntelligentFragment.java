/*
 * Home page showing the user's subscribed intelligent services as a grid and the purchasable
 * algorithm products as a list, with an optional banner. onCreateView picks one of two layouts by
 * app variant and binds the views. initData then creates the presenter, adapters and observers and
 * sends the first request. requestData asks the presenter for the home data and, unless the
 * cloud-status guide flag is set, asks CloudViewModel for banners separately. Results return
 * through getIntelligentHomeDataSuccess, getIntelligentHomeDataFail and the banner LiveData.
 * Pull-to-refresh, and a true value on the activity-scoped MainViewModel reload flag, both re-run
 * requestData.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentAlgorithmAdapter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentFeedbackActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.MineIntelligentActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.MineIntelligentHorizontalAdapter;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterControl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.Presenter.HomeIntelligentPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.HomeIntelligentResponse;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.IntelligentAlgorithmBean;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.MineIntelligentBean;
import com.belvirex.qiaoanzhilian.ali.weight.NonScrollableRecyclerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多产品的首页
 */
public class IntelligentFragment extends BaseFragment implements View.OnClickListener, HomeIntelligentPresenterControl.IntelligentView {

    private String TAG = "IntelligentFragment";
    private View bannerLayout, flIntelligent;
    private Banner mBanner;
    public AppCompatTextView bintvSmartService;
    private NonScrollableRecyclerView mineIntelligentRecyclerView;
    private NonScrollableRecyclerView intelligentAlgorithmRecyclerView;

    private MineIntelligentHorizontalAdapter mMineIntelligentAdapter;
    private IntelligentAlgorithmAdapter mIntelligentAlgorithmAdapter;

    private HomeIntelligentPresenterImpl intelligentPresenter;

    /**
     * On success these lists are replaced, never cleared. The click listeners index into whichever
     * list the field holds at click time, so it has to stay in step with the adapter's data.
     */
    public List<MineIntelligentBean> mineIntelligentResponseList = new ArrayList<>();
    public List<IntelligentAlgorithmBean> intelligentAlgorithmResponseList = new ArrayList<>();

    private SwipeRefreshLayout swipeRefreshLayout;
    private LinearLayout intelligentAlgorithmErrorLayout;

    /**
     * Set from the package-name check in onCreateView; when true, the second layout is chosen.
     */
    private boolean isZhiLian = false;
    private CloudViewModel cloudViewModel;
    private ConstraintLayout clDiscoverCenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isZhiLian = CommonManager.isRaldaTroApp(getContext().getPackageName());
        // Any one of the three variant checks selects fragment_intelligent2. Every view that
        // initView looks up must exist in whichever layout is inflated.
        View view = inflater.inflate(isZhiLian || CommonManager.isDeli()||CommonManager.isCowelf() ? R.layout.fragment_intelligent2 : R.layout.fragment_intelligent, container, false);
        //页面切换跳转需要activity级别
        myViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
        // Scoped to this fragment, unlike myViewModel, so the banner data belongs to this page
        // alone.
        if (cloudViewModel == null) {
            cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        }
        // initView must run before initData, because initRecyclerView and the observers use the
        // views it finds.
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // The presenter reports back through this fragment's IntelligentView callbacks.
        intelligentPresenter = new HomeIntelligentPresenterImpl(this);
        initRecyclerView();
        // The adapters are created before the first request, so the success callback always finds
        // them set.
        requestData();

        // Observed with the view lifecycle as owner, so any page sharing the activity-scoped
        // MainViewModel can trigger a reload with setUpdateIntelligentData(true). LiveData replays
        // the last value to a new observer, so a stored true also reloads once on registration.
        myViewModel.getUpdateIntelligentData().observe(getViewLifecycleOwner(), update -> {
            LogUtil.d(TAG, "更新算法商城首页数据 = " + update);
            if (update) {
                requestData();
            }
        });


        // Used only when requestData took the separate banner path. A null or empty list hides the
        // banner area.
        cloudViewModel.getBannerDetailLiveData().observe(getViewLifecycleOwner(), new Observer<List<GetBannerDetailResponse.DataBean>>() {
            @Override
            public void onChanged(List<GetBannerDetailResponse.DataBean> data) {
                if (data == null || data.isEmpty()) {
                    bannerLayout.setVisibility(View.GONE);
                    return;
                }
                bannerLayout.setVisibility(View.VISIBLE);
                BannerHelp.initBanner(1, data, mBanner, getmActivity(), IntelligentFragment.this);
            }
        });
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        //横向我拥有的
        mMineIntelligentAdapter = new MineIntelligentHorizontalAdapter(getmActivity(), mineIntelligentResponseList);
        // Four columns. For example, five owned items fill one full row, and the fifth item sits
        // alone on a second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getmActivity(), 4);
        //网格纵向排列
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        mineIntelligentRecyclerView.setLayoutManager(gridLayoutManager);
        mineIntelligentRecyclerView.setAdapter(mMineIntelligentAdapter);

        //纵向算法商城列表
        mIntelligentAlgorithmAdapter = new IntelligentAlgorithmAdapter(getmActivity(), intelligentAlgorithmResponseList);
        intelligentAlgorithmRecyclerView.setLayoutManager(new LinearLayoutManager(getmActivity()));
        intelligentAlgorithmRecyclerView.setAdapter(mIntelligentAlgorithmAdapter);


        // The position indexes the field list, not a copy held by the adapter, so this relies on
        // both holding the same data.
        mMineIntelligentAdapter.setOnItemClickListener(new MineIntelligentHorizontalAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(int position) {
                MineIntelligentBean mineIntelligentBean = mineIntelligentResponseList.get(position);
                //跳转到智能详情
                IntelligentDetailsActivity.start(getmActivity(),mineIntelligentBean.getVas_pkg_id());
            }
        });

        // Both the item click and the state click open the same H5 page with the same arguments.
        // Items without a pay product definition are ignored.
        mIntelligentAlgorithmAdapter.setOnItemClickListener(new IntelligentAlgorithmAdapter.OnItemClickListener() {
            @Override
            public void setOnItemClick(int position) {
                IntelligentAlgorithmBean intelligentAlgorithmBean = intelligentAlgorithmResponseList.get(position);
                if (intelligentAlgorithmBean == null || intelligentAlgorithmBean.getPayProductDef() == null) {
                    return;
                }
                //跳转到具体的订阅地址
                IntelligentDetailsH5Activity.start(getmActivity(),
                        intelligentAlgorithmBean.getPayProductDef().getProduct_id(),
                        intelligentAlgorithmBean.getVas_pkg_id(),
                        1101, intelligentAlgorithmBean.getPayProductDef().getFee_type());
            }

            @Override
            public void setStateClick(int position) {
                IntelligentAlgorithmBean intelligentAlgorithmBean = intelligentAlgorithmResponseList.get(position);
                if (intelligentAlgorithmBean == null || intelligentAlgorithmBean.getPayProductDef() == null) {
                    return;
                }
                //跳转到具体的应用详情
                IntelligentDetailsH5Activity.start(getmActivity(),
                        intelligentAlgorithmBean.getPayProductDef().getProduct_id(),
                        intelligentAlgorithmBean.getVas_pkg_id(),
                        1101, intelligentAlgorithmBean.getPayProductDef().getFee_type());
            }
        });
    }

    private void initView(View view) {
        bannerLayout = view.findViewById(R.id.banner_layout);
        flIntelligent = view.findViewById(R.id.fl_intelligent);
        mBanner = view.findViewById(R.id.banner);
        bintvSmartService = view.findViewById(R.id.tv_smart_service);
        // The smart-service label is shown only for these two variants; otherwise it keeps the
        // visibility set in the layout.
        if (CommonManager.isHaoWang(getmActivity().getPackageName()) || CommonManager.isTCLCamera()) {
            bintvSmartService.setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.more_tv).setOnClickListener(this);

        //初始化RecyclerView控件
        mineIntelligentRecyclerView = view.findViewById(R.id.mine_intelligent_recyclerView);
        intelligentAlgorithmRecyclerView = view.findViewById(R.id.intelligent_algorithm_recyclerView);

        //算法商城出错时
        intelligentAlgorithmErrorLayout = view.findViewById(R.id.intelligent_algorithm_error_layout);

        view.findViewById(R.id.go_feedback_tv).setOnClickListener(this);

        swipeRefreshLayout = view.findViewById(R.id.refreshLayout);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // A pull re-runs the whole requestData. The spinner is stopped in either presenter
        // callback.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            requestData();
        });

        // A shared top margin is set only when the params support margins. It takes effect when
        // the view is first laid out.
        if (flIntelligent.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) flIntelligent.getLayoutParams()).topMargin = ControlFunctionsHelp.INSTANCE.getBannerMarginTop();
        }

        //涉及到文字变化布局变化的页面
        clDiscoverCenter = view.findViewById(R.id.cl_discover_center);
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            clDiscoverCenter.setVisibility(View.VISIBLE);
        }

        // Only for these two variants is tv_smart_service2 looked up and relabelled; they also
        // inflate fragment_intelligent2.
        if (CommonManager.isDeli() || CommonManager.isCowelf()) {
            TextView tvSmartService = view.findViewById(R.id.tv_smart_service2);
            tvSmartService.setText(getString(R.string.smart_service));
            tvSmartService.setTextColor(getResources().getColor(R.color.textColorMain));
        }
    }

    private void requestBannerData() {
        // The result arrives through the banner LiveData observed in initData.
        cloudViewModel.getBannerDetails(1, null,"");
    }

    private void requestData() {
        intelligentPresenter.requestHomeIntelligentData();
        // When the guide flag is set, the banner comes inside the home response and is handled in
        // getIntelligentHomeDataSuccess, so the separate request is skipped.
        if (!ControlFunctionsHelp.INSTANCE.isFillCloudStatusGuide()) {
            requestBannerData();
        }
    }


    @Override
    public void getIntelligentHomeDataFail() {
        // On failure the algorithm list is hidden and the error layout is shown. The owned-items
        // grid keeps whatever it last displayed.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        intelligentAlgorithmRecyclerView.setVisibility(View.GONE);
        intelligentAlgorithmErrorLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void getIntelligentHomeDataSuccess(HomeIntelligentResponse intelligentResponse) {
        intelligentAlgorithmRecyclerView.setVisibility(View.VISIBLE);
        intelligentAlgorithmErrorLayout.setVisibility(View.GONE);
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // Matches the check in requestData: with the flag set, the banner area is made visible and
        // filled from this response instead of from CloudViewModel.
        if (ControlFunctionsHelp.INSTANCE.isFillCloudStatusGuide()) {
            bannerLayout.setVisibility(View.VISIBLE);
            BannerHelp.initBanner(1, intelligentResponse.getBannerDetails(), mBanner, getmActivity(), this);
        }
        // The field now points at the response list, so later clicks index into it. On null or
        // empty the grid is hidden, and the adapter keeps its old data because setData is skipped.
        mineIntelligentResponseList = intelligentResponse.getPayVasSubscribeDefList();
        if (mineIntelligentResponseList == null || mineIntelligentResponseList.isEmpty()) {
            mineIntelligentRecyclerView.setVisibility(View.GONE);
        } else {
            mineIntelligentRecyclerView.setVisibility(View.VISIBLE);
            mMineIntelligentAdapter.setData(mineIntelligentResponseList);
        }


        intelligentAlgorithmResponseList = intelligentResponse.getPayVasAiProductDefs();
        // An empty product list is shown the same way as a failed request, with the error layout.
        if (intelligentAlgorithmResponseList == null || intelligentAlgorithmResponseList.isEmpty()) {
            intelligentAlgorithmRecyclerView.setVisibility(View.GONE);
            intelligentAlgorithmErrorLayout.setVisibility(View.VISIBLE);
        } else {
            intelligentAlgorithmRecyclerView.setVisibility(View.VISIBLE);
            intelligentAlgorithmErrorLayout.setVisibility(View.GONE);
            mIntelligentAlgorithmAdapter.setData(intelligentAlgorithmResponseList);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.go_feedback_tv:
                startActivity(new Intent(getmActivity(), IntelligentFeedbackActivity.class));
                break;
            case R.id.more_tv:
                // Records an analytics event before opening the page.
                EventTracer.typeUmeng().eventId("My_SmartAI").trace();

                MineIntelligentActivity.start(getmActivity());
                break;
        }
    }
}
