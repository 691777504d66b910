/*
 * Inflates a layout for an activity and binds this object's annotated views to it with
 * ButterKnife, keeping the binder so unbind can release them later; bind must run before unbind.
 */
package com.belvirex.basic.arch.ext;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseUserInterface implements ButterInterface{

    public Unbinder mBinder;

    public abstract void setInteractor(Activity activity, BaseInteractor presenter);

    @Override
    public View bind(Activity activity, int layoutResource) {
        View view = LayoutInflater.from(activity).inflate(layoutResource,null,false);
        mBinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void unbind() {
        mBinder.unbind();
    }


}
