/*
 * Runs the page where the user corrects who an alarm's captured face is. A caller launches it
 * through start(), which packs the device uid, the capture, its similar faces and the type into
 * the intent. onCreate unpacks these once into fields that both correction paths read. Tapping a
 * grid cell sends FacesManager.correctionSimilarFace, and confirming the name dialog sends
 * FacesManager.correctionFace. Both requests share one listener from resultListener: on success it
 * hands the corrected alarm back and finishes the page, and on failure or error it leaves the page
 * open so the user can retry.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.face;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.lib_common_ui.bean.MsgDetailData;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.RxUtils;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityFaceRemarkBinding;
import com.raldatro.lib_common_data.bean.FaceItem2;

import java.util.ArrayList;

/**
 * 人脸备注: the captured face of an alarm and the known faces of the device that look like it. A tap on
 * one of them says the capture is that person; "new remark" gives the capture a name of its own.
 * Either answer closes the page with RESULT_OK.
 */
public class FaceRemarkActivity extends BelvirexBaseActivity {

    /**
     * These keys are private and only start() writes them, so any caller must open the page
     * through start() for onCreate to find its extras.
     */
    private static final String EXTRA_UID = "DEVICE_UID";
    private static final String EXTRA_FACE = "FACE_ITEM";
    private static final String EXTRA_SIMILAR = "SIMILAR_FACES";
    private static final String EXTRA_TYPE = "TYPE";
    /** The request the page is started for, and the alarm as the cloud corrected it, in its result. */
    public static final int REQUEST_REMARK = 0x1b1;
    /**
     * Key of the MsgDetailData that resultListener puts into the RESULT_OK intent; the caller
     * reads the corrected alarm under it.
     */
    public static final String EXTRA_DETAIL = "MSG_DETAIL";

    private ActivityFaceRemarkBinding binding;
    private String mUid;
    private FaceItem2 mFace;
    /**
     * Filled only in onCreate and never changed afterwards, so the adapter can read it directly
     * without any notify calls.
     */
    private final ArrayList<FaceItem2> mSimilarFaces = new ArrayList<>();
    /** 1 for an unknown face, 4 for a face the device knows (as the correction call takes it). */
    private int mType;

    /**
     * @param face         the captured face (faceNo, rowKey, objectKey, imgPath and the storage of its picture)
     * @param similarFaces the known faces that look like it
     * @param type         1 for an unknown face, 4 for a known one
     */
    public static void start(Activity activity, String uid, FaceItem2 face, ArrayList<FaceItem2> similarFaces, int type) {
        Intent intent = new Intent(activity, FaceRemarkActivity.class);
        intent.putExtra(EXTRA_UID, uid);
        intent.putExtra(EXTRA_FACE, face);
        intent.putExtra(EXTRA_SIMILAR, similarFaces);
        intent.putExtra(EXTRA_TYPE, type);
        // The caller's onActivityResult must match REQUEST_REMARK to receive the corrected alarm.
        activity.startActivityForResult(intent, REQUEST_REMARK);
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public int getLayoutId() {
        // The content view is set by DataBindingUtil in onCreate, not through this id.
        return 0;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_face_remark);
        Intent intent = getIntent();
        mUid = intent.getStringExtra(EXTRA_UID);
        mFace = (FaceItem2) intent.getSerializableExtra(EXTRA_FACE);
        // Unchecked cast: the extra is whatever list start() put in; a missing extra leaves the
        // grid empty rather than failing.
        ArrayList<FaceItem2> similar = (ArrayList<FaceItem2>) intent.getSerializableExtra(EXTRA_SIMILAR);
        if (similar != null) {
            mSimilarFaces.addAll(similar);
        }
        // A missing type defaults to 1, the unknown-face case.
        mType = intent.getIntExtra(EXTRA_TYPE, 1);
        // Every later step and both correction calls read mFace, so without a capture the page
        // closes before any view is wired.
        if (mFace == null) {
            finish();
            return;
        }
        binding.setIsEdit(false);
        // Placeholder and error use the same drawable, so a missing or failed picture looks the
        // same as one still loading.
        Glide.with(binding.ivFace).load(mFace.getImgPath())
                .placeholder(R.drawable.home_face_placeholder)
                .error(R.drawable.home_face_placeholder)
                .into(binding.ivFace);
        binding.rvFace.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvFace.setAdapter(new SimilarFaceAdapter());
        binding.tvNewRemark.setOnClickListener(v -> showRemarkDialog());
    }

    /**
     * The capture is the known face picked in the list.
     */
    private void chooseSimilarFace(FaceItem2 target) {
        // The waiting dialog stays up until one of resultListener's three callbacks dismisses it.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
        // The capture is sent without a name, and its unknown flag comes from the type: type 1
        // sends 1, any other type (such as 4) sends 0. The target is always sent with
        // target_unknown 0 and no name.
        FacesManager.correctionSimilarFace(this, mUid, mType, mFace.getFaceNo(), null, mFace.getVasBuzCode(),
                mFace.getRowKey(), mFace.getObjectKey(), mType == 1 ? 1 : 0,
                target.getFaceNo(), null, target.getObjectKey(), 0, resultListener(R.string.face_feedback));
    }

    private void showRemarkDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = getLayoutInflater().inflate(R.layout.face_remark_name_dialog, null);
        dialog.setContentView(view);
        ((TextView) view.findViewById(R.id.tv_name)).setText(R.string.face_remark);
        EditText text = view.findViewById(R.id.input_up_camera_name_et);
        ImageView delete = view.findViewById(R.id.delete_iv);
        // Clears only the text field; the dialog stays open.
        delete.setOnClickListener(v -> text.setText(""));
        view.findViewById(R.id.cancel_tv).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.sure_tv).setOnClickListener(v -> {
            // Trimmed first, so a name made only of spaces counts as empty.
            String name = text.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShort(R.string.input_face_remark);
                return;
            }
            // The length is checked after trimming: 30 characters pass, 31 are rejected and the
            // dialog stays open.
            if (name.length() > 30) {
                ToastUtil.showShort(R.string.more_than_30_letters);
                return;
            }
            dialog.dismiss();
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
            // Unlike the similar-face path, this call also sends the end point and bucket name of
            // the capture's picture.
            FacesManager.correctionFace(this, mUid, mType, mFace.getFaceNo(), name, mFace.getVasBuzCode(),
                    mFace.getEnd_point(), mFace.getBucket_name(), mFace.getRowKey(), mFace.getObjectKey(),
                    mType == 1 ? 1 : 0, resultListener(R.string.face_remark_ok));
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams p = window.getAttributes();
            // The dialog is 80% of the screen width, for example 864 px on a 1080 px wide screen.
            p.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            window.setAttributes(p);
        }
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * okText is the only difference between the two paths' listeners; it is the toast shown on
     * success.
     */
    private RxUtils.RequestResultListener<MsgDetailData> resultListener(int okText) {
        return new RxUtils.RequestResultListener<MsgDetailData>() {
            @Override
            public void onSuccess(MsgDetailData data) {
                NormalDialog.getInstance().dismissWaitingDialog();
                binding.setNetworkError(false);
                ToastUtil.showShort(okText);
                // The alarm returned by the server goes back to the caller under EXTRA_DETAIL
                // before the page closes.
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_DETAIL, data));
                finish();
            }

            @Override
            public void onFailure(String code, String msg) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // A server-side failure shows the server's message, or submit_failure when that
                // message is empty. The network-error flag is not touched.
                ToastUtil.showShort(TextUtils.isEmpty(msg) ? getString(R.string.submit_failure) : msg);
            }

            @Override
            public void onError(Throwable throwable) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // The flag stays true until a later success clears it.
                binding.setNetworkError(true);
                ToastUtil.showShort(R.string.modify_error_try_again);
            }
        };
    }

    private class SimilarFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_face_remark, parent, false);
            // The ViewHolder is an empty anonymous subclass; onBindViewHolder looks its views up
            // with findViewById on every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FaceItem2 item = mSimilarFaces.get(position);
            ImageView iv = holder.itemView.findViewById(R.id.item_face_remark_iv);
            Glide.with(iv).load(item.getImgPath())
                    .placeholder(R.drawable.home_face_placeholder)
                    .error(R.drawable.home_face_placeholder)
                    .into(iv);
            ((TextView) holder.itemView.findViewById(R.id.item_face_remark_name_tv)).setText(item.getFaceName());
            // The position is read at click time rather than captured at bind time, and a negative
            // value (the holder is no longer bound to a position) is ignored.
            holder.itemView.setOnClickListener(v -> {
                int pos = holder.getAdapterPosition();
                if (pos >= 0) {
                    chooseSimilarFace(mSimilarFaces.get(pos));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mSimilarFaces.size();
        }
    }
}
