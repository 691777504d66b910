/*
 * Shows one system message in detail. onCreateStart stores the message bean taken from the
 * launching intent, and onViewCreated reads that bean to fill the screen. onViewCreated wires the
 * toolbar title and back button, looks up the title text and five pair items, and fills them from
 * the bean. Device and package names come straight from bean fields. Open time, next deduction
 * time and amount are parsed from the bean's extra_field JSON text.
 */
package com.belvirex.qiaoanzhilian.ui.activity

import android.view.View
import android.widget.TextView
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity
import com.belvirex.basic.util.Check
import com.belvirex.lib_common_ui.view.PairItemView
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.setting.message.SystemMessageListResponse
import org.json.JSONObject

/**
 * 系统消息详情
 */
class ActSystemMessageDetail: AbstractSimpleActivity() {

    private var tvMsgTitle: TextView? = null
    private var itemDeviceName: PairItemView? = null
    private var itemPkgName: PairItemView? = null
    private var itemOpenTime: PairItemView? = null
    private var itemNextPayTime: PairItemView? = null
    private var itemPayAmount: PairItemView? = null

    private var msgBean: SystemMessageListResponse.DataBean.RowsBean? = null;
    override fun getLayoutId(): Int {
        return R.layout.activity_system_msg_detail;
    }

    override fun onCreateStart() {
        super.onCreateStart()
        // The launching intent must carry a RowsBean under the "msgBean" key, because the cast to
        // a non-null type throws if the extra is absent.
        msgBean = intent.getSerializableExtra("msgBean") as SystemMessageListResponse.DataBean.RowsBean
    }

    override fun onViewCreated() {
        super.onViewCreated()
        findViewById<TextView>(R.id.title_tv)?.text = "系统消息"
        findViewById<View>(R.id.return_back)?.setOnClickListener {
            finish()
        }
        tvMsgTitle = findViewById(R.id.tv_msg_title)
        itemDeviceName = findViewById(R.id.item_device_name)
        itemPkgName = findViewById(R.id.item_pkg_name)
        itemOpenTime = findViewById(R.id.item_open_time)
        itemNextPayTime = findViewById(R.id.item_next_pay_time)
        itemPayAmount = findViewById(R.id.item_pay_amount)

        tvMsgTitle?.text = msgBean?.title
        itemDeviceName?.setContent(msgBean?.device_name)
        itemPkgName?.setContent(msgBean?.business_name)
        // Only a non-empty extra_field is parsed. optString yields an empty string for a missing
        // key, so {"amount":"12"} shows "¥12" while a missing amount shows just "¥". If the
        // JSONObject constructor cannot parse the text, the catch leaves all three items as laid
        // out.
        if (Check.isNotEmpty(msgBean?.extra_field)){
            try {
                val json = JSONObject(msgBean?.extra_field!!)
                itemOpenTime?.setContent(json.optString("open_time"))
                itemNextPayTime?.setContent(json.optString("next_deduct_time"))
                itemPayAmount?.setContent("¥${json.optString("amount")}")
            }catch (e: Exception){

            }
        }
    }

}
