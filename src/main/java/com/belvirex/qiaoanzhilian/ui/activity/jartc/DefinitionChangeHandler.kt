/*
 * Applies a chosen quality to the four-picture view or to the single preview, whichever mode is
 * selected.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

class DefinitionChangeHandler(private val activity: CameraLivePlayerActivity) : ((Int) -> Unit) {

    override fun invoke(quality: Int) {
        // Stored first because DefinitionSetListener reads it back when the result arrives.
        activity.tempQuality = quality
        if (activity.binding.fourSelected) {
            activity.binding.fourPictureView.setVideoDefinition(quality, DefinitionSetListener(activity))
        } else {
            activity.setPreviewDefinition(quality)
        }
    }
}
