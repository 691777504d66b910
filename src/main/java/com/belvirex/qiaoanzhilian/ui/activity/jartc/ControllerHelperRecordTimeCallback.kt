/*
 * Writes each received record-time string straight into the activity's record-time text view.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

class ControllerHelperRecordTimeCallback(private val activity: CameraSdCardPlaybackActivity) :
    Function1<String, Unit> {
    override fun invoke(it: String) { activity.binding.tvRecordTime.text = it }
}
