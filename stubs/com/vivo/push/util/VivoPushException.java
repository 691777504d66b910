// Stand-in for the vivo push SDK: thrown when the client cannot be initialised.
package com.vivo.push.util;

public class VivoPushException extends Exception {
    public VivoPushException(String message) {
        super(message);
    }
}
