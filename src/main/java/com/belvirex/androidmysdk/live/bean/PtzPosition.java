/*
 * A read-only snapshot: every field is set once in the constructor and only read afterwards. Steps
 * are raw integers with no range check, so a current step above its maximum is kept as given.
 */
package com.belvirex.androidmysdk.live.bean;

/**
 * 云台位置: 当前方向, 水平与垂直的当前步数和最大步数
 */
public class PtzPosition {
    private int direct;
    private int xCurStep;
    private int xMaxSteps;
    private int yCurStep;
    private int yMaxSteps;

    public PtzPosition(int direct, int xCurStep, int xMaxSteps, int yCurStep, int yMaxSteps) {
        this.direct = direct;
        this.xCurStep = xCurStep;
        this.xMaxSteps = xMaxSteps;
        this.yCurStep = yCurStep;
        this.yMaxSteps = yMaxSteps;
    }

    public int getDirect() {
        return direct;
    }

    public int getXCurStep() {
        return xCurStep;
    }

    public int getXMaxSteps() {
        return xMaxSteps;
    }

    public int getYCurStep() {
        return yCurStep;
    }

    public int getYMaxSteps() {
        return yMaxSteps;
    }

    @Override
    public String toString() {
        // Prints each axis as current/max; for example, x=3/10.
        return "PtzPosition{direct=" + direct + ", x=" + xCurStep + "/" + xMaxSteps + ", y=" + yCurStep + "/" + yMaxSteps + '}';
    }
}
