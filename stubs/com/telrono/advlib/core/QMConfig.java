// Stand-in for the Telrono ad library: the SDK configuration (the host context).
package com.telrono.advlib.core;

import android.content.Context;

public class QMConfig {
    private final Context context;

    private QMConfig(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        public QMConfig build(Context context) {
            return new QMConfig(context == null ? null : context.getApplicationContext());
        }
    }
}
