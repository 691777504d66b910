package cj.mobile.jt.common.oaid.interfaces;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * The openid service ("com.heytap.openid.IOpenID"): an id of the given type for the calling
 * package, checked against its signature.
 */
public interface IHeytapOpenId extends IInterface {

    String DESCRIPTOR = "com.heytap.openid.IOpenID";

    String getSerID(String packageName, String signature, String type) throws RemoteException;
}
