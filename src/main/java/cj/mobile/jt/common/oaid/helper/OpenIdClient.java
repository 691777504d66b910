package cj.mobile.jt.common.oaid.helper;

import android.os.RemoteException;

import cj.mobile.jt.common.oaid.interfaces.IHeytapOpenId;

/**
 * Holds the openid service that a HeytapServiceConnection delivers, and asks it for an id.
 */
public final class OpenIdClient {

    public volatile IHeytapOpenId openIdService;

    /**
     * @param type the kind of id ("OUID" for the OAID)
     * @return the id, or null while no service is connected or when the call fails
     */
    public final String getId(String packageName, String signature, String type) {
        IHeytapOpenId service = openIdService;
        if (service == null) {
            return null;
        }
        try {
            return service.getSerID(packageName, signature, type);
        } catch (RemoteException e) {
            e.printStackTrace();
            return null;
        }
    }
}
