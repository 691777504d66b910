// Stand-in for the Curtain guide library (com.qw.curtain.lib): the handle a shown guide gives its
// click listeners.
package com.qw.curtain.lib;

public interface IGuide {
    void dismissGuide();
}
