/*
 * Routes the back key through the subclass and builds the view from a layout id: onAttach
 * registers a callback with the activity's dispatcher, and onCreateView inflates setLayout, binds
 * it with ButterKnife and hands it to onBindView.
 */
package com.belvirex.basic.arch;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

/**
 * A fragment that sees the back key first while it is shown: onBackPressed returns true when it
 * handled the key, false to let the activity handle it.
 */
public abstract class BackHandleFragment extends Fragment {

    private final OnBackPressedCallback mBackCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (!onBackPressed()) {
                // Disabling the callback first makes the dispatcher skip it and pass the key to
                // the next callback or the activity's default; without this the call would come
                // straight back here. It is re-enabled for the next press.
                setEnabled(false);
                requireActivity().getOnBackPressedDispatcher().onBackPressed();
                setEnabled(true);
            }
        }
    };

    public abstract int setLayout();

    public abstract void onBindView(Bundle savedInstanceState, View view);

    public abstract boolean onBackPressed();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        requireActivity().getOnBackPressedDispatcher().addCallback(this, mBackCallback);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        ButterKnife.bind(this, view);
        onBindView(savedInstanceState, view);
        return view;
    }
}
