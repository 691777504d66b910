package com.belvirex.qiaoanzhilian.ali.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareUtil;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Locale;

/**
 * 本地文件: the videos (recordings, the RTC cameras' as .h264, and downloads, PathConfig.PATH_RECORD)
 * and pictures (snapshots, PathConfig.CAPTURE) saved on the phone, newest first; a tap opens the
 * file in a viewer. Started with page_key "to_loading_page" while a download is still running, it
 * opens on the videos, where the download lands.
 */
public class LocalVideoActivity extends BelvirexBaseActivity {

    private static final int TAB_VIDEO = 0;
    private static final int TAB_PICTURE = 1;

    private TabLayout mTabLayout;
    private RecyclerView mRecyclerView;
    private TextView mTvEmpty;
    private final List<File> mFiles = new ArrayList<>();
    private final FileAdapter mAdapter = new FileAdapter();

    @Override
    public int getLayoutId() {
        return R.layout.activity_local_video;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        findViewById(R.id.return_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_tv)).setText(R.string.mine_local_document);
        mTabLayout = findViewById(R.id.local_tab_layout);
        mRecyclerView = findViewById(R.id.local_file_list);
        mTvEmpty = findViewById(R.id.local_file_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.local_tab_video));
        mTabLayout.addTab(mTabLayout.newTab().setText(R.string.local_tab_picture));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                loadFiles(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                loadFiles(tab.getPosition());
            }
        });
        loadFiles(TAB_VIDEO);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mTabLayout != null) {
            loadFiles(mTabLayout.getSelectedTabPosition() < 0 ? TAB_VIDEO : mTabLayout.getSelectedTabPosition());
        }
    }

    private void loadFiles(int tab) {
        mFiles.clear();
        if (tab == TAB_PICTURE) {
            collect(PathConfig.CAPTURE, true, ".jpg", ".jpeg", ".png");
        } else {
            // the album's own files: the folders below hold the players' download caches
            collect(PathConfig.PATH_RECORD, false, ".mp4", ".h264");
        }
        Map<File, Long> times = new HashMap<>();
        for (File f : mFiles) {
            times.put(f, f.lastModified());
        }
        mFiles.sort((a, b) -> Long.compare(times.get(b), times.get(a)));
        mAdapter.notifyDataSetChanged();
        mTvEmpty.setVisibility(mFiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Files with one of the endings, in dir and (withFolders) the folders below it. */
    private void collect(String dir, boolean withFolders, String... endings) {
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        File[] children = new File(dir).listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                if (withFolders) {
                    collect(child.getPath(), true, endings);
                }
            } else if (child.length() > 0 && Arrays.stream(endings)
                    .anyMatch(e -> child.getName().toLowerCase(Locale.ROOT).endsWith(e))) {
                mFiles.add(child);
            }
        }
    }

    private void open(File file) {
        String name = file.getName().toLowerCase(Locale.ROOT);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(ShareUtil.getFileProvider(this, file), name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".h264") ? "video/*" : "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(R.string.local_file_no_viewer);
        }
    }

    private class FileAdapter extends RecyclerView.Adapter<FileAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_file, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            File file = mFiles.get(position);
            holder.tvName.setText(file.getName());
            holder.tvInfo.setText(DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified()) + "  "
                    + Formatter.formatShortFileSize(LocalVideoActivity.this, file.length()));
            holder.itemView.setOnClickListener(v -> open(file));
        }

        @Override
        public int getItemCount() {
            return mFiles.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvName;
            final TextView tvInfo;

            Holder(@NonNull View itemView) {
                super(itemView);
                tvName = itemView.findViewById(R.id.local_file_name);
                tvInfo = itemView.findViewById(R.id.local_file_info);
            }
        }
    }
}
