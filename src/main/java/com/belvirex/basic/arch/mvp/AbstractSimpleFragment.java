/*
 * Keeps the Unbinder from each onCreateView so onDestroyView can release the bound views; a
 * fragment's view can be created and destroyed more than once while the fragment lives.
 */
package com.belvirex.basic.arch.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * fragment基类: inflates getLayoutId and binds its views with ButterKnife.
 */
public abstract class AbstractSimpleFragment extends SupportFragment {

    private Unbinder unBinder;

    public abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unBinder != null) {
            unBinder.unbind();
            // Cleared so that a second onDestroyView without a new view does nothing.
            unBinder = null;
        }
    }
}
