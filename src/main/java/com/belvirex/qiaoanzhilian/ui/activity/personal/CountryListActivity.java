/*
 * Shows a selectable list of countries and regions loaded asynchronously from the IoTSmart SDK,
 * sorted by pinyin when the SDK language is zh-CN and by area name otherwise. The ListView shows a
 * short fixed set of popular countries first, then the full sorted list with a letter header
 * wherever the initial changes. Positions in the click handler and the letter bar are shifted by
 * mPopularCountries.size(), because the letter index built by the adapter only counts rows of the
 * sorted list. Tapping a row stores it in mSelectedCountry and redraws the list to mark it.
 * Confirming saves it as JSON under "country_region" and opens RegisterActivity, and onDestroy
 * removes the floating letter window and any pending hide.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.alink.linksdk.tools.ALog;
import com.aliyun.iot.aep.sdk.IoTSmart;
import com.aliyun.iot.link.ui.component.LoadingCompact;
import com.google.gson.Gson;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.country_view.OASiderBar;
import com.belvirex.lib_common_ui.view.country_view.SiderBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CountryBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class CountryListActivity extends BaseActivity {
    // 国家/地区选择页

    public static final String TAG = "sinyuk";

    /**
     * Jumps the list to the first row of the touched initial and flashes that letter in the
     * overlay; letters absent from alphaIndexer are ignored.
     */
    public class LetterListViewListener implements SiderBar.OnTouchingLetterChangedListener {

        private LetterListViewListener() {
        }

        @Override
        public void onTouchingLetterChanged(final String s) {

            if (alphaIndexer.get(s) != null) {
                final Integer position = alphaIndexer.get(s);
                if (position == null) return;
                // The stored position indexes the sorted list only, so the popular rows are added:
                // with 5 popular rows and "B" first at sorted index 3, ListView row 8 is selected.
                mCountryList.setSelection(position + mPopularCountries.size());
                overlay.setText(sections[position]);
                overlay.setVisibility(View.VISIBLE);
                // Cancelling the pending hide before reposting keeps the letter visible until 700
                // ms after the last letter change.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 700);
            }
        }
    }

    /**
     * Not a separate thread: it is posted on the main-thread handler and only hides the overlay
     * letter.
     */
    public class OverlayThread implements Runnable {

        private OverlayThread() {
        }

        @Override
        public void run() {
            overlay.setVisibility(View.GONE);
        }

    }

    private HashMap<String, Integer> alphaIndexer;// 存放存在的首字母和与之对应的列表位置
    private String[] sections;// 存放存在的首字母
    private WindowManager windowManager;
    private TextView overlay;
    private OverlayThread overlayThread;
    /**
     * Created with the no-argument constructor during field initialisation, so it posts to the
     * looper of the thread building the activity.
     */
    private Handler handler = new Handler();
    private ArrayList<IoTSmart.Country> mCountries = new ArrayList<>();
    /**
     * Starts empty, so the position offsets are zero until the data arrives.
     */
    private List<IoTSmart.Country> mPopularCountries = new ArrayList<>();
    /**
     * Null until a row is tapped; rows are matched against it by domainAbbreviation, so the same
     * country counts as selected in both sections.
     */
    private IoTSmart.Country mSelectedCountry;

    @BindView(R.id.country_list)
    public ListView mCountryList;

    @BindView(R.id.btn_select_country)
    public Button btnSelectCountry;

    @BindView(R.id.countryLetterListView)
    public OASiderBar siderBar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_country_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list stays empty until the SDK callback delivers data.
        getCountryList();
    }

    /**
     * 获取国家列表
     */
    private void getCountryList() {
        // 调用SDK方法获取数据
        IoTSmart.getCountryList(new IoTSmart.ICountryListGetCallBack() {
            @Override
            public void onSucess(List<IoTSmart.Country> data) {
                if (data != null) {
                    String s = JSON.toJSONString(data);
                    // Splits the JSON into 600-character log entries; a 1250-character string
                    // gives three entries covering 0–600, 600–1200 and 1200–1250.
                    for (int i = 0; i <= s.length() / 600; i++) {
                        ALog.d("sinyuk", s.substring(i * 600, (i + 1) * 600 > s.length() ? s.length() : (i + 1) * 600));
                    }
                    onCountryListLoaded(data);
                } else {
                    // On failure nothing is shown and the list stays empty; only a log entry is
                    // written.
                    LogUtil.e(TAG, "获取国家/地区列表失败");
                }
            }

            @Override
            public void onFail(String data, int errorCode, String msg) {
                LogUtil.e(TAG, "获取国家/地区列表失败");
            }
        });
    }


    /**
     * For each fixed code/pinyin pair, in list order, takes the first country matching both
     * fields. Pairs with no match are skipped, so the result has at most eight entries, in this
     * fixed order rather than sort order. The code alone is not enough because two pairs share
     * "1".
     */
    private List<IoTSmart.Country> getHotspotCountry(List<IoTSmart.Country> countries) {
        List<IoTSmart.Country> hotspotCountries = new ArrayList<>();
        List<CountryBean> hotspotCountriesList = new ArrayList<>();
        hotspotCountriesList.add(new CountryBean("7", "ELuoSi"));
        hotspotCountriesList.add(new CountryBean("1", "MeiGuo"));
        hotspotCountriesList.add(new CountryBean("1", "JiaNaDa"));
        hotspotCountriesList.add(new CountryBean("61", "AoDaLiYa"));
        hotspotCountriesList.add(new CountryBean("33", "FaGuo"));
        hotspotCountriesList.add(new CountryBean("380", "WuKeLan"));

        hotspotCountriesList.add(new CountryBean("972", "YiSeLie"));
        hotspotCountriesList.add(new CountryBean("34", "XiBanYa"));

        if (countries != null) {
            for (int i = 0; i < hotspotCountriesList.size(); i++) {
                int j = 0;
                for (; j < countries.size(); j++) {
                    if (countries.get(j).code.equals(hotspotCountriesList.get(i).getCode()) && countries.get(j).pinyin.equals(hotspotCountriesList.get(i).getPinyin())) {
                        hotspotCountries.add(countries.get(j));
                        break;
                    }
                }
            }
        }
        return hotspotCountries;
    }

    /**
     * Adds the letter bubble as its own application window that is neither touchable nor
     * focusable, so touches still reach the list beneath. It starts invisible, and addView may
     * throw BadTokenException, which the caller catches.
     */
    private void initOverlay() {
        LayoutInflater inflater = LayoutInflater.from(this);
        overlay = (TextView) inflater.inflate(R.layout.overlay, null);
        overlay.setVisibility(View.INVISIBLE);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                        | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        if (windowManager != null) {
            windowManager.addView(overlay, lp);
        }
    }

    /**
     * 国家/地区数据加载成功
     *
     * @param countries 国家列表
     */
    private void onCountryListLoaded(List<IoTSmart.Country> countries) {
        // The callback can arrive after the activity has closed; returning then avoids touching
        // views that are already gone.
        if (isDestroyed() || isFinishing()) return;
        if (countries == null) return;
        mCountries.clear();
        mCountries.addAll(countries);
        // The language is checked on every comparison, and a missing name compares as "", so such
        // countries sort first.
        Collections.sort(mCountries, (o1, o2) -> {
            String field1 = CountryExt.getComparatorFiled(o1);
            String field2 = CountryExt.getComparatorFiled(o2);
            return field1.compareTo(field2); // 按照IoTSmart语言设置: 中文按照拼音排序, 其余语言按照国家/地区名称排序
        });

        siderBar.setInterval(0f);
        siderBar.setOnTouchingLetterChangedListener(new LetterListViewListener());
        // A fresh index map is made here, and the ListAdapter constructor fills it through
        // updateIndex.
        alphaIndexer = new HashMap<String, Integer>();
        overlayThread = new OverlayThread();
        try {
            initOverlay();
        } catch (WindowManager.BadTokenException ignored) {
            // 无法添加悬浮字母时忽略
        }


        // Taken from the sorted copy, so the popular rows are the same objects that appear again
        // further down the list.
        mPopularCountries = getHotspotCountry(mCountries);
        adapter = new ListAdapter(this, mCountries, mPopularCountries);
        mCountryList.setAdapter(adapter);
        mCountryList.setOnItemClickListener(new CityListOnItemClick());

        int index = -1;
        for (int i = 0; i < mCountries.size(); i++) {
            IoTSmart.Country country = mCountries.get(i);
            if (country != null && mSelectedCountry != null) {
                if (java.util.Objects.equals(mSelectedCountry.domainAbbreviation,
                        country.domainAbbreviation)) {
                    index = i;
                    break;
                }
            }
        }

        if (index >= 0) mCountryList.setSelection(index);
    }

    /**
     * Rows below defaultList.size() are popular countries and the rest map to list. The list field
     * is a copy of the sorted countries, while defaultList keeps the passed reference.
     */
    public class ListAdapter extends BaseAdapter {
        private Context context;
        private final List<IoTSmart.Country> list = new ArrayList<>();
        private List<IoTSmart.Country> defaultList = new ArrayList<>();


        public ListAdapter(Context context, List<IoTSmart.Country> countryList, List<IoTSmart.Country> countryHotspotList) {
            this.context = context;
            if (countryList != null) {
                list.addAll(countryList);
            }
            if (countryHotspotList != null) {
                defaultList = countryHotspotList;
            }
            updateIndex();
        }

        @Override
        public int getCount() {
            return defaultList.size() + list.size();
        }

        @Override
        public Object getItem(int position) {
            // With 3 popular rows, position 5 maps to list index 2.
            if (position < defaultList.size()) return defaultList.get(position);
            return list.get(position - defaultList.size());
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.list_item, null);
                holder = new ViewHolder();
                holder.alpha = convertView.findViewById(R.id.alpha);
                holder.name = convertView.findViewById(R.id.name);
                holder.code = convertView.findViewById(R.id.code);
                holder.view_item_top_line = convertView.findViewById(R.id.view_item_top_line);
                holder.rl_item = convertView.findViewById(R.id.rl_item);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Rows are recycled, so the divider colour and every visibility below are set on each
            // bind rather than only on inflation.
            holder.view_item_top_line.setBackgroundColor(Color.parseColor("#FFF5F5F5"));

            if (position < defaultList.size()) {
                // 热点国家区域
                IoTSmart.Country country = defaultList.get(position);
                holder.name.setText(country.areaName);
                // The code image serves as the selected mark and is shown only for the country
                // whose domainAbbreviation matches the selection.
                if (mSelectedCountry != null && country.domainAbbreviation.equals(mSelectedCountry.domainAbbreviation)) {
                    holder.code.setVisibility(View.VISIBLE);
                } else {
                    holder.code.setVisibility(View.GONE);
                }
                // Only the first popular row shows the "popular countries" header; the other rows
                // hide the header and show the top divider instead.
                if (position == 0) {
                    holder.alpha.setVisibility(View.VISIBLE);
                    holder.alpha.setText(R.string.popular_countries_regions);
                    holder.view_item_top_line.setVisibility(View.GONE);
                } else {
                    holder.alpha.setVisibility(View.GONE);
                    holder.view_item_top_line.setVisibility(View.VISIBLE);
                }
            } else {
                // 普通国家/地区区域
                IoTSmart.Country country = list.get(position - defaultList.size());
                holder.name.setText(country.areaName);
                if (mSelectedCountry != null && country.domainAbbreviation.equals(mSelectedCountry.domainAbbreviation)) {
                    holder.code.setVisibility(View.VISIBLE);
                } else {
                    holder.code.setVisibility(View.GONE);
                }
                String section = CountryExt.getNameSort(country);
                String preNameSort;
                // A header appears when the initial differs from the previous sorted row, and the
                // first row compares with " " so it always gets one. For Aruba, Austria, Belgium,
                // an A header appears above Aruba and a B header above Belgium.
                if (position - defaultList.size() - 1 >= 0) {
                    IoTSmart.Country preCountry = list.get(position - defaultList.size() - 1);
                    preNameSort = CountryExt.getNameSort(preCountry);
                } else {
                    preNameSort = " ";
                }
                if (!preNameSort.equals(section)) {
                    holder.alpha.setVisibility(View.VISIBLE);
                    holder.alpha.setText(section);
                    holder.view_item_top_line.setVisibility(View.GONE);
                } else {
                    holder.alpha.setVisibility(View.GONE);
                    holder.view_item_top_line.setVisibility(View.VISIBLE);
                }
            }
            return convertView;
        }

        /**
         * Each selection change calls this, so the letter index is rebuilt before the rows are
         * redrawn.
         */
        @Override
        public void notifyDataSetChanged() {
            updateIndex();
            super.notifyDataSetChanged();
        }

        /**
         * 更新首字母和位置的映射关系
         */
        public void updateIndex() {
            // Each non-null country's sorted-list index i has sections[i] set only where a header
            // starts, and the map points each initial to that index. All other slots stay null,
            // but the letter bar only reads indices taken from the map. A country whose initial is
            // empty adds "" as a key.
            if (alphaIndexer == null) {
                alphaIndexer = new HashMap<String, Integer>();
            }
            alphaIndexer.clear();
            sections = new String[list.size()];

            for (int i = 0; i < list.size(); i++) {
                if (list.get(i) != null) {
                    String section = CountryExt.getNameSort(list.get(i));
                    String preNameSort;
                    if (i - 1 >= 0) {
                        IoTSmart.Country preCountry = list.get(i - 1);
                        preNameSort = CountryExt.getNameSort(preCountry);
                    } else {
                        preNameSort = " ";
                    }
                    if (!preNameSort.equals(section)) {
                        alphaIndexer.put(section, i);
                        sections[i] = section;
                    }
                }
            }
        }

        /**
         * Caches the row's child views in the row tag so that recycled rows skip findViewById.
         */
        public class ViewHolder {
            public TextView alpha;
            public TextView name;
            public ImageView code;
            public RelativeLayout rl_item;
            public View view_item_top_line;

            private ViewHolder() {
            }
        }
    }

    private BaseAdapter adapter;

    /**
     * Maps positions the same way as getItem, records the choice, changes the confirm button's
     * background, and redraws the rows so the mark moves.
     */
    public class CityListOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            if (position < 0) return;
            btnSelectCountry.setBackgroundResource(R.drawable.bg_btn_white_select);
            if (position < mPopularCountries.size()) {
                IoTSmart.Country country = mPopularCountries.get(position);
                mSelectedCountry = country;
                adapter.notifyDataSetChanged();
            } else {
                IoTSmart.Country country = mCountries.get(position - mPopularCountries.size());
                mSelectedCountry = country;
                adapter.notifyDataSetChanged();
            }
        }
    }


    @OnClick(R.id.return_back)
    public void back() {
        this.finish();
    }

    /**
     * The button is disabled and re-enabled within this one call. With no selection, only a toast
     * is shown and nothing is saved.
     */
    @OnClick(R.id.btn_select_country)
    public void comfirm() {
        btnSelectCountry.setEnabled(false);
        if (mSelectedCountry != null) {
            String country_region = new Gson().toJson(mSelectedCountry);
            SharedPrefsManager.putString("country_region", country_region);
            startActivity(new Intent(CountryListActivity.this, RegisterActivity.class));
        } else {
            ToastUtil.showShort(R.string.please_select_country_region);
        }
        btnSelectCountry.setEnabled(true);
    }

    /**
     * The overlay is removed only if it is attached, since addView may have failed or never run
     * when the data did not load. Clearing the handler drops any pending hide that would touch the
     * overlay afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (windowManager != null && overlay != null && overlay.getParent() != null) {
            windowManager.removeViewImmediate(overlay);
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        LoadingCompact.dismissLoading(this);
    }


    public static class CountryExt {
        /**
         * Returns the sort key used by the comparator, pinyin for zh-CN and the area name
         * otherwise; a NullPointerException while reading it yields "".
         */
        public static String getComparatorFiled(@NonNull IoTSmart.Country country) {
            try {
                if (isChina()) {
                    return country.pinyin;
                } else {
                    return country.areaName;
                }
            } catch (NullPointerException e) {
                return "";
            }
        }

        /**
         * Returns the first character of the same key; a null or empty key yields "".
         */
        public static String getNameSort(@NonNull IoTSmart.Country country) {
            try {
                if (isChina()) {
                    return country.pinyin.substring(0, 1);
                }
                return country.areaName.substring(0, 1);
            } catch (NullPointerException | IndexOutOfBoundsException e) {
                return "";
            }
        }

        /**
         * Any exception while reading the SDK language, including a null value, counts as not
         * zh-CN.
         */
        private static boolean isChina() {
            try {
                return IoTSmart.getLanguage().equalsIgnoreCase("zh-CN");
            } catch (Exception e) {
                return false;
            }
        }
    }
}
