/*
 * Holds a grouping-list query result: a NewBaseHeader subclass carrying a list of GroupingList
 * entries. Each entry has an id, a name, a device count, a sort value, an owner id, two timestamps
 * kept as text and a selection flag. Values move only through plain getters and setters, with no
 * checks or conversion.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;
import java.util.List;

public class QueryGroupingListResponse extends NewBaseHeader implements Serializable {
    /**
     * Stays null until setGroupingList is called, and the getter returns this same list reference,
     * so a caller that changes the list changes the response.
     */
    private List<GroupingList> groupingList;

    public List<GroupingList> getGroupingList() {
        return groupingList;
    }
    public void setGroupingList(List<GroupingList> groupingList) {
        this.groupingList = groupingList;
    }




    /**
     * This is an inner class, not a static one, so every GroupingList holds a hidden reference to
     * a QueryGroupingListResponse and must be built through one (outer.new GroupingList()).
     * Serializing an entry also serializes that enclosing object.
     */
    public class GroupingList implements Serializable {
        private String createTime;
        private int deviceCount;
        private int groupingId;
        private String groupingName;
        private String lastModifyTime;
        /**
         * Defaults to false and is read through isSelect() and written through setSelect, so the
         * bean property is named select.
         */
        private boolean isSelect;
        private int sort;
        private String userId;
        public String getCreateTime() {
            return createTime;
        }

        public int getDeviceCount() {
            return deviceCount;
        }
        public int getGroupingId() {
            return groupingId;
        }

        public String getGroupingName() {
            return groupingName;
        }

        public String getLastModifyTime() {
            return lastModifyTime;
        }

        public int getSort() {
            return sort;
        }

        public String getUserId() {
            return userId;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDeviceCount(int deviceCount) {
            this.deviceCount = deviceCount;
        }

        public void setGroupingId(int groupingId) {
            this.groupingId = groupingId;
        }

        public void setGroupingName(String groupingName) {
            this.groupingName = groupingName;
        }

        public void setLastModifyTime(String lastModifyTime) {
            this.lastModifyTime = lastModifyTime;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
