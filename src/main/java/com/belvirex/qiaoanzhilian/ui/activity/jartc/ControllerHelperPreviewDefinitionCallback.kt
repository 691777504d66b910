package com.belvirex.qiaoanzhilian.ui.activity.jartc

/** 预览清晰度 */
class ControllerHelperPreviewDefinitionCallback(private val activity: CameraSdCardPlaybackActivity) :
    Function1<Int, Unit> {
    /**
     * Hands the chosen definition to the activity, which sets it on the device.
     */
    override fun invoke(p1: Int) {
        activity.setPreviewDefinition(p1)
    }
}
