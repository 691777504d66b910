/*
 * Mutable record of fourteen public fields describing an account, a device and a share between two
 * accounts. It has three constructors. The no-argument one sets every String to "" and both ints
 * to 0. The copy constructor copies each field from another instance. The full constructor takes
 * all fourteen values in one fixed order. toString prints every field in that same order.
 */
package com.belvirex.common.bean.shares;

public class SharesInfo {
    public String account;
    public String account_id;
    public String account_name;
    public int channel;
    public String color_tag;
    public String device;
    public int id;
    public String nickname;
    public String password;
    public String share_type;
    public String shared_account_id;
    public String shared_account_name;
    public String thumbnail;
    public String username;

    /**
     * Each String starts as "" rather than null, so a fresh instance reads as empty text in
     * toString and in callers that read fields directly.
     */
    public SharesInfo() {
        this.account_id = "";
        this.account_name = "";
        this.device = "";
        this.id = 0;
        this.share_type = "";
        this.shared_account_id = "";
        this.shared_account_name = "";
        this.account = "";
        this.channel = 0;
        this.color_tag = "";
        this.nickname = "";
        this.password = "";
        this.thumbnail = "";
        this.username = "";
    }

    /**
     * Throws NullPointerException if sharesInfo is null. Strings are immutable, so copying the
     * references yields an instance whose later field assignments do not affect the source.
     */
    public SharesInfo(SharesInfo sharesInfo) {
        this.account_id = "";
        this.account_name = "";
        this.device = "";
        this.id = 0;
        this.share_type = "";
        this.shared_account_id = "";
        this.shared_account_name = "";
        this.account = "";
        this.channel = 0;
        this.color_tag = "";
        this.nickname = "";
        this.password = "";
        this.thumbnail = "";
        this.username = "";
        // Overwrites the defaults just set, so a null field in the source becomes null here too;
        // the "" defaults only matter if a copy line is removed.
        this.account_id = sharesInfo.account_id;
        this.account_name = sharesInfo.account_name;
        this.device = sharesInfo.device;
        this.id = sharesInfo.id;
        this.share_type = sharesInfo.share_type;
        this.shared_account_id = sharesInfo.shared_account_id;
        this.shared_account_name = sharesInfo.shared_account_name;
        this.account = sharesInfo.account;
        this.channel = sharesInfo.channel;
        this.color_tag = sharesInfo.color_tag;
        this.nickname = sharesInfo.nickname;
        this.password = sharesInfo.password;
        this.thumbnail = sharesInfo.thumbnail;
        this.username = sharesInfo.username;
    }

    /**
     * Parameter order is not the field declaration order: account comes eighth, after
     * sharedAccountName. The two ints sit fourth (id) and ninth (channel), so swapping them
     * compiles silently. Null arguments are stored as given.
     */
    public SharesInfo(String accountId, String accountName, String device, int id, String shareType, String sharedAccountId, String sharedAccountName, String account, int channel, String colorTag, String nickname, String password, String thumbnail, String username) {
        this.account_id = accountId;
        this.account_name = accountName;
        this.device = device;
        this.id = id;
        this.share_type = shareType;
        this.shared_account_id = sharedAccountId;
        this.shared_account_name = sharedAccountName;
        this.account = account;
        this.channel = channel;
        this.color_tag = colorTag;
        this.nickname = nickname;
        this.password = password;
        this.thumbnail = thumbnail;
        this.username = username;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and the two ints are not, e.g.
        // SharesInfo{account_id='a1', account_name='n', device='d', id=3, ...}. A null field
        // prints as null without quotes around a value, as StringBuilder.append(String) writes
        // "null".
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SharesInfo{account_id='");
        stringBuilder.append(this.account_id);
        stringBuilder.append('\'');
        stringBuilder.append(", account_name='");
        stringBuilder.append(this.account_name);
        stringBuilder.append('\'');
        stringBuilder.append(", device='");
        stringBuilder.append(this.device);
        stringBuilder.append('\'');
        stringBuilder.append(", id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", share_type='");
        stringBuilder.append(this.share_type);
        stringBuilder.append('\'');
        stringBuilder.append(", shared_account_id='");
        stringBuilder.append(this.shared_account_id);
        stringBuilder.append('\'');
        stringBuilder.append(", shared_account_name='");
        stringBuilder.append(this.shared_account_name);
        stringBuilder.append('\'');
        stringBuilder.append(", account='");
        stringBuilder.append(this.account);
        stringBuilder.append('\'');
        stringBuilder.append(", channel=");
        stringBuilder.append(this.channel);
        stringBuilder.append(", color_tag='");
        stringBuilder.append(this.color_tag);
        stringBuilder.append('\'');
        stringBuilder.append(", nickname='");
        stringBuilder.append(this.nickname);
        stringBuilder.append('\'');
        stringBuilder.append(", password='");
        stringBuilder.append(this.password);
        stringBuilder.append('\'');
        stringBuilder.append(", thumbnail='");
        stringBuilder.append(this.thumbnail);
        stringBuilder.append('\'');
        stringBuilder.append(", username='");
        stringBuilder.append(this.username);
        stringBuilder.append('\'');
        // Every field, password included, appears in the output, in the same order as the full
        // constructor's parameters.
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
