package com.belvirex.qiaoanzhilian.ali.data.bean;

/**
 * A country picked out by its calling code and the pinyin of its name (the calling code alone is
 * not unique: "1" is two countries).
 */
public class CountryBean {

    private final String code;
    private final String pinyin;

    public CountryBean(String code, String pinyin) {
        this.code = code;
        this.pinyin = pinyin;
    }

    public String getCode() {
        return code;
    }

    public String getPinyin() {
        return pinyin;
    }
}
