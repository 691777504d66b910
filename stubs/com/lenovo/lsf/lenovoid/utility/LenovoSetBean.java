// Stand-in for the Lenovo ID SDK (com.lenovo.lsf.lenovoid): no Lenovo account service is reachable here,
// so no Lenovo account is ever signed in and a sign-in request fails; the app's own login runs instead.
package com.lenovo.lsf.lenovoid.utility;

/** Look of the SDK's own pages. */
public class LenovoSetBean {
    public boolean show_privacy;
    public boolean has_qrcode;
}
