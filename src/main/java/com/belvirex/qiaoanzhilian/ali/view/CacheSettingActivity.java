package com.belvirex.qiaoanzhilian.ali.view;

import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;

import androidx.databinding.DataBindingUtil;

import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.config.PathConfig;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.databinding.ActivityCacheSettingBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 清除缓存: shows how much the app's caches (images, requests) and its log files take, and clears
 * them after the user confirms.
 */
public class CacheSettingActivity extends BelvirexBaseActivity {

    private static final String TAG = "CacheSettingActivity";

    public ActivityCacheSettingBinding binding;

    private Disposable disposable;

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // 0 because the layout is set by DataBindingUtil in onCreate.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cache_setting);
        binding.includeTitle.titleTv.setText(R.string.about_cache);
        binding.includeTitle.returnBack.setOnClickListener(v -> finish());
        binding.rlClearCache.setOnClickListener(v -> showClearDialog());
        showCacheSize();
    }

    private void showClearDialog() {
        ConfirmOrCancelDialog dialog = new ConfirmOrCancelDialog(this, getString(R.string.about_cache));
        dialog.setContent(getString(R.string.home_cache_clear_confirm));
        dialog.setOnClickListener(new ConfirmOrCancelDialog.onClickListener() {
            @Override
            public void onLeftBtnClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightBtnClick() {
                dialog.dismiss();
                clearCache();
            }
        });
        dialog.show();
    }

    private void showCacheSize() {
        dispose();
        disposable = Observable.fromCallable(() -> getCacheSize(cacheDirs(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(size -> binding.tvCacheSize.setText(Formatter.formatFileSize(this, size)),
                        throwable -> LogUtil.e(TAG, "showCacheSize: " + throwable));
    }

    private void clearCache() {
        dispose();
        disposable = Observable.fromCallable(() -> clear(cacheDirs(this)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                            LogUtil.i(TAG, "clearCache: deleted " + count + " files");
                            ToastUtil.showShort(R.string.home_cache_cleared);
                            showCacheSize();
                        },
                        throwable -> LogUtil.e(TAG, "clearCache: " + throwable));
    }

    private void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onDestroy() {
        dispose();
        super.onDestroy();
    }

    /**
     * The app's cache folders (internal and external) and its log folder.
     */
    static List<File> cacheDirs(Context context) {
        List<File> dirs = new ArrayList<>();
        dirs.add(context.getCacheDir());
        if (context.getExternalCacheDir() != null) {
            dirs.add(context.getExternalCacheDir());
        }
        dirs.add(new File(PathConfig.PATH_ROOT + File.separator + "log"));
        return dirs;
    }

    /**
     * Bytes of all files under the folders.
     */
    static long getCacheSize(List<File> dirs) {
        long size = 0;
        for (File dir : dirs) {
            size += sizeOf(dir);
        }
        return size;
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes everything under the folders; the folders themselves stay.
     *
     * @return how many files were deleted
     */
    static int clear(List<File> dirs) {
        int deleted = 0;
        for (File dir : dirs) {
            File[] children = dir == null ? null : dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleted += delete(child);
                }
            }
        }
        return deleted;
    }

    private static int delete(File file) {
        int deleted = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleted += delete(child);
            }
        }
        if (file.delete() && children == null) {
            deleted++;
        }
        return deleted;
    }
}
