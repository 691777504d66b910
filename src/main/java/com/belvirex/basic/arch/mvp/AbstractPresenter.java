package com.belvirex.basic.arch.mvp;

/**
 * A presenter that MVPBaseActivity and BaseFragment attach to their view when it is created and
 * detach when it goes away.
 */
public abstract class AbstractPresenter {

    public abstract void attachView(IBaseView view);

    public abstract void detachView();
}
