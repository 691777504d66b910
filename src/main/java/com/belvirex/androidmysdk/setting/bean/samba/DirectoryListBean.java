/*
 * One samba directory entry, made of a path and a boolean select flag that starts false and
 * changes only through setSelect.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

/**
 * samba服务的存储目录
 */
public class DirectoryListBean {

    /**
     * 目录路径
     */
    private String node;

    /**
     * 是否选中(界面状态)
     */
    private boolean select;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
