// Stand-in for the TUTK SDK: one calibration point of gun-ball lens linkage.
package com.tutk.IOTC;

public class LinkagePoint {
    public int x;
    public int y;

    public LinkagePoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }
}
