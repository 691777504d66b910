/*
 * Generic bottom sheet for BottomListBean items that keeps a single selection and reports taps
 * with the item's index in the full list. Typed text goes to an OptionSearch created by
 * showSearchView(true), which calls back getKeyword. getKeyword either filters matches into
 * tempData or restores the full list. The caller's list is held by reference, and its select flags
 * are changed in place. The last tapped row view is tracked separately so its highlight can be
 * cleared on the next tap. Picking an item clears the search, hides the keyboard and shows the
 * full list again.
 */
package com.belvirex.lib_common_ui.dialog;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.adapter.BottomListPopupAdapter;
import com.belvirex.lib_common_ui.bean.BottomListBean;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.util.KeyBoardUtils;
import com.belvirex.lib_common_ui.util.OptionSearch;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomListPopup<T extends BottomListBean> extends MyAutoBottomPopup implements OptionSearch.IFinishListener {
    private TextView mTitleTV;
    private RelativeLayout mSearchLayout;
    private AppCompatEditText mSearchET;
    private AppCompatImageView mSearchCloseImgV;
    private List<T> mDatas;
    private BottomListPopupAdapter<T> adapter;
    private OnItemClickListener<T> onItemClickListener;
    /**
     * Filtered subset shown while a keyword is active; cleared and refilled on each search.
     */
    private List<T> tempData = new ArrayList<>();
    /**
     * Null until showSearchView(true), so typing before then only toggles the clear icon.
     */
    private OptionSearch mOptionSearch;
    /**
     * Row view last marked selected; null until the first tap.
     */
    private View oldSelectView = null;
    public BottomListPopup(@NonNull final Context context, List<T> data) {
        super(context, R.style.MyBotDialog);
        this.mDatas = data;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_ring_type, null);
        mTitleTV = view.findViewById(R.id.tv_title);
        mSearchLayout = view.findViewById(R.id.rl_search);
        mSearchET = view.findViewById(R.id.et_search);
        mSearchCloseImgV = view.findViewById(R.id.img_close);

        mSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                mSearchCloseImgV.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
                // Every edit, including the programmatic clears in this class, is passed to the
                // search helper.
                if (mOptionSearch != null) {
                    mOptionSearch.optionSearch(s.toString());
                }
            }
        });

        mSearchCloseImgV.setOnClickListener(view1 -> {
            if (mSearchET != null) {
                mSearchET.setText("");
                mSearchET.clearFocus();
            }
            // Rebinds the full list directly, so it reappears without waiting for the search
            // callback.
            tempData.clear();
            adapter.setData(mDatas);
        });

        view.findViewById(R.id.iv_close).setOnClickListener(view1 -> dismiss());

        RecyclerView rcyDate = view.findViewById(R.id.rcy_date);
        adapter = new BottomListPopupAdapter<>(mDatas);
        rcyDate.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position, data1) -> {
            // Every item in the full list is unflagged first, so at most one stays selected.
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelect(false);
            }
            // Selection flags are set on the full list at the clicked item's index in it.
            int fullPosition = mDatas.indexOf(data1);
            // indexOf uses equals, so the tapped item must be in the full list or get(-1) throws,
            // and among equal items the first wins. Example: full [A, B, C] filtered to [B, C]; a
            // tap at position 1 yields index 2.
            mDatas.get(fullPosition).setSelect(true);
            // The highlight is moved on the views themselves without a rebind, clearing only the
            // previously tapped view.
            if (oldSelectView!=null){
                oldSelectView.setSelected(false);
            }
            itemView.setSelected(true);
            oldSelectView=itemView;

            if (mSearchET != null) {
                // Clearing the text also fires the watcher with an empty keyword; the full list is
                // bound right away as well.
                mSearchET.setText("");
                mSearchET.clearFocus();
                KeyBoardUtils.hideInputMethodWindow(context, mSearchET);
                adapter.setData(mDatas);
            }

            if (onItemClickListener != null) {
                // The position is reported as the item's index in the full list.
                onItemClickListener.onClick(itemView, fullPosition, data1);
            }
        });

        // 16 dp is converted to pixels for the corner radius.
        setRadius(QMUIDisplayHelper.dp2px(context, 16));
        setCanceledOnTouchOutside(true);
        addContentView(view);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setTitle(String title) {
        if (title != null && mTitleTV != null) {
            mTitleTV.setText(title);
        }
    }

    @Override
    public void show() {
        super.show();
        if (adapter != null) {
            // Rebinds rows so select flags changed while the sheet was hidden are drawn.
            adapter.notifyDataSetChanged();
        }
    }

    public void showSearchView(boolean show) {
        if (mSearchLayout == null) return;

        mSearchLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show && mOptionSearch == null) {
            // Bound to the calling thread's Looper and created only once; it is kept even if the
            // search box is later hidden.
            mOptionSearch = new OptionSearch(Looper.myLooper());
            mOptionSearch.setListener(this);
        }
    }

    private void startSearch(String keywords) {
        // A null list leaves the adapter's current data unchanged.
        if (mDatas == null) return;

        tempData.clear();
        for (T item : mDatas) {
            // Case-sensitive substring match on name or id string; neither may be null.
            if (item.getName().contains(keywords) || item.getIdStr().contains(keywords)) {
                tempData.add(item);
            }
        }
        adapter.setData(tempData);
    }

    @Override
    public void getKeyword(String keyword) {
        // An empty keyword restores the full list.
        if (TextUtils.isEmpty(keyword)) {
            tempData.clear();
            adapter.setData(mDatas);
            return;
        }

        startSearch(keyword);
    }

    private void selectPosition(int position) {
        for (T item : mDatas) {
            item.setSelect(false);
        }
        // position must be a valid index into the full list, otherwise this throws
        // IndexOutOfBoundsException.
        mDatas.get(position).setSelect(true);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void showAndSelect(int position) {
        selectPosition(position);
        // Calls the parent show directly, skipping this class's override; selectPosition has
        // already refreshed the adapter.
        super.show();
    }
}
