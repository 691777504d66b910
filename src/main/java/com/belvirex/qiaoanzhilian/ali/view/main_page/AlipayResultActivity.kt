/*
 * Relays a payment result back to the page that started it: when the previous activity is one of
 * the two H5 pages, it relaunches that page's class with this activity's extras, then always
 * closes itself.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.belvirex.basic.arch.KtBaseActivity
import com.belvirex.basic.component.ActivityManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudToH5Activity
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.IntelligentDetailsH5Activity

class AlipayResultActivity : KtBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LogUtil.d(TAG, "onCreate")

        // With no previous activity recorded, the activity closes right after logging.
        val preActivity: Activity = ActivityManager.getInstance().preActivity ?: run {
            finish()
            return
        }

        if (preActivity is CloudToH5Activity || preActivity is IntelligentDetailsH5Activity){

            // The new intent targets the previous page's own class and carries every extra of the
            // intent received here.
            val intent = Intent(this,preActivity::class.java).putExtras(this.intent)
            startActivity(intent)

        }

        finish()
    }

    companion object{
        private const val TAG = "AlipayResultActivity"
    }

}
