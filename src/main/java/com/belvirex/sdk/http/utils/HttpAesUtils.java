/*
 * Sets up an X25519 key agreement between this client and a fixed server public key, then uses the
 * resulting shared secret as an AES-GCM key to encrypt request text and decrypt response bodies.
 * init creates the client key pair once and derives the shared secret into the static ssKey, so it
 * must run before encrypt, decrypt, getPublicKeyStr or getSsKeyString. Each encrypt or decrypt
 * call takes a nonce string of the kind getNonce produces, which travels as URL-style Base64 and
 * is turned back into the 12 raw bytes by decodeNonce.
 */
package com.belvirex.sdk.http.utils;

import android.util.Base64;

import com.belvirex.sdk.http.HttpConfig;
import com.belvirex.sdk.logger.LogUtils;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyAgreement;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.util.encoders.Hex;

public class HttpAesUtils {

    private static final String TAG = "HttpAesUtils";
    /**
     * Client X25519 key pair, created on the first init and reused by every later one; its public
     * half is what getPublicKeyStr exports as hex.
     */
    private static KeyPair keyPair;
    /**
     * Raw X25519 shared secret, 32 bytes under the X25519 standard, so the AES key built from it
     * is a 256-bit key; it is recomputed on every init.
     */
    private static byte[] ssKey;
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    /**
     * Hex text of an X.509-encoded X25519 public key; getServerPublicKeyStr picks this one or the
     * test one according to HttpConfig's test flag.
     */
    private static final String SERVER_PUBLIC_PRD = "302a300506032b656e03210070785cd6207fee382af57d3d8c3a787244d35c038a70f3a6ef101a88e0c5a57e";
    private static final String SERVER_PUBLIC_KEY_TEST = "302a300506032b656e032100130c3b52fd24684f061ed7719cedc8ef8350fda91e6c01e2eb08de5df43c0533";

    /**
     * Runs one AES/GCM operation with a new Cipher each call. Any failure, such as a missing
     * cipher, a bad key or a tag that fails to verify on decrypt, yields an empty array instead of
     * an exception. With the 128-bit tag, ciphertext is 16 bytes longer than plaintext: 5 bytes in
     * gives 21 bytes out.
     */
    private static byte[] aes(int mode, byte[] text, byte[] ssKey, byte[] nonce) {
        Cipher cipher = getCipher();
        if (cipher == null) {
            return new byte[0];
        }
        try {
            cipher.init(mode, new SecretKeySpec(ssKey, "AES"), getAlgorithmParameterSpec(nonce));
            return cipher.doFinal(text);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | IllegalBlockSizeException |
                 BadPaddingException e) {
            return new byte[0];
        }
    }


    /**
     * Reverses the character swap done in getNonce, '_' back to '/' and '-' back to '+', before
     * standard Base64 decoding.
     */
    private static byte[] decodeNonce(String nonce) {
        return Base64.decode(nonce.replace("_", "/").replace("-", "+"), Base64.NO_WRAP);
    }

    /**
     * An empty result from aes becomes an empty string, so a failed decrypt looks the same as an
     * empty body.
     */
    public static String decrypt(byte[] body, String nonce) {
        byte[] bytes = aes(Cipher.DECRYPT_MODE, body, ssKey, decodeNonce(nonce));
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static byte[] encrypt(String text, String nonce) {
        byte[] input = text.getBytes(StandardCharsets.UTF_8);
        return aes(Cipher.ENCRYPT_MODE, input, ssKey, decodeNonce(nonce));
    }


    private static void generateKeyPair() {
        try {
            if (keyPair == null) {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("X25519", new BouncyCastleProvider());
                keyPair = generator.generateKeyPair();

            }
        } catch (Exception e) {
            LogUtils.e(TAG, Utils.getStackTraceString(e));
        }
    }

    private static void generateSS() {
        BouncyCastleProvider provider = new BouncyCastleProvider();
        try {

            KeyAgreement agreement = KeyAgreement.getInstance("X25519", provider);
            // Reads the private key made by generateKeyPair, so that step must have succeeded
            // first.
            agreement.init(keyPair.getPrivate());
            byte[] serverKeyBytes = Hex.decode(getServerPublicKeyStr());
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(serverKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("X25519", provider);
            PublicKey serverPublicKey = keyFactory.generatePublic(keySpec);
            agreement.doPhase(serverPublicKey, true);
            ssKey = agreement.generateSecret();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static AlgorithmParameterSpec getAlgorithmParameterSpec(byte[] nonce) {
        return new GCMParameterSpec(128, nonce);
    }

    private static Cipher getCipher() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException ignored) {
        }
        return null;
    }

    public static String getNonce() {

        // Builds a 12-byte GCM nonce: bytes 0 to 3 are random and bytes 4 to 11 hold the
        // millisecond clock in little-endian order.
        byte[] nonceBytes = new byte[12];
        long timeStamp = System.currentTimeMillis();
        byte[] randomBytes = new byte[4];
        NONCE_RANDOM.nextBytes(randomBytes);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            nonceBytes[i] = randomBytes[i];
            sb.append(nonceBytes[i] & 0xFF);
        }
        for (int i = 4; i < 12; i++) {
            // Byte i takes the bits starting at (i-4)*8: i=4 gets the lowest byte of timeStamp and
            // i=11 the highest.
            nonceBytes[i] = (byte) (timeStamp >> (i - 4) * 8 & 0xFF);
            sb.append(nonceBytes[i] & 0xFF);
        }

        // 12 bytes encode to exactly 16 Base64 characters with no padding; '/' and '+' are swapped
        // out so the value can sit in a URL or header.
        String base64Str = Base64.encodeToString(nonceBytes, Base64.NO_WRAP).replace("/", "_").replace("+", "-");
        LogUtils.d(TAG, "随机数:" + Hex.toHexString(randomBytes) + ",明文:" + sb + ", base64文:" + base64Str);
        return base64Str;
    }

    public static String getPublicKeyStr() {
        return Hex.toHexString(keyPair.getPublic().getEncoded());
    }

    private static String getServerPublicKeyStr() {
        if (HttpConfig.getTestEnvironment()) {
            return SERVER_PUBLIC_KEY_TEST;
        }
        return SERVER_PUBLIC_PRD;
    }


    /**
     * Order matters: the key pair must exist before the shared secret can be derived from it.
     */
    public static void init() {
        generateKeyPair();
        generateSS();
    }

    public static String getSsKeyString() {
        return Base64.encodeToString(ssKey, Base64.NO_WRAP);
    }

}
