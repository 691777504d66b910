package com.belvirex.qiaoanzhilian.ali.view.grouping_list;

/**
 * 分组变化 (EventBus): type 1, the devices of group groupId changed (its list is reloaded); type 2, the groups
 * themselves changed (the group row is reloaded).
 */
public class GroupUpdateEvent {

    public static final int TYPE_GROUP_DEVICES = 1;
    public static final int TYPE_GROUPS = 2;

    private final int type;
    private final int groupId;

    public GroupUpdateEvent(int type, int groupId) {
        this.type = type;
        this.groupId = groupId;
    }

    public int getType() {
        return type;
    }

    public int getGroupId() {
        return groupId;
    }
}
