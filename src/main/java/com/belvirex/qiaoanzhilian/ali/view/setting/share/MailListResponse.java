package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import java.io.Serializable;

/**
 * One phone contact offered to share with: the name it is saved under and its number.
 */
public class MailListResponse implements Serializable {

    private String name;
    private String phone;
    /** 1 once the device is shared with this number, 0 otherwise. */
    private int isAdd;

    public MailListResponse(String name, String phone) {
        this.name = name;
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getIsAdd() {
        return isAdd;
    }

    public void setIsAdd(int isAdd) {
        this.isAdd = isAdd;
    }

    /**
     * The letter the contact is filed under in the side index: the first letter of its name in
     * upper case, or "#" when the name does not start with a Latin letter.
     */
    public String getWord() {
        if (name == null || name.isEmpty()) {
            return "#";
        }
        char c = Character.toUpperCase(name.charAt(0));
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }
}
