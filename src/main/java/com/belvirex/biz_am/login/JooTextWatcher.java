package com.belvirex.biz_am.login;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that only needs {@link #onTextChanged} overridden.
 */
public abstract class JooTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
