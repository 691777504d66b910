package com.belvirex.lib_common_ui.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Debounces a search box: the keyword reaches the listener once typing has paused for
 * {@link #DELAY_MS}, on the looper given at creation.
 */
public class OptionSearch {
    public static final long DELAY_MS = 300;

    private final Handler mHandler;
    private IFinishListener mListener;
    private String mKeyword;
    private final Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            if (mListener != null) {
                mListener.getKeyword(mKeyword);
            }
        }
    };

    public interface IFinishListener {
        void getKeyword(String keyword);
    }

    public OptionSearch(Looper looper) {
        mHandler = new Handler(looper);
    }

    public void setListener(IFinishListener listener) {
        mListener = listener;
    }

    /**
     * Each call restarts the wait, so only the last keyword of a burst is searched.
     */
    public void optionSearch(String keyword) {
        mKeyword = keyword;
        mHandler.removeCallbacks(mSearchRunnable);
        mHandler.postDelayed(mSearchRunnable, DELAY_MS);
    }
}
