package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.CommonManager;
import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.ISystemMessageDetailView;
import com.belvirex.qiaoanzhilian.ui.activity.SystemMessageDetailPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.adapter.MessageCenterAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment.MessageEventFragment;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment.MessageSystemFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewMessageActivity extends BelvirexBaseActivity implements ISystemMessageDetailView {

    private TextView mTitle;
    private TabLayout mTabLayout;
    private ViewPager2 mViewPager2;

    private final String tabs[] = {"报警消息", "系统通知"};
    private MessageCenterAdapter mAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    private MessageEventFragment mAlarmFragment;
    private MessageSystemFragment mSystemFragment;
    private SystemMessageDetailPresenterImpl systemMessageDetailPresenter;

    private boolean isInitFinish = false;
    private boolean systemMsgStatus = false;
    private LinearLayout llNotify;
    private TextView tvOpenNotify;

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        initView();
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_message;
    }

    private void initView() {
        mTitle = findViewById(R.id.title_tv);
        if (CommonManager.isTCLCamera()) {
            mTitle.setText(R.string.message_center);
        } else {
            mTitle.setText(R.string.message_list);
        }
        mTabLayout = findViewById(R.id.tab_layout);
        mViewPager2 = findViewById(R.id.view_pager);
        tvOpenNotify = findViewById(R.id.tv_open_notify);

        ImageView functionIv = findViewById(R.id.function_iv);

        mAlarmFragment = new MessageEventFragment();
        mSystemFragment = new MessageSystemFragment();
        fragments.add(mAlarmFragment);
        fragments.add(mSystemFragment);

        mAdapter = new MessageCenterAdapter(this, tabs, fragments);
        mViewPager2.setAdapter(mAdapter);

        functionIv.setImageResource(R.mipmap.icon_main_msg_top);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) functionIv.getLayoutParams();
        layoutParams.height = CommonUtil.dp2px(24);
        layoutParams.width = CommonUtil.dp2px(24);
        functionIv.setOnClickListener(v -> {
            MixStacksManager.rout2MessageSettingPage();
        });

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextColor(ContextCompat.getColor(NewMessageActivity.this, R.color.color_101010));
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView.setTextSize(16);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_tab);
                    textView.setTextColor(ContextCompat.getColor(NewMessageActivity.this, R.color.color_999999));
                    textView.setTypeface(Typeface.DEFAULT);
                    textView.setTextSize(13);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }


        });

        new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                View view = View.inflate(NewMessageActivity.this, R.layout.tablayout_item_local_video, null);
                TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab);
                tabTitle.setText(tabs[position]);
                tab.setCustomView(view);
            }
        }).attach();
        mViewPager2.setUserInputEnabled(false);

        systemMessageDetailPresenter = new SystemMessageDetailPresenterImpl(this);
        systemMessageDetailPresenter.getUnreadMsgStatus();
        isInitFinish = true;
        llNotify = findViewById(R.id.ll_notify);
        MainPageHelper.getNotification(this, MainPageHelper.getDeviceListData(), false, enable -> {
            if (enable) {
                llNotify.setVisibility(View.GONE);
            } else {
                llNotify.setVisibility(View.VISIBLE);
            }
        });
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                llNotify.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void finish() {
        setResult(19, new Intent());
        super.finish();
    }

    @Subscribe
    public void onAlarmMessageArray(MessageArriveEvent event) {
        if (!isFinishing() || !isDestroyed()) {
            if (mAlarmFragment != null) {
                mAlarmFragment.onAlarmMessageArray(event);
                final boolean haveUnread = mAlarmFragment.isHaveUnread();
                if (mTabLayout != null && mViewPager2 != null) {
                    new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                        @Override
                        public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                            View view = View.inflate(NewMessageActivity.this, R.layout.tablayout_item_local_video, null);
                            TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab);
                            View tabMark = view.findViewById(R.id.view_unread);
                            tabTitle.setText(tabs[position]);

                            if (position == 0) {
                                LogUtil.d("haveUnread:" + haveUnread);
                                if (haveUnread) {
                                    tabMark.setVisibility(View.VISIBLE);
                                } else {
                                    tabMark.setVisibility(View.INVISIBLE);
                                }
                            } else {
                                if (systemMsgStatus) {
                                    tabMark.setVisibility(View.VISIBLE);
                                } else {
                                    tabMark.setVisibility(View.INVISIBLE);
                                }
                            }

                            tab.setCustomView(view);
                        }
                    }).attach();
                }
            }
        }
    }

    @OnClick(R.id.title_left_layout)
    public void onClickBack() {
        finish();
    }

    @OnClick(R.id.tv_open_notify)
    public void onClickOpenNotify() {
        MainPageHelper.startNotificationSetting(this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isInitFinish = false;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onMsgUnreadResponse(boolean success, boolean newSysMsgExist, @NonNull String message) {
        if (success) {
            if (mTabLayout != null && mViewPager2 != null) {
                final boolean haveUnread = mAlarmFragment.isHaveUnread();
                systemMsgStatus = newSysMsgExist;
                new TabLayoutMediator(mTabLayout, mViewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        View view = View.inflate(NewMessageActivity.this, R.layout.tablayout_item_local_video, null);
                        TextView tabTitle = (TextView) view.findViewById(R.id.tv_tab);
                        View tabMark = view.findViewById(R.id.view_unread);
                        tabTitle.setText(tabs[position]);

                        if (position == 1) {
                            if (newSysMsgExist) {
                                tabMark.setVisibility(View.VISIBLE);
                            } else {
                                tabMark.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            if (haveUnread) {
                                tabMark.setVisibility(View.VISIBLE);
                            } else {
                                tabMark.setVisibility(View.INVISIBLE);
                            }
                        }

                        tab.setCustomView(view);
                    }
                }).attach();
            }
        }
    }

    @Override
    public void onAcceptShareResponse(boolean success, @Nullable Object o) {

    }

    @Override
    public void onRejectShareResponse(boolean success, @Nullable Object o) {

    }

    @Override
    public void onQuitShareResponse(boolean success, @Nullable Object o) {

    }

    @Override
    public void onMsgAsReadResponse(boolean success, @Nullable Object o) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isInitFinish) {
            if (systemMessageDetailPresenter != null) {
                systemMessageDetailPresenter.getUnreadMsgStatus();
            }
            MainPageHelper.getNotification(this, MainPageHelper.getDeviceListData(), false, enable -> {
                if (llNotify == null) {
                    return;
                }
                if (enable) {
                    llNotify.setVisibility(View.GONE);
                } else {
                    llNotify.setVisibility(View.VISIBLE);
                }
            });
        }

    }

}
