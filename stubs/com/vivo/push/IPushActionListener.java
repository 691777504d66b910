// Stand-in for the vivo push SDK: state of an action, 0 for success.
package com.vivo.push;

public interface IPushActionListener {
    void onStateChanged(int state);
}
