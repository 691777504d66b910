package com.belvirex.qiaoanzhilian.ali;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import com.belvirex.basic.log.LogUtil;

import java.security.MessageDigest;

/**
 * 签名校验: whether the installed app is signed with the expected certificate, given as its SHA-1
 * fingerprint in the "AA:BB:..." form. A package that cannot be read counts as not genuine.
 */
public class SignCheck {

    private static final String TAG = "SignCheck";

    private final Context context;
    private final String realCer;

    public SignCheck(Context context, String realCer) {
        this.context = context;
        this.realCer = realCer;
    }

    /**
     * The SHA-1 fingerprint of the app's signing certificate, or null when it cannot be read.
     */
    public String getCertificateSHA1Fingerprint() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return null;
            }
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray());
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < digest.length; i++) {
                if (i > 0) {
                    sb.append(':');
                }
                sb.append(String.format("%02X", digest[i] & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            LogUtil.e(TAG, "getCertificateSHA1Fingerprint: " + e);
            return null;
        }
    }

    /**
     * true when the app is signed with the expected certificate
     */
    public boolean check() {
        String fingerprint = getCertificateSHA1Fingerprint();
        return fingerprint != null && realCer != null && realCer.trim().equalsIgnoreCase(fingerprint);
    }
}
