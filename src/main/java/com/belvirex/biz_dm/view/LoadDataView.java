/*
 * Callbacks a screen implements for loading, error and token-result display.
 */
package com.belvirex.biz_dm.view;

public interface LoadDataView {
    void showLoading();

    void disMissLoading();

    void showErrMessage(Throwable e);

    void judgeToken(String result);
}
