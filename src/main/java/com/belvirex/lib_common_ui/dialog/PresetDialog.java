package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

import java.io.File;

/**
 * Names a preset position: the title, the snapshot taken at the position and a name field. The
 * third argument is the snapshot's file, or, when no such file exists, the field's hint. Ok
 * reports the trimmed name; the listener decides whether to close (it keeps the dialog for an
 * empty name). Cancel closes it.
 */
public class PresetDialog extends Dialog {
    private final Context mContext;
    private final EditText mEtName;
    private OnClickListener mListener;

    public interface OnClickListener {
        void onClickOk(String name);
    }

    public PresetDialog(Context context, String title, String imagePathOrHint) {
        super(context, R.style.DialogTheme);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_preset_common_ui, null);
        setContentView(root);
        ((TextView) root.findViewById(R.id.tv_preset_title)).setText(title);
        ImageView ivShot = root.findViewById(R.id.iv_preset_shot);
        mEtName = root.findViewById(R.id.et_preset_name);
        if (!TextUtils.isEmpty(imagePathOrHint) && new File(imagePathOrHint).isFile()) {
            ivShot.setImageBitmap(BitmapFactory.decodeFile(imagePathOrHint));
            ivShot.setVisibility(View.VISIBLE);
        } else {
            ivShot.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(imagePathOrHint)) {
                mEtName.setHint(imagePathOrHint);
            }
        }
        root.findViewById(R.id.tv_preset_ok).setOnClickListener(v -> {
            String name = mEtName.getText().toString().trim();
            if (mListener != null) {
                mListener.onClickOk(name);
            } else {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_preset_cancel).setOnClickListener(v -> dismiss());
        setCanceledOnTouchOutside(false);
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }
}
