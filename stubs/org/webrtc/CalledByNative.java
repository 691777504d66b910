// Stand-in for the WebRTC Android library (org.webrtc), the API the JNI helpers in src/main/java/org/webrtc call.
package org.webrtc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method that native code calls; value names the inner class it belongs to. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface CalledByNative {
    String value() default "";
}
