// Stand-in for the SideBar library (com.lzj.sidebar, not served): the letter index beside a list.
// It shows A to Z and "#", reports the letter under the finger while it is touched, and marks the
// letter of the list's first visible row when told to.
package com.lzj.sidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SideBarLayout extends LinearLayout {

    public interface OnSideBarLayoutListener {
        void onSideBarScrollUpdateItem(String word);
    }

    private static final String[] WORDS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private static final int NORMAL = Color.parseColor("#666666");
    private static final int MARKED = Color.parseColor("#2F7CF6");

    private OnSideBarLayoutListener mListener;
    private String mMarked;

    public SideBarLayout(Context context) {
        this(context, null);
    }

    public SideBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        for (String word : WORDS) {
            TextView tv = new TextView(context);
            tv.setText(word);
            tv.setTextSize(11);
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(NORMAL);
            addView(tv, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    public void setSideBarLayout(OnSideBarLayoutListener listener) {
        mListener = listener;
    }

    /** Marks word as the letter of the list's first visible row. */
    public void OnItemScrollUpdateText(String word) {
        if (word == null || word.equals(mMarked)) {
            return;
        }
        mMarked = word;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tv = (TextView) getChildAt(i);
            tv.setTextColor(word.equals(WORDS[i]) ? MARKED : NORMAL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / Math.max(1, getHeight()) * WORDS.length);
            index = Math.max(0, Math.min(WORDS.length - 1, index));
            OnItemScrollUpdateText(WORDS[index]);
            if (mListener != null) {
                mListener.onSideBarScrollUpdateItem(WORDS[index]);
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
