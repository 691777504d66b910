package com.belvirex.qiaoanzhilian.ui.activity.jartc

/** 预览清晰度 */
class ControllerHelperPreviewDefinitionCallback(private val activity: CameraSdCardPlaybackActivity) :
    Function1<Int, Unit> {
    /**
     * Only records the value on the activity; no view changes here.
     */
    override fun invoke(p1: Int) {
        activity.previewDefinition = p1
    }
}
