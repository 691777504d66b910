/*
 * Shows a fixed grid of four camera cells: each position inside cameraList is drawn by its
 * RtcFourCameraData, and every later position shows an add placeholder. Click, double-click,
 * long-press and timeout events from a cell are mapped through the holder's current
 * adapterPosition to the public callback properties. Tapping a cell moves the single selection
 * kept in selectedPosition.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.camera.JaVideoMonitor
import com.belvirex.qiaoanzhilian.ComponentManager
import com.belvirex.qiaoanzhilian.R

class RtcFourCameraAdapter(val cameraList: MutableList<RtcFourCameraData> = ArrayList()) :
    RecyclerView.Adapter<ViewHolder>() {
    var addCamera: (() -> Unit?)? = null
    var onRePlayClick: ((RtcFourCameraData) -> Unit?)? = null
    var onCameraSelected: ((RtcFourCameraData) -> Unit)? = null
    var doubleClick: ((RtcCamera, Int) -> Unit)? = null

    var onDelete: ((RtcFourCameraData) -> Unit)? = null

    var showController: ((Boolean) -> Unit)? = null

    //当前选中的item
    var selectedPosition: Int = -1

    //上一个选中的item
    private var preSelectedPosition: Int = -1

    /**
     * Clears the old item's flag before setting the new one, so tapping the already selected cell
     * clears and re-sets the same item. Example: with selection 1, tapping cell 3 gives
     * showController(true), and tapping cell 3 again gives showController(false). Only the items'
     * flags change here; no notify call is made.
     */
    private fun onItemSelected(holder: ViewHolder) {
        //先判断是否有需要取消选中的
        preSelectedPosition = selectedPosition
        selectedPosition = holder.adapterPosition
        // The size check is needed because cameraList may have shrunk since that position was
        // stored, for example after clearCamera.
        if (preSelectedPosition != -1 && preSelectedPosition < cameraList.size) {
            cameraList[preSelectedPosition].setSelected(false)
        }

        //选中
        if (selectedPosition >= 0 && selectedPosition < cameraList.size) {
            cameraList[selectedPosition].also {
                it.setSelected(true)
                showController?.invoke(preSelectedPosition != selectedPosition)
                onCameraSelected?.invoke(it)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearCamera() {
        // Each item's unBindViewHolder runs while the items are still in the list.
        cameraList.forEach {
            it.unBindViewHolder()
        }
        cameraList.clear()
        notifyDataSetChanged()
    }

    /**
     * The count is always four, whatever the list size. Missing entries become add placeholders,
     * and items past the fourth are never shown.
     */
    override fun getItemCount(): Int = 4

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (position < cameraList.size) {

            // The highlight is recomputed on every bind, so only the selected position shows it.
            holder.selectedView.setVisible(position == selectedPosition)
            cameraList[position].onBindViewHolder(holder)
        } else {
            holder.showAdd()
        }

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val item = LayoutInflater.from(parent.context).inflate(
            R.layout.item_four_rtc_camera_layout, parent, false
        )

        // Each cell is full width and half of ComponentManager.mWidth tall.
        val height = ComponentManager.mWidth / 2
        val layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
        item.layoutParams = layoutParams
        return ViewHolder(item).apply holder@{
            viewAdd.setOnClickListener {
                addCamera?.invoke()
            }

            // adapterPosition is read when the event fires, not at creation, because holders are
            // recycled. getOrNull drops events from placeholder or unpositioned cells.
            statusView.onTimeoutClick = {
                cameraList.getOrNull(adapterPosition)?.let { onRePlayClick?.invoke(it) }
            }

            monitorView.apply {
                setOnClickListener {
                    onItemSelected(this@holder)
                }

                // The live camera is looked up by uid. If none is found, the callback is skipped
                // but the cell is still selected.
                onDoubleClick = {
                    cameraList.getOrNull(adapterPosition)?.let { cameraData ->
                        val camera = RtcCameraManager.getCamera(cameraData.uid)
                        camera?.let { doubleClick?.invoke(it, cameraData.streamId) }
                    }
                    onItemSelected(this@holder)
                }

                // Returning true consumes the long press, so no click follows it.
                setOnLongClickListener {
                    cameraList.getOrNull(adapterPosition)?.let { onDelete?.invoke(it) }
                    true
                }
            }

            // The same delete long-press is set on statusView, so it works from either view.
            statusView.setOnLongClickListener {
                cameraList.getOrNull(adapterPosition)?.let { onDelete?.invoke(it) }
                true
            }
        }
    }


}
