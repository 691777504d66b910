/*
 * ILogger implementation backed by the com.orhanobut.logger library. On construction it derives a
 * short app tag from the package name and registers two global adapters: one appends CSV lines to
 * logs.csv under folderPath, and one prints to logcat in the pretty format. Each level method
 * writes only while the enable flag is true, prefixing the caller's tag with "MYSDK".
 */
package com.belvirex.sdk.logger

import android.content.Context
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.CsvFormatStrategy
import com.orhanobut.logger.DiskLogAdapter
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import java.io.File

class OrHanoButLogger(context: Context, folderPath: String) : ILogger {

    val tagSdk = LogUtils.TAG_PRE
    /**
     * Stays "MYAPP" when the package name contains no dot.
     */
    var tagApp = "MYAPP"
        private set

    private var enable = false

    init {

        val appPackageName = context.applicationContext.packageName

        if (appPackageName.isNotEmpty() && appPackageName.contains(".")) {
            val substring = appPackageName.substring(appPackageName.lastIndexOf(".") + 1)
            // The tag is the last package segment cut to at most 6 characters; for example,
            // "com.example.myapplication" gives "myappl".
            tagApp = substring.substring(0, if (substring.length >= 6) 6 else substring.length)
        }

        val csvFormatStrategy = CsvFormatStrategy
            .newBuilder()
            .tag(tagApp)
            .logStrategy { _, _, message -> File(folderPath).apply { mkdirs() }.resolve("logs.csv").appendText(message) }
            .build()
        // Adapters are added to the library's global Logger, so constructing another instance adds
        // two more on top of the existing ones.
        Logger.addLogAdapter(DiskLogAdapter(csvFormatStrategy))

        val formatStrategy = PrettyFormatStrategy
            .newBuilder()
            .tag(tagApp)
            .showThreadInfo(false)
            .build()
        Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))

    }

    override fun getEnable(): Boolean {
        return enable
    }

    override fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    override fun d(TAG: String?, msg: String?) {
        if (enable)
            // The tag becomes "MYSDK" plus the caller's tag, for example "MYSDKHTTP". A null tag
            // or a null message becomes an empty string.
            Logger.t(tagSdk + (TAG ?: "")).d(msg ?: "")
    }

    override fun e(TAG: String?, msg: String?) {
        if (enable)
            Logger.t(tagSdk + (TAG ?: "")).e(msg ?: "")
    }

    override fun i(TAG: String?, msg: String?) {
        if (enable)
            Logger.t(tagSdk + (TAG ?: "")).i(msg ?: "")
    }

    override fun v(TAG: String?, msg: String?) {
        if (enable)
            Logger.t(tagSdk + (TAG ?: "")).v(msg ?: "")
    }

    override fun w(TAG: String?, msg: String?) {
        if (enable)
            Logger.t(tagSdk + (TAG ?: "")).w(msg ?: "")
    }

    override fun wtf(TAG: String?, msg: String?) {
        if (enable)
            Logger.t(tagSdk + (TAG ?: "")).wtf(msg ?: "")
    }

}
