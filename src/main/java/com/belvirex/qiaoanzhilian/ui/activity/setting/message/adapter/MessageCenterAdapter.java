/*
 * Hands the supplied fragments to a ViewPager2 by position. The page count is the smaller of the
 * title and fragment counts, so neither array is read past its end; the titles are used only for
 * that count here.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * The message centre's pages: one fragment per tab title (alarm messages, system notices).
 */
public class MessageCenterAdapter extends FragmentStateAdapter {

    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public MessageCenterAdapter(@NonNull FragmentActivity activity, String[] titles, List<Fragment> fragments) {
        super(activity);
        mTitles = titles;
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance, not a new one. The position stays in range because of the
        // count below.
        return mFragments.get(position);
    }

    @Override
    public int getItemCount() {
        return Math.min(mTitles.length, mFragments.size());
    }
}
