package com.belvirex.basic.arch.mvp;

/**
 * What a presenter may ask of its screen.
 */
public interface IBaseView {
    void showLoading();

    void showError();

    void showErrorMsg(String msg);
}
