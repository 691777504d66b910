// Stand-in for the Lenovo pay SDK's page events (com.smartlenovo.paysdk, not served): what the pay page tells
// the screen that hosts it.
package com.smartlenovo.paysdk.interfaces;

public interface PayEventDelegate {

    /**
     * The page asks to show the purchase records.
     */
    void gotoViewRecord();
}
