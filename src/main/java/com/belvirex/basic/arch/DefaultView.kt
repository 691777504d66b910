/*
 * Supplies an IBaseView whose loading and error callbacks all do nothing.
 */
package com.belvirex.basic.arch

import com.belvirex.basic.arch.mvp.IBaseView

class DefaultView : IBaseView {
    override fun showLoading() {
    }

    override fun showError() {
    }

    override fun showErrorMsg(msg: String?) {
    }
}
