// Stand-in for the partner ID SDK (com.lenovo.lsf.lenovoid), a sign-in service that is not rebuilt (see LenovoIDApi).
package com.lenovo.lsf.lenovoid;

public interface OnLogoutFinishListener {
    void onLogoutFinish(boolean success);
}
