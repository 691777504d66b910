package com.belvirex.basic.arch.ext;

import android.app.Activity;
import android.view.View;

/**
 * A screen's view holder whose views ButterKnife binds from a layout.
 */
public interface ButterInterface {

    View bind(Activity activity, int layoutResource);

    void unbind();
}
