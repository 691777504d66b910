/*
 * Holds the views of one camera grid item, each looked up by id on first access and then kept.
 * showAdd switches the item to its add state. The add image is the only one of the cover, add,
 * status and select views made visible, and the monitor goes through setInVisible.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.belvirex.basic.arch.ext.setInVisible
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.qiaoanzhilian.R

class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val monitorView: JaVideoMonitor by lazy {
        itemView.findViewById(R.id.video_monitor)
    }
    val viewCover: ImageView by lazy {
        itemView.findViewById(R.id.bg_camera_iv)
    }
    val viewAdd:View by lazy {
        itemView.findViewById(R.id.add_img)
    }
    val statusView: CameraStatusView by lazy {
        itemView.findViewById(R.id.view_status)
    }
    val selectedView:View by lazy {
        itemView.findViewById(R.id.view_select)
    }

    fun showAdd() {
        monitorView.setInVisible(true)
        viewCover.setVisible(false)
        viewAdd.setVisible(true)
        statusView.setVisible(false)
        selectedView.setVisible(false)
    }
}
