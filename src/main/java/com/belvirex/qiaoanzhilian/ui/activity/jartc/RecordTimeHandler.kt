/*
 * Shows the given recording time text in tvRecordTime.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

class RecordTimeHandler(private val activity: CameraLivePlayerActivity) : ((String) -> Unit) {
    override fun invoke(text: String) {
        activity.binding.tvRecordTime.setText(text)
    }
}
