/*
 * Sets up SDK-wide process state from a host Application. Constructing it stores the Application
 * for static lookup, registers network-change and activity-tracking callbacks, and observes when
 * the process moves between foreground and background. Going to the background schedules
 * disconnectRunnable on handler after 30 seconds, and returning to the foreground cancels it. On
 * return, if a background network change set the TUTK flag, the TUTK socket is also reinitialised.
 */
package com.belvirex.androidmysdk

import app.activity.DisconnectTask
import app.activity.TopActivityTracker
import android.app.Application
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.belvirex.androidmysdk.live.bean.Constant
import com.belvirex.androidmysdk.util.NetWorkUtil
import com.belvirex.sdk.logger.LogUtils
import com.tutk.IOTC.IOTCAPIs

class MYApplication (application: Application) : BaseApplication(application.applicationContext) {

    @JvmField
    val TAG = LogUtils.getTAGName(MYApplication::class.simpleName)

    var handler: Handler? = null

    companion object{

        /**
         * Set only by a MYApplication init block, and each new construction overwrites it, so
         * getApplication throws IllegalStateException until one has been constructed.
         */
        private lateinit var instance: Application

        fun getApplication():Application {
            if (!::instance.isInitialized) {
                throw IllegalStateException("MYApplication has not been initialized. Please call init(application) in your Application class.")
            }
            return instance
        }

        @JvmStatic
        fun getContext():Application{
            return getApplication()
        }
    }

    init {
        instance = application

        //tutk
        NetWorkUtil.getInstance().registerNetWorkChange(application)
        // Records the change only, and the socket reinitialisation is deferred to the next onStart
        // of the process lifecycle.
        NetWorkUtil.getInstance().setOnBackgroundNetworkChangeListener {
            Constant.TUTK_DISCONNECT_ALL_DEVICE = true
        }

        var packageName: String = application.packageName;
        Constant.PACKAGE_NAME = packageName

        //监听进入后台的回调
        setupProcessLifecycle()

        registerLifecycle()

        // Assigned after setupProcessLifecycle has registered its observer, so a callback that
        // arrives before this line finds handler null, and the safe calls in timeoutDisconnect and
        // stopTimeDown do nothing. Handler() binds to the Looper of the constructing thread.
        handler = Handler()
    }

    /**
     * Initialised after the init block, because Kotlin runs property initializers and init blocks
     * in declaration order. The task receives this instance.
     */
    val disconnectRunnable :Runnable = DisconnectTask(this)


    /**
     * 注册当前顶部的Activity的监听
     */
    private fun registerLifecycle(){
        instance.registerActivityLifecycleCallbacks(TopActivityTracker())
    }

    private fun setupProcessLifecycle() {
        val processLifecycleOwner = ProcessLifecycleOwner.get()
        val lifecycle = processLifecycleOwner.lifecycle
        val innerObserver =  object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                //应用进入前台
                LogUtils.i(TAG, "应用进入前台...")
                setAppInForeground(true)
                setFromBackgroundToForeground(true)
                // Cancels a pending disconnect from onStop, so disconnectRunnable does not run if
                // the process returns within the 30-second window.
                stopTimeDown()

                /**
                 * 后台网络变化时会设置标志位，这里根据标志位重新初始化 tutk socket
                 */
                if (Constant.TUTK_DISCONNECT_ALL_DEVICE) {
                    LogUtils.i(TAG, "主动断开所有的设备, tutk 反初始化逻辑")
                    IOTCAPIs.IOTC_ReInitSocket(0)
                }
            }

            override fun onStop(owner: LifecycleOwner) {
                //应用进入后台
                LogUtils.i(TAG, "应用进入后台...")
                setAppInForeground(false)
                setFromBackgroundToForeground(false)
                timeoutDisconnect()
            }
        }
        lifecycle.addObserver(innerObserver)
    }

    private fun timeoutDisconnect() {
        handler?.removeCallbacks(disconnectRunnable)
        // Removing the callback first keeps at most one copy pending, so each call restarts the
        // 30,000 ms delay. For example, calls at t=0 and t=20 s make it fire at t=50 s.
        handler?.postDelayed(disconnectRunnable, 1000 * 30)
    }

    fun stopTimeDown() {
        handler?.removeCallbacks(disconnectRunnable)
    }




}
