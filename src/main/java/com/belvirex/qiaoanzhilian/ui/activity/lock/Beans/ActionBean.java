/*
 * Holds an action code and an optional message, and has no setters. The one-argument constructor
 * leaves message null, and toString then prints it as null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.Beans;

/**
 * 门锁页面之间通过 EventBus 传递的动作: action 为 LockConstant.ACTION_*，message 为附带的内容。
 */
public class ActionBean {
    private int action;
    private String message;

    public ActionBean(int action) {
        this.action = action;
    }

    public ActionBean(int action, String message) {
        this.action = action;
        this.message = message;
    }

    public int getAction() {
        return action;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ActionBean{action=" + action + ", message='" + message + "'}";
    }
}
