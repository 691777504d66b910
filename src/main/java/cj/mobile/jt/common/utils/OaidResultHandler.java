package cj.mobile.jt.common.utils;

import cj.mobile.jt.common.oaid.helper.OaidCallback;

/**
 * The OAID helpers report through this exactly once per request: the id, or null when it could
 * not be read.
 */
public abstract class OaidResultHandler implements OaidCallback {

    public abstract void onResult(String oaid);
}
