package cj.mobile.jt.common.oaid.interfaces;

import android.os.IInterface;

/**
 * The openid service of OPPO-family phones ("com.heytap.openid.IOpenID").
 */
public interface IOpenIdService extends IInterface {
}
