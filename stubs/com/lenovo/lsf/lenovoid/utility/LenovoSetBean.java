// Stand-in for the partner ID SDK (com.lenovo.lsf.lenovoid), a sign-in service that is not rebuilt (see LenovoIDApi).
package com.lenovo.lsf.lenovoid.utility;

/** Look of the SDK's own pages. */
public class LenovoSetBean {
    public boolean show_privacy;
    public boolean has_qrcode;
}
