// Stand-in for the TUTK SDK: result callback of the SDK initialisation.
package com.tutk.utils;

public interface TK_Listener {
    void success();

    void failure(int code);

    void doInBackground();
}
