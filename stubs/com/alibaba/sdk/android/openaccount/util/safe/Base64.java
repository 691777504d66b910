// Stand-in for the Alibaba open-account SDK's Base64 utility: decodes standard Base64 text (line
// breaks and padding tolerated) to bytes.
package com.alibaba.sdk.android.openaccount.util.safe;

import java.nio.charset.StandardCharsets;

public final class Base64 {

    private Base64() {
    }

    public static byte[] decode(String text) {
        if (text == null) {
            return null;
        }
        return java.util.Base64.getMimeDecoder().decode(text.getBytes(StandardCharsets.US_ASCII));
    }
}
