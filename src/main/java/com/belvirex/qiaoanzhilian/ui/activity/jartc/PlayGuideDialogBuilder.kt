/*
 * Guide dialog builder that reuses SimpleDialogBuilder unchanged, apart from reporting its name as
 * PlayGuide.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SimpleDialogBuilder

class PlayGuideDialogBuilder(callback: GuideDialogCallBack) :
    SimpleDialogBuilder(callback) {
    override val name: String
        get() = "PlayGuide"

}
