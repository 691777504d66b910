/*
 * Fragment base that attaches an optional presenter to this view when its view is created and
 * detaches it when the view is destroyed, so the presenter never outlives the view. Subclasses
 * assign mPresenter before onViewCreated.
 */
package com.belvirex.basic.arch.mvp;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseFragment<T extends AbstractPresenter> extends AbstractSimpleFragment implements IBaseView {


    public T mPresenter;

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }
}
