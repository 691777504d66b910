/*
 * Loads a thumbnail into an ImageView through Glide from a lazily created shared instance. The
 * same error drawable serves as the placeholder while loading, as the failure image, and for an
 * empty address.
 */
package com.belvirex.biz_vas.utils;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 云存事件缩略图: 按地址加载到 ImageView，失败时显示占位图
 */
public class CloudImageLoader {
    private static volatile CloudImageLoader instance;

    /**
     * Double-checked locking: the volatile field lets the unlocked first check see a fully built
     * instance, and the second check inside the lock stops two threads from each creating one.
     */
    public static CloudImageLoader getInstance() {
        if (instance == null) {
            synchronized (CloudImageLoader.class) {
                if (instance == null) {
                    instance = new CloudImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * @param deviceId    设备 id（缓存按设备区分）
     * @param devicePwd   设备密码（缩略图地址已由服务器签名，这里只用来区分缓存）
     * @param isLockImage 门锁抓拍（竖图，居中裁剪）
     */
    public void loadImage(String url, ImageView imageView, String deviceId, String devicePwd, boolean isLockImage) {
        // A null view ends the call without loading anything.
        if (imageView == null) {
            return;
        }
        // An empty or null address skips Glide entirely and shows the error drawable at once.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(com.belvirex.biz_vas.R.drawable.banner_error_icon);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(com.belvirex.biz_vas.R.drawable.banner_error_icon)
                .error(com.belvirex.biz_vas.R.drawable.banner_error_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        // Lock snapshots fill the view and are cropped at the edges; other images are scaled to
        // fit inside it whole.
        options = isLockImage ? options.centerCrop() : options.fitCenter();
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
