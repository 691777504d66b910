/*
 * Fetches an OAID from the Heytap open-ID service by binding to it, waiting a fixed time, then
 * making one raw binder call and passing the returned string to the callback. The call carries the
 * app's package name and a SHA1 hash of its first signing certificate, which is computed once and
 * cached in signatureHash. openIdService is only read here and has to be filled in during the
 * wait; after a successful bind the method ends by unbinding and clearing it, whether or not a
 * result was delivered.
 */
package cj.mobile.jt.common.oaid.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import cj.mobile.jt.common.utils.OaidResultHandler;

import java.security.MessageDigest;

public final class HeytapOaidHelper {

    public final Context context;
    public final OpenIdServiceConnection serviceConnection;
    public cj.mobile.jt.common.oaid.interfaces.IOpenIdService openIdService;
    /**
     * Cached hex SHA1; it stays null and is recomputed on the next call if no signature is found
     * or hashing fails.
     */
    public String signatureHash;
    public HeytapOaidHelper(Context context) {
        serviceConnection = new OpenIdServiceConnection(this);
        this.context = context;
    }

    public final void requestOaid(OaidCallback callback) {
        // Binding callbacks are delivered on the main thread, so sleeping there would keep the
        // binder from ever arriving.
        if (Looper.myLooper()==Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot run on MainThread");
        } else {
            Intent intent = new Intent();
            ComponentName componentName = new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService");
            intent.setComponent(componentName);
            intent.setAction("action.com.heytap.openid.OPEN_ID_SERVICE");
            try {
                // A refused or throwing bind returns without calling the callback.
                if (!context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)) {
                    return;
                }
            } catch (Exception e){
                return;
            }

            // Gives the service connection time to deliver the binder
            try {
                SystemClock.sleep(3000L);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String oaid = null;
            // If no service arrived within the wait, no callback is made and only the unbind below
            // runs.
            if (openIdService != null) {
                Signature[] signatures;
                String computedHash;
                String digestHex;
                String packageName = context.getPackageName();
                String hash = signatureHash;
                if (hash == null) {
                    PackageManager packageManager = context.getPackageManager();
                    signatures = null;
                    try {
                        signatures = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // No signatures yields a null hash, which is still sent to the service as a
                    // null string.
                    if (signatures == null || signatures.length <= 0) {
                        computedHash = null;
                    } else {
                        // Hex-encoded SHA1 of the first signing certificate
                        byte[] signature = signatures[0].toByteArray();
                        try {
                            MessageDigest messagedigest = MessageDigest.getInstance("SHA1");
                            if (messagedigest != null) {
                                byte[] buff = messagedigest.digest(signature);
                                StringBuilder sb = new StringBuilder();
                                for (byte ch : buff) {
                                    // Setting bit 8 forces three hex digits so the substring keeps
                                    // two with a leading zero: byte 0x0A gives 0x10A, "10a", "0a";
                                    // byte -1 masks to 0xFF, giving "1ff", "ff". A 20-byte digest
                                    // gives 40 characters.
                                    sb.append(Integer.toHexString(ch & 0xff | 0x100).substring(1, 3));
                                }
                                digestHex = sb.toString();
                            } else {
                                digestHex = null;
                            }
                            computedHash = digestHex;
                        } catch (Exception e) {
                            e.printStackTrace();
                            computedHash = null;
                        }

                    }

                    signatureHash = computedHash;
                }
                // The cast expects the stored service to be an OpenIdServiceProxy, whose remote
                // binder is called directly.
                cj.mobile.jt.common.oaid.interfaces.OpenIdServiceProxy openId = (cj.mobile.jt.common.oaid.interfaces.OpenIdServiceProxy) openIdService;
                String appSignature = signatureHash;
                openId.getClass();
                Parcel parcel = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // The interface token and the three strings form the request body in this order;
                // readException rethrows a remote failure before the reply string is read, and any
                // exception leaves oaid null.
                try {
                    parcel.writeInterfaceToken("com.heytap.openid.IOpenID");
                    parcel.writeString(packageName);
                    parcel.writeString(appSignature);
                    parcel.writeString("OUID");
                    openId.remote.transact(1, parcel, reply, 0);
                    reply.readException();
                    oaid = reply.readString();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both parcels go back to the pool even when the transaction throws.
                    parcel.recycle();
                    reply.recycle();
                }
                try {
                    PackageInfo info = context.getPackageManager().getPackageInfo("com.heytap.openid", 0);
                    if (Build.VERSION.SDK_INT >= 28) {
                        info.getLongVersionCode();
                    } else {
                        int versionCode = info.versionCode;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The callback must be an OaidResultHandler; it receives null when the transaction
                // failed.
                if (callback != null) {
                    ((OaidResultHandler) callback).onResult(oaid);
                }
            }
            context.unbindService(serviceConnection);
            openIdService = null;
        }
    }
}
