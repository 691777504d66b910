package com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting;

/**
 * One rest-time option of the screen: its title, the idle time it stands for (seconds, 0 for never)
 * and whether it is the checked one.
 */
public class ScreenRestTimeInfo {

    private String timeTitle;
    private int idleTime;
    private boolean select;

    public ScreenRestTimeInfo(String timeTitle, int idleTime, boolean select) {
        this.timeTitle = timeTitle;
        this.idleTime = idleTime;
        this.select = select;
    }

    public String getTimeTitle() {
        return timeTitle;
    }

    public int getIdleTime() {
        return idleTime;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
