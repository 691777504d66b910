/*
 * Binds cloud-backup device rows, each showing the device alias and a cover thumbnail. The
 * thumbnail's file path arrives asynchronously from MyBitmapUtil and is then loaded with Glide as
 * a center-cropped, rounded image. Row taps go to an optional onItemClick listener along with the
 * row position and bean. The base adapter supplies the layout through getLayoutId and calls
 * dataBinding once per row.
 */
package com.belvirex.biz_vas.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.belvirex.biz_vas.R;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.MyBitmapUtil;
import com.belvirex.lib_common_ui.adapter.BaseViewHolder;
import com.belvirex.lib_common_ui.adapter.CommonBaseAdapter;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.raldatro.lib_common_data.bean.v3.CloudBackupResponse;

import java.util.List;

public class CloudVideoBackupDeviceListAdapter extends CommonBaseAdapter<CloudBackupResponse.DataBean.RowsBean> {
    /**
     * Optional; when it is unset, row taps do nothing.
     */
    private onItemClick listener;
    public List<CloudBackupResponse.DataBean.RowsBean> mList;

    public CloudVideoBackupDeviceListAdapter(Context context, List<CloudBackupResponse.DataBean.RowsBean> data) {
        super(context, data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.list_cloud_video_backup_device_item;
    }

    /**
     * Shows the new list, also kept in mList, and redraws all rows.
     */
    public void setData(List<CloudBackupResponse.DataBean.RowsBean> data) {
        this.mList = data;
        this.mDatas = data;
        notifyDataSetChanged();
    }

    public void setOnItemClick(onItemClick listener) {
        this.listener = listener;
    }

    @Override
    public void dataBinding(BaseViewHolder holder, final int position, final CloudBackupResponse.DataBean.RowsBean deviceBean) {
        // Both views are final so the asynchronous path callback below can still reach them.
        final EnterItemView itemView = holder.getView(R.id.item_enter_view);
        final ImageView iv_img = holder.getView(R.id.iv_img);
        itemView.setItemViewTitle(deviceBean.getDeviceAliasName());
        iv_img.setTag(R.id.iv_img, deviceBean);
        MyBitmapUtil.getHeadPath(deviceBean.getDeviceId(), new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadPath(String path) {
                // The callback may arrive after the screen has started closing; in that case it
                // returns before starting any Glide request on a finishing Activity.
                if (mContext instanceof Activity) {
                    if (((Activity) mContext).isFinishing()) {
                        return;
                    }
                }
                if (iv_img.getTag(R.id.iv_img) != deviceBean) {
                    return;
                }
                // Cover scaling depends on the lens type: the single value "16" crops to fill, and
                // every other value stretches to the view.
                if (deviceBean.getBinocularLensType().equals("16")) {
                    iv_img.setScaleType(ImageView.ScaleType.CENTER_CROP);
                } else {
                    iv_img.setScaleType(ImageView.ScaleType.FIT_XY);
                }

                // Glide caches the transformed result on disk and applies center crop before
                // rounding 5dp corners, so the corners are cut from the already cropped image.
                RequestOptions options = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transforms(new CenterCrop(), new RoundedCorners(CommonUtil.dp2px(5)));
                // An empty or null path falls back to a bundled background drawable, so the tile
                // always gets an image.
                if (!TextUtils.isEmpty(path)) {
                    Glide.with(mContext).load(path).apply(options).into(iv_img);
                } else {
                    Glide.with(mContext).load(R.drawable.menu_item_large_bg).apply(options).into(iv_img);
                }
            }

            // Bitmap results are ignored; only the path callback drives what is shown.
            @Override
            public void getHeadBitmap(Bitmap bitmap) {

            }
        });
        // The position captured at bind time is the one reported on tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemCLick(position, deviceBean);
                }
            }
        });
    }

    /**
     * Tap callback receiving the bound position and its bean.
     */
    public interface onItemClick {
        void onItemCLick(int position, CloudBackupResponse.DataBean.RowsBean devicesBean);
    }

}
