package com.belvirex.qiaoanzhilian.ali.view.main_page;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

/**
 * ViewPager2 adapter over a list of pages the activity owns and may change (the main page inserts and
 * removes its smart page): each page is identified by its fragment, so a page that moves keeps its state.
 */
public class MainPagerAdapter extends FragmentStateAdapter {

    private final String[] titles;
    private final List<Fragment> fragments;

    public MainPagerAdapter(@NonNull FragmentActivity activity, String[] titles, List<Fragment> fragments) {
        super(activity);
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public boolean containsItem(long itemId) {
        for (Fragment fragment : fragments) {
            if (System.identityHashCode(fragment) == itemId) {
                return true;
            }
        }
        return false;
    }

    public String getPageTitle(int position) {
        return titles != null && position < titles.length ? titles[position] : "";
    }
}
