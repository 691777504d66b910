/*
 * Null-safe list lookups for the lock pages, written in Kotlin. A null list yields null, -1 or
 * false instead of throwing, and the search methods return the first match in list order.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils

import com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean.LockUserListResponse
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse

/**
 * 门锁页面里对列表的查找: 语音包、用户的某类开锁方式、用户名是否已被占用。
 */
object CollectionUtil {

    /** 按语音包 id 找语音包，没有时为 null */
    fun findCurrentVoiceId(voiceId: String?, list: List<AddVoicePacketResponse.WarnVoicePacketInfo>?): AddVoicePacketResponse.WarnVoicePacketInfo? {
        // Kotlin == on String? is equals with null handled, so a null voiceId matches an entry
        // whose voice_packet_id is null.
        return list?.firstOrNull { it.voice_packet_id == voiceId }
    }

    /** 某类开锁方式（密码、指纹、卡……）在列表中的位置，没有时为 -1 */
    fun findLockUserInfo(type: Int, list: List<LockUserListResponse.LockUserPrintInfo>?): Int {
        // -1 covers both a null list and no match. For example, types [1, 2, 2] searched for type
        // 2 give 1.
        return list?.indexOfFirst { it.type == type } ?: -1
    }

    /** 某类开锁方式的记录，没有时为 null */
    fun getLockUserInfo(type: Int, list: List<LockUserListResponse.LockUserPrintInfo>?): LockUserListResponse.LockUserPrintInfo? {
        return list?.firstOrNull { it.type == type }
    }

    /** 用户名是否已有用户在用 */
    fun findUserNameExist(list: List<LockUserListResponse.LockUserInfo>?, userName: String?): Boolean {
        // On an empty list, any returns false, so an empty user list never reports a clash.
        return list?.any { it.userName == userName } ?: false
    }
}
