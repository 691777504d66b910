/*
 * Bottom sheet that lists devices, keeps a single selected item and reports taps with the item's
 * index in the full list. The caller's list is held by reference, and its items' select flags are
 * changed in place. An optional search box passes typed text to an OptionSearch created by
 * showSearchView(true), which calls back getKeyword. A non-empty keyword filters matches into
 * tempData, and an empty one restores the full list. Picking an item or tapping the clear icon
 * resets the search and shows the full list again.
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
import com.belvirex.lib_common_ui.adapter.BottomDeviceListAdapter;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.util.KeyBoardUtils;
import com.belvirex.lib_common_ui.util.OptionSearch;
import com.raldatro.lib_common_data.bean.v3.DeviceResponse;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class BottomDeviceListDialog extends MyAutoBottomPopup implements OptionSearch.IFinishListener {
    private TextView mTitleTV;
    private RelativeLayout mSearchLayout;
    private AppCompatEditText mSearchET;
    private AppCompatImageView mSearchCloseImgV;
    private List<DeviceResponse.DeviceData> mDatas;
    private BottomDeviceListAdapter adapter;
    private OnItemClickListener<DeviceResponse.DeviceData> onItemClickListener;
    /**
     * Filtered subset shown while a keyword is active; cleared and refilled on each search.
     */
    private List<DeviceResponse.DeviceData> tempData = new ArrayList<>();
    /**
     * Null until showSearchView(true), so typing before then only toggles the clear icon.
     */
    private OptionSearch mOptionSearch;

    public BottomDeviceListDialog(@NonNull final Context context, List<DeviceResponse.DeviceData> data) {
        super(context, R.style.MyBotDialog);
        this.mDatas = data;
        View view = LayoutInflater.from(context).inflate(R.layout.popup_select_ring_type, null);
        mTitleTV = view.findViewById(R.id.tv_title);
        mSearchLayout = view.findViewById(R.id.rl_search);
        mSearchET = view.findViewById(R.id.et_search);
        mSearchCloseImgV = view.findViewById(R.id.img_close);

        mSearchET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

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
        adapter = new BottomDeviceListAdapter(mDatas);
        rcyDate.setAdapter(adapter);
        adapter.setOnItemClickListener((itemView, position, data1) -> {
            // Every item in the full list is unflagged before the tapped one is flagged, so at
            // most one stays selected.
            for (int i = 0; i < mDatas.size(); i++) {
                mDatas.get(i).setSelect(false);
            }
            data1.setSelect(true);

            // While a search is active, the reported index is remapped to the clicked item's
            // position in the full list.
            int trueIndex = position;
            if (mSearchET != null) {
                if (!TextUtils.isEmpty(mSearchET.getText().toString())) {
                    // Matches by reference. Example: full list [A, B, C] filtered to [C]; a tap at
                    // position 0 finds C at index 2, so 2 is reported.
                    for (int i = 0; i < mDatas.size(); i++) {
                        if (mDatas.get(i) == data1) {
                            trueIndex = i;
                            break;
                        }
                    }
                }

                // Clearing the text also fires the watcher, which passes an empty keyword to the
                // search helper; the full list is bound right away as well.
                mSearchET.setText("");
                mSearchET.clearFocus();
                KeyBoardUtils.hideInputMethodWindow(context, mSearchET);
                adapter.setData(mDatas);
            }

            if (onItemClickListener != null) {
                onItemClickListener.onClick(itemView, trueIndex, data1);
            }
        });

        // 16 dp is converted to pixels for the corner radius.
        setRadius(QMUIDisplayHelper.dp2px(context, 16));
        setCanceledOnTouchOutside(true);
        addContentView(view);
    }

    public void setOnItemClickListener(OnItemClickListener<DeviceResponse.DeviceData> onItemClickListener) {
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
        for (DeviceResponse.DeviceData item : mDatas) {
            // Case-sensitive substring match on label or value; both must be non-null or this
            // throws.
            if (item.getDeviceLabel().contains(keywords) || item.getDeviceValue().contains(keywords)) {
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
        for (DeviceResponse.DeviceData item : mDatas) {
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
