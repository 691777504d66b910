/*
 * Shows the QR code full size inside QrCodeActivity. When the view is created, it reads the code
 * text from the activity, encodes it into a square bitmap and hands it to QrCodeViewModel, which
 * the layout is bound to. A tap on the code and the back key both go through the navigator methods
 * here, and both close the activity.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belvirex.basic.arch.mvvm.BaseFragment;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.QrCodeActivity;
import com.belvirex.qiaoanzhilian.databinding.QrCodeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;
import com.raldatro.lib_qrcode.encoding.EncodingUtils;

/**
 * 放大显示二维码, 方便设备扫描
 */
public class QrCodeFragment extends BaseFragment<QrCodeViewModel, ToolbarViewModel> implements QrCodeNavigator {

    private static final String TAG = "QrCodeFragment";
    /**
     * 二维码边长(px)
     */
    private static final int QR_SIZE = 900;

    public static QrCodeFragment newInstance() {
        return new QrCodeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        QrCodeBinding binding = QrCodeBinding.inflate(inflater, container, false);
        binding.setViewModel(mViewModel);
        binding.setToolBar(mToolbarViewModel);
        mToolbarViewModel.setTitle(R.string.add_by_qr_code_title);
        // The cast requires the fragment to be hosted by QrCodeActivity. A detached fragment,
        // whose activity is null, is treated as having no code.
        QrCodeActivity activity = (QrCodeActivity) getActivity();
        String qrcode = activity == null ? null : activity.getQrcode();
        Bitmap bitmap = null;
        // An empty or missing code skips encoding, and an encoding exception is only logged. In
        // either case bitmap stays null, the toast below is shown and the view model's image is
        // left unset.
        if (!TextUtils.isEmpty(qrcode)) {
            try {
                bitmap = EncodingUtils.createQRCode(qrcode, QR_SIZE, QR_SIZE, null);
            } catch (Exception e) {
                LogUtil.e(TAG, "createQrCode failed: " + e);
            }
        }
        if (bitmap == null) {
            ToastUtil.showToast(getString(R.string.toast_generate_qr_code_failed));
        } else {
            mViewModel.updateQrCode(bitmap);
        }
        return binding.getRoot();
    }

    @Override
    public void onQrCodeClick() {
        // Tapping the enlarged code closes this activity, the same as the back key does.
        finishActivity();
    }

    @Override
    public void onBackPress() {
        finishActivity();
    }

    @Override
    public QrCodeViewModel createViewModel() {
        return new QrCodeViewModel();
    }

    @Override
    public ToolbarViewModel createToolbarViewModel() {
        return new ToolbarViewModel();
    }
}
