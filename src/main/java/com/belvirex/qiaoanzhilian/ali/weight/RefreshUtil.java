package com.belvirex.qiaoanzhilian.ali.weight;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belvirex.lib_common_ui.view.SuperSwipeRefreshLayout;
import com.belvirex.qiaoanzhilian.R;

/**
 * 下拉刷新 / 上拉加载: the header and footer a SuperSwipeRefreshLayout shows, and its pull and push listeners,
 * which tell the page to refresh or to load the next page. The header and footer say whether releasing
 * will refresh (load) and show a spinner while it runs.
 */
public class RefreshUtil {

    /**
     * What the page does on a pull or a push. It is a push listener of SuperSwipeRefreshLayout itself (a
     * push loads the next page, the list frozen meanwhile), so a page may hand itself to the layout.
     */
    public interface RefreshListener extends SuperSwipeRefreshLayout.OnPushLoadMoreListener {
        void onRefresh();

        /**
         * @param isDisableContentWhenLoading whether the list is frozen while the next page loads
         */
        void onLoadMore(boolean isDisableContentWhenLoading);

        @Override
        default void onLoadMore() {
            onLoadMore(true);
        }

        @Override
        default void onPushDistance(int distance) {
        }

        @Override
        default void onPushEnable(boolean enable) {
        }

        /**
         * The header has shown that the refresh started; pages that animate along override it.
         */
        default void onRefreshHeadAnimationComplete() {
        }
    }

    private final RefreshListener listener;
    private final Activity activity;
    private TextView headerText;
    private ProgressBar headerProgress;
    private TextView footerText;
    private ProgressBar footerProgress;

    public final SuperSwipeRefreshLayout.OnPullRefreshListener mOnRefreshListener = new SuperSwipeRefreshLayout.OnPullRefreshListener() {
        @Override
        public void onRefresh() {
            if (headerText != null) {
                headerText.setText(R.string.home_refreshing);
                headerProgress.setVisibility(View.VISIBLE);
            }
            listener.onRefreshHeadAnimationComplete();
            listener.onRefresh();
        }

        @Override
        public void onPullDistance(int distance) {
        }

        @Override
        public void onPullEnable(boolean enable) {
            if (headerText != null) {
                headerText.setText(enable ? R.string.home_release_to_refresh : R.string.home_pull_to_refresh);
                headerProgress.setVisibility(View.GONE);
            }
        }
    };

    public final SuperSwipeRefreshLayout.OnPushLoadMoreListener onPushLoadMoreListener = new SuperSwipeRefreshLayout.OnPushLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (footerText != null) {
                footerText.setText(R.string.home_loading_more);
                footerProgress.setVisibility(View.VISIBLE);
            }
            listener.onLoadMore(true);
        }

        @Override
        public void onPushDistance(int distance) {
        }

        @Override
        public void onPushEnable(boolean enable) {
            if (footerText != null) {
                footerText.setText(enable ? R.string.home_release_to_load : R.string.home_push_to_load);
                footerProgress.setVisibility(View.GONE);
            }
        }
    };

    public RefreshUtil(RefreshListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
    }

    public View createHeaderView() {
        return createHeaderView(Color.TRANSPARENT, activity.getResources().getColor(R.color.home_text_main));
    }

    /**
     * @param backgroundColor colour behind the header
     * @param textColor       colour of its text
     */
    public View createHeaderView(int backgroundColor, int textColor) {
        LinearLayout header = row(backgroundColor);
        headerProgress = progress();
        headerText = text(textColor, R.string.home_pull_to_refresh);
        header.addView(headerProgress);
        header.addView(headerText);
        return header;
    }

    public View createFooterView() {
        return createFooterView(Color.TRANSPARENT, activity.getResources().getColor(R.color.home_text_main));
    }

    public View createFooterView(int backgroundColor, int textColor) {
        LinearLayout footer = row(backgroundColor);
        footerProgress = progress();
        footerText = text(textColor, R.string.home_push_to_load);
        footer.addView(footerProgress);
        footer.addView(footerText);
        return footer;
    }

    private LinearLayout row(int backgroundColor) {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(backgroundColor);
        int height = (int) (48 * activity.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private ProgressBar progress() {
        ProgressBar bar = new ProgressBar(activity);
        int size = (int) (20 * activity.getResources().getDisplayMetrics().density);
        bar.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        bar.setVisibility(View.GONE);
        return bar;
    }

    private TextView text(int textColor, int textRes) {
        TextView text = new TextView(activity);
        text.setTextColor(textColor);
        text.setText(textRes);
        text.setPadding((int) (8 * activity.getResources().getDisplayMetrics().density), 0, 0, 0);
        return text;
    }
}
