/*
 * Hosts the alarm list and the system list as two child fragments in a ViewPager2, with swiping
 * off so only the tabs change the page. It keeps its own references to both children, and the main
 * page calls into it to refresh them or to pass on an arriving alarm. On recreation it points
 * those references at the children the fragment manager restored, so later calls reach the
 * fragments actually on screen.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.belvirex.common.bean.base.MessageArriveEvent;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment.MessageEventFragment;
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.fragment.MessageSystemFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息 tab of the main page (Zhilian build): the message centre as a page, alarm messages and system
 * notices, each refreshed when the main page comes back or an alarm arrives.
 */
public class MsgFragment extends BaseFragment {

    /**
     * Backs the pager adapter. Its order is the tab order: position 0 is alarms and position 1 is
     * system, matching the titles array below.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private MessageEventFragment mAlarmFragment;
    private MessageSystemFragment mSystemFragment;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_msg, container, false);
        TabLayout tabLayout = root.findViewById(R.id.msg_tab_layout);
        ViewPager2 viewPager = root.findViewById(R.id.msg_view_pager);
        // Fresh instances are made first and replaced below by restored ones if there are any.
        // FragmentStateAdapter re-attaches restored children instead of calling createFragment for
        // them, so without the swap the fields would hold fragments that are never added, and the
        // isAdded checks would silently skip every refresh.
        mAlarmFragment = new MessageEventFragment();
        mSystemFragment = new MessageSystemFragment();
        if (savedInstanceState != null) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof MessageEventFragment) {
                    mAlarmFragment = (MessageEventFragment) child;
                } else if (child instanceof MessageSystemFragment) {
                    mSystemFragment = (MessageSystemFragment) child;
                }
            }
        }
        // The list is a field and onCreateView can run again on the same fragment when its view is
        // rebuilt; without the clear the pager would get four pages.
        fragments.clear();
        fragments.add(mAlarmFragment);
        fragments.add(mSystemFragment);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        viewPager.setUserInputEnabled(false);
        String[] tabs = {getString(R.string.home_msg_tab_alarm), getString(R.string.home_msg_tab_system)};
        // The mediator asks for each tab's title by page position, so tabs[] must stay in the same
        // order as fragments.
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> tab.setText(tabs[position])).attach();
        return root;
    }

    /**
     * Reloads both lists (the main page came back to the front).
     */
    public void refreshMsgData() {
        // Each child is refreshed only once it is attached. A call that comes before the view is
        // created, or while a child is not added, does nothing and is not queued.
        if (mAlarmFragment != null && mAlarmFragment.isAdded()) {
            mAlarmFragment.onRefresh();
        }
        if (mSystemFragment != null && mSystemFragment.isAdded()) {
            mSystemFragment.onRefresh();
        }
    }

    /**
     * An alarm message arrived: the alarm list takes it in.
     */
    public void onAlarmMessageArray(MessageArriveEvent event) {
        // An alarm that arrives while the alarm list is not added is dropped rather than held; the
        // next refreshMsgData reloads the list instead.
        if (mAlarmFragment != null && mAlarmFragment.isAdded()) {
            mAlarmFragment.onAlarmMessageArray(event);
        }
    }
}
