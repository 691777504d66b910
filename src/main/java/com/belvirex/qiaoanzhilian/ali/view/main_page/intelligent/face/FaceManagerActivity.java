/*
 * Shows a device's known faces as a four-column grid of pictures and names. onCreate reads the
 * device id from the Intent and sets up the grid. Each onResume asks FacesManager for the device's
 * face list. When a list arrives, it replaces mFaces, redraws the grid and shows the empty text if
 * there are no faces. A null list means the load failed: the returned message is shown, or a
 * generic one if that is empty, and the faces already on screen stay.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceManagerBinding;
import com.bumptech.glide.Glide;
import com.raldatro.lib_common_data.bean.FaceItem2;

import java.util.ArrayList;
import java.util.List;

/**
 * 人脸管理: the face library of a device's face recognition, the faces the device knows (each named from a face
 * alarm), with their pictures and names; read again each time the page shows. The page carries the device and the
 * package it was opened for.
 */
public class FaceManagerActivity extends BelvirexBaseActivity {

    private static final String EXTRA_DEVICE_ID = "DEVICE_ID";
    private static final String EXTRA_BUZ_SN = "BUZ_SN";

    private ActivityFaceManagerBinding binding;
    private String mDeviceId;
    private String mBuzSn;
    /**
     * This is the adapter's backing list, and only the load callback changes it. The grid
     * therefore shows the last successful load.
     */
    private final List<FaceItem2> mFaces = new ArrayList<>();

    public static void start(Activity activity, String deviceId, String buzSn) {
        Intent intent = new Intent(activity, FaceManagerActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        intent.putExtra(EXTRA_BUZ_SN, buzSn);
        activity.startActivity(intent);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The layout comes from data binding in onCreate, not from this id.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_manager);
        mDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);
        mBuzSn = getIntent().getStringExtra(EXTRA_BUZ_SN);
        binding.rvFace.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvFace.setAdapter(new FaceListAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback must return a value, so each branch returns null.
        FacesManager.getSimilarFaceList(this, mDeviceId, null, null, (faces, msg) -> {
            if (faces == null) {
                ToastUtil.showShort(TextUtils.isEmpty(msg) ? getString(R.string.data_load_failure) : msg);
                // Returning before the clear keeps the earlier faces visible after a failed
                // reload.
                return null;
            }
            mFaces.clear();
            mFaces.addAll(faces);
            // Redraws the whole grid, because the new list can differ in size and order.
            binding.rvFace.getAdapter().notifyDataSetChanged();
            binding.tvEmpty.setVisibility(mFaces.isEmpty() ? View.VISIBLE : View.GONE);
            return null;
        });
    }

    /**
     * An inner class, so it reads mFaces directly. A plain anonymous ViewHolder is enough because
     * the views are looked up on each bind.
     */
    private class FaceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_manager, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FaceItem2 face = mFaces.get(position);
            // These lookups run on every bind, because the holder stores no view references.
            ImageView iv = holder.itemView.findViewById(R.id.item_face_manager_iv);
            Glide.with(iv).load(face.getImgPath())
                    .placeholder(R.drawable.home_face_placeholder)
                    .error(R.drawable.home_face_placeholder)
                    .into(iv);
            ((TextView) holder.itemView.findViewById(R.id.item_face_manager_name_tv)).setText(face.getFaceName());
        }

        @Override
        public int getItemCount() {
            return mFaces.size();
        }
    }
}
