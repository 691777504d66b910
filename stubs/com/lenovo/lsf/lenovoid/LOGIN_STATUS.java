// Stand-in for the Lenovo ID SDK (com.lenovo.lsf.lenovoid): no Lenovo account service is reachable here,
// so no Lenovo account is ever signed in and a sign-in request fails; the app's own login runs instead.
package com.lenovo.lsf.lenovoid;

public enum LOGIN_STATUS {
    ONLINE,
    OFFLINE
}
