package com.belvirex.basic.arch.mvp;

import java.lang.ref.WeakReference;

/**
 * Holds its view weakly between attachView and detachView, so a presenter that outlives its
 * screen does not keep it alive.
 */
public class BasePresenter<V> extends AbstractPresenter {

    private WeakReference<V> mViewRef;

    @SuppressWarnings("unchecked")
    @Override
    public void attachView(IBaseView view) {
        mViewRef = new WeakReference<>((V) view);
    }

    @Override
    public void detachView() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }

    public V getView() {
        return mViewRef != null ? mViewRef.get() : null;
    }

    public boolean isViewAttached() {
        return getView() != null;
    }
}
