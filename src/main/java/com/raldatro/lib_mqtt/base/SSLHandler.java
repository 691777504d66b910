/*
 * Builds a TLS socket factory from a certificate file packed in the app's assets. getSSLSocket
 * reads one X.509 certificate and puts it as the only entry in a new trust store. It pairs that
 * with an empty client key store and returns the socket factory of a TLS context built from both.
 * getPem reads a PEM asset, drops its armour lines and rejoins the base64 body with carriage
 * returns.
 */
package com.raldatro.lib_mqtt.base;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

public class SSLHandler {
    @SuppressWarnings("resource")
    private static byte[] getPem(Application context, final String keyName) throws Exception {
        AssetManager am = context.getAssets();
        InputStream is = am.open(keyName);
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder builder = new StringBuilder();
        // Each line is checked at index 0, so an empty line in the asset throws
        // StringIndexOutOfBoundsException.
        for (String line = null; (line = br.readLine()) != null; ) {
            // skip PEM header/footer lines
            if (line.charAt(0) == '-') {
                continue;
            }
            builder.append(line);
            // Joining with '\r' keeps the body lines of every block in the file; only lines
            // starting with '-' are dropped.
            builder.append('\r');
        }
        is.close();
        // getBytes uses the platform default charset.
        return builder.toString().getBytes();
    }

    public static SSLSocketFactory getSSLSocket(Context context,
                                                String cerName,
                                                String certificatePassword) throws Exception {
        // load server public key
        final CertificateFactory factory = CertificateFactory.getInstance("X.509");
        final AssetManager assetManager = context.getAssets();
        final InputStream caInput = assetManager.open(cerName);
        // The X.509 factory accepts PEM or DER and reads only the first certificate in the stream.
        final X509Certificate caCert = (X509Certificate)
                factory.generateCertificate(caInput);
        // Create a KeyStore containing our trusted CAs
        final String keyStoreType = KeyStore.getDefaultType();
        final KeyStore caKeyStore = KeyStore.getInstance(keyStoreType);
        // Loading with a null stream makes an empty store; adding entries before load throws
        // KeyStoreException.
        caKeyStore.load(null, null);
        caKeyStore.setCertificateEntry("ca-certificate", caCert);
        TrustManagerFactory tmf =
                TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // With caCert as the sole entry, the trust managers accept only server chains that lead to
        // that certificate.
        tmf.init(caKeyStore);
        caInput.close();
        // create an empty client key store
        final KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // An empty client store means no client certificate is offered during the handshake.
        keyStore.load(null, null);
        final String keyAlgorithm = KeyManagerFactory.getDefaultAlgorithm();
        // finally, create SSL socket factory
        final KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(keyAlgorithm);
        // certificatePassword is still dereferenced here, so null throws NullPointerException even
        // though the store holds no keys.
        keyManagerFactory.init(keyStore, certificatePassword.toCharArray());
        final SSLContext context1 = SSLContext.getInstance("TLS");
        context1.init(keyManagerFactory.getKeyManagers(),
                tmf.getTrustManagers(), new SecureRandom());
        return context1.getSocketFactory();
    }
}
