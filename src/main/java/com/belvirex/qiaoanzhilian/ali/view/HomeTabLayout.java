package com.belvirex.qiaoanzhilian.ali.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.common.CommonManager;
import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部 tab: home, messages (only in the Zhilian build), smart (when the algorithm page is shown) and me,
 * in the order of the main page's fragments. A tap selects a tab and tells the listener its position.
 */
public class HomeTabLayout extends LinearLayout {

    public interface OnTabSelectedChangeListener {
        void onTabSelectedChange(int position);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private TextView discoverTab;
    private int currentPosition;
    private OnTabSelectedChangeListener listener;

    public HomeTabLayout(Context context) {
        this(context, null);
    }

    public HomeTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addTab(R.string.start_tab_home);
        if (CommonManager.isRaldaTroApp(context.getPackageName())) {
            addTab(R.string.start_tab_message);
        }
        discoverTab = addTab(R.string.start_tab_discover);
        // the smart page is among the main page's fragments only when the bottom tab is not shown on home
        discoverTab.setVisibility(ControlFunctionsHelp.INSTANCE.showHomeFragmentBottomTab() ? GONE : VISIBLE);
        addTab(R.string.start_tab_mine);
        updateStyle();
    }

    private TextView addTab(int textRes) {
        TextView tab = new TextView(getContext());
        tab.setText(textRes);
        tab.setGravity(Gravity.CENTER);
        tab.setOnClickListener(v -> {
            int position = visibleTabs().indexOf(tab);
            if (position < 0) {
                return;
            }
            setCurrentPosition(position);
            if (listener != null) {
                listener.onTabSelectedChange(position);
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        tabs.add(tab);
        return tab;
    }

    private List<TextView> visibleTabs() {
        List<TextView> list = new ArrayList<>();
        for (TextView tab : tabs) {
            if (tab.getVisibility() == VISIBLE) {
                list.add(tab);
            }
        }
        return list;
    }

    private void updateStyle() {
        List<TextView> visible = visibleTabs();
        for (int i = 0; i < visible.size(); i++) {
            boolean selected = i == currentPosition;
            TextView tab = visible.get(i);
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#FF2F7BFF") : Color.parseColor("#FF7A7A7A"));
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public void setOnTabSelectedChangeListener(OnTabSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the tab of a page as selected (the pager moved); the listener is not told.
     */
    public void setCurrentPosition(int position) {
        if (position < 0 || position >= visibleTabs().size()) {
            return;
        }
        currentPosition = position;
        updateStyle();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Shows or hides the smart (algorithm) tab, keeping the selected page selected.
     */
    public void updateTabLayout(boolean isShowAlgo) {
        TextView selected = visibleTabs().get(currentPosition);
        discoverTab.setVisibility(isShowAlgo ? VISIBLE : GONE);
        int position = visibleTabs().indexOf(selected);
        currentPosition = position < 0 ? 0 : position;
        updateStyle();
    }
}
