/*
 * Builds the consent prompt from string resources and turns the two document names inside the
 * formatted text into tappable coloured spans. It then wires up the tick row and the two buttons.
 * The tick state lives only in mAgree: the row flips it, and isAgree reads it. Confirm and cancel
 * defer to the listener when one is set, so a listener must check isAgree itself and dismiss.
 * Without a listener, confirm closes only when the box is ticked, and cancel always closes.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.belvirex.lib_common_ui.R;

/**
 * The first-start prompt for the user agreement and the privacy policy. The two names in the text
 * open the documents; the tick box must be ticked before "agree" counts (isAgree); agree and
 * "disagree" report to the listener, which closes the dialog or the app.
 */
public class ProtocolPromptDialog extends Dialog {
    /**
     * Used for the link colour lookup in link and passed to showFitted in show.
     */
    private final Context mContext;
    private final ImageView mIvAgree;
    private boolean mAgree;
    private onClickListener mListener;

    public interface onClickListener {
        void onClickUserAgreement();

        void onClickPrivacyPolicy();

        void onConfirm();

        void onCancle();
    }

    public ProtocolPromptDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_protocol_prompt_common_ui, null);
        setContentView(root);
        TextView tvContent = root.findViewById(R.id.tv_protocol_content);
        String agreement = context.getString(R.string.user_agreement_common_ui);
        String policy = context.getString(R.string.privacy_policy_common_ui);
        // The two names are formatted into the content string, so link can find them again by
        // plain text search. If a translation alters a name in the template, indexOf fails and
        // that name stays plain text.
        String text = context.getString(R.string.protocol_prompt_content_common_ui, agreement, policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        // The lambda reads mListener at tap time, so a listener set after construction is still
        // called.
        link(builder, text, agreement, () -> {
            if (mListener != null) {
                mListener.onClickUserAgreement();
            }
        });
        link(builder, text, policy, () -> {
            if (mListener != null) {
                mListener.onClickPrivacyPolicy();
            }
        });
        tvContent.setText(builder);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the spans draw but
        // never fire.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        mIvAgree = root.findViewById(R.id.iv_protocol_agree);
        // The whole row toggles, not just the icon. The image and the selected state are set
        // together so both follow mAgree.
        root.findViewById(R.id.ll_protocol_agree).setOnClickListener(v -> {
            mAgree = !mAgree;
            mIvAgree.setImageResource(mAgree ? R.drawable.ic_select_small : R.drawable.ic_unselect_small);
            mIvAgree.setSelected(mAgree);
        });
        // With a listener, onConfirm fires whether or not the box is ticked, and the listener
        // decides by calling isAgree.
        root.findViewById(R.id.tv_protocol_confirm).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onConfirm();
            } else if (mAgree) {
                dismiss();
            }
        });
        root.findViewById(R.id.tv_protocol_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancle();
            } else {
                dismiss();
            }
        });
        // Back cannot close the prompt; only the buttons, or the listener they call, end it.
        setCancelable(false);
    }

    public void setOnClickListener(onClickListener listener) {
        mListener = listener;
    }

    /**
     * Whether the "I have read and agree" box is ticked.
     */
    public boolean isAgree() {
        return mAgree;
    }

    @Override
    public void show() {
        CommonDialogViews.showFitted(this, mContext, super::show);
    }

    private void link(SpannableStringBuilder builder, String text, String name, Runnable action) {
        // Only the first occurrence of the name is linked. If the name is absent, nothing is
        // linked.
        int start = text.indexOf(name);
        if (start < 0) {
            return;
        }
        // The colour is resolved once and captured, so updateDrawState does no resource lookup on
        // each draw.
        final int color = ContextCompat.getColor(mContext, R.color.dialog_ok_text_common_ui);
        // The span covers exactly the name: a name found at 10 with length 4 covers 10 to 14, and
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                action.run();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(color);
                // Turns off the default underline so the link shows only as coloured text.
                ds.setUnderlineText(false);
            }
        }, start, start + name.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
