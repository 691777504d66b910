/*
 * Downloads up to three HLS clips (ball, gun1, gun2) for Flutter playback and caches each as an
 * mp4. All clips go in a folder named by the MD5 of the ball playlist URL. createM3U8File4Flutter
 * returns the cached files when every needed one exists; otherwise download queues one background
 * job per clip. Each job fetches the segments, decrypts those whose names carry the encryption
 * suffix, merges them into one .ts and remuxes that to mp4 with ffmpeg. Each job reports on the UI
 * thread. A shared counter fires the caller's callback once every queued clip has reported, with
 * an empty string for any clip that is absent or failed.
 */
package com.belvirex.qiaoanzhilian.ui.activity.m3u8

import com.aliyun.iot.aep.sdk.framework.utils.MD5Utils
import com.hdl.m3u8.M3U8InfoManger
import com.hdl.m3u8.utils.MUtils
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.config.PathConfig
import com.belvirex.common.util.UiThreadUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.FFmpegCallBackImpl
import com.valletor.ffmpeg.FFmpegUtils

import java.io.File
import java.net.URL
import java.util.concurrent.ExecutorService

/** Where the cloud clips are downloaded to (under the app's record folder). */
val DEVICE_DIR: String
    get() = PathConfig.PATH_RECORD + "cloud"

object M3U84FlutterUtils {

    const val TAG = "M3U84FlutterUtils"

    /**
     * The first access creates DEVICE_DIR; the m3u8 subfolder itself is only created later,
     * through mkdirs on a clip folder.
     */
    val cloudDir: String by lazy(initializer = {
        File(DEVICE_DIR).mkdirs()
        DEVICE_DIR + File.separator + "m3u8"
    })

    /**
     * One pool is shared by every clip job, so downloads from different calls run side by side on
     * it.
     */
    private val executor: ExecutorService by lazy(initializer = {
        ThreadUtils.newFixedThreadPool()
    })
    /**
     * A single instance serves all jobs for segment writing, MD5 and decryption.
     */
    private val decryptInputStream: DecryptInputStream by lazy(
        initializer = { DecryptInputStream() }
    )

    /**
     * Canonical paths resolve ".." and links, and the target must sit strictly below the folder.
     * Example: a folder /c/m3u8/x and a file name "../y.ts" resolve to /c/m3u8/y.ts, which throws.
     * The caller's catch then reports null.
     */
    private fun requireInsideDir(dir: String, filePath: String) {
        val base = File(dir).canonicalFile
        val target = File(filePath).canonicalFile
        if (!target.path.startsWith(base.path + File.separator)) {
            throw IllegalArgumentException("ts file outside of directory: $filePath")
        }
    }

    /**
     * A zero-length file counts as missing, so an empty leftover output forces a new download.
     */
    private fun checkFileExist(path: String): Boolean {
        val file = File(path)
        return file.exists() && file.length() > 0
    }

    /**
     * 下载视频来flutter播放
     */
    fun createM3U8File4Flutter(
        uid: String,
        pwd: String,
        m3u8Url1: String,
        gun1Url: String?,
        gun2Url: String?,
        result: (String, String, String) -> Unit
    ) {
        // 当前fork路径
        val currentPath = cloudDir + File.separator + MD5Utils.parseMd5(m3u8Url1)

        // 一次下载三个ts 并把ts合并对应位置
        val separator = File.separator
        // The same ball URL always maps to the same folder, which is what makes the cache lookup
        // work.
        val rootFile = File(currentPath)
        if (rootFile.exists()) {// 文件夹存在
            val ballName = "ball_video"
            val gun1Name = "gun1_video"
            val gun2Name = "gun2_video"
            val ballVideoFile = "$currentPath$separator$ballName.mp4"
            val gun1VideoFile = "$currentPath$separator$gun1Name.mp4"
            val gun2VideoFile = "$currentPath$separator$gun2Name.mp4"
            var ballExist = checkFileExist(ballVideoFile)
            // Both start true so a clip whose URL is absent never blocks a cache hit.
            var gun1Exist = true
            var gun2Exist = true
            if (!gun1Url.isNullOrEmpty()) {
                gun1Exist = checkFileExist(gun1VideoFile)
            }
            if (!gun2Url.isNullOrEmpty()) {
                gun2Exist = checkFileExist(gun2VideoFile)
            }
            if (ballExist && gun1Exist && gun2Exist) {
                result(
                    ballVideoFile,
                    if (gun1Url.isNullOrEmpty()) "" else gun1VideoFile,
                    if (gun2Url.isNullOrEmpty()) "" else gun2VideoFile
                )
            } else {
                download(currentPath, uid, pwd, m3u8Url1, gun1Url, gun2Url, result)
            }
        } else {
            rootFile.mkdirs()
            download(currentPath, uid, pwd, m3u8Url1, gun1Url, gun2Url, result)
        }
    }

    private fun download(
        currentPath: String,
        uid: String,
        pwd: String,
        m3u8Url: String,
        gun1Url: String?,
        gun2Url: String?,
        result: (String, String, String) -> Unit
    ) {
        // videoCount is the number of clips queued (1 to 3), and finishCount counts callbacks,
        // failures included.
        var videoCount = 1
        var finishCount = 0
        var ballVideoFile: String? = null
        var gun1VideoFile: String? = null
        var gun2VideoFile: String? = null
        // 每个视频转换完成后回调, 全部完成后返回结果
        val downloadListener: (String?) -> Unit = { mp4Path ->
            finishCount++
            if (mp4Path != null) {
                // Each clip is identified by its output file name. A null path still counts toward
                // completion but leaves that slot null, which becomes "".
                when {
                    mp4Path.endsWith("ball_video.mp4") -> ballVideoFile = mp4Path
                    mp4Path.endsWith("gun1_video.mp4") -> gun1VideoFile = mp4Path
                    mp4Path.endsWith("gun2_video.mp4") -> gun2VideoFile = mp4Path
                }
            }
            if (finishCount == videoCount) {
                result(ballVideoFile.orEmpty(), gun1VideoFile.orEmpty(), gun2VideoFile.orEmpty())
            }
        }
        // Every clip shares this folder and the one listener, so the ball and gun outputs land
        // side by side.
        createMp4File(currentPath, uid, pwd, m3u8Url, "ball_video", downloadListener)
        if (!gun1Url.isNullOrEmpty()) {
            videoCount++
            createMp4File(currentPath, uid, pwd, gun1Url, "gun1_video", downloadListener)
        }
        if (!gun2Url.isNullOrEmpty()) {
            videoCount++
            createMp4File(currentPath, uid, pwd, gun2Url, "gun2_video", downloadListener)
        }
    }

    private fun createMp4File(
        path: String,
        uid: String,
        pwd: String,
        m3u8Url: String,
        videoName: String,
        result: (String?) -> Unit
    ) {
        val separator = File.separator
        // This is the mp4 output for whichever clip videoName names, not only the ball clip.
        val ballVideoFile = "$path$separator$videoName.mp4"
        val tempFile = "$path$separator$videoName.ts"
        executor.execute(
            Runnable {
                try {
                    // 如果存在则删除
                    File(tempFile).run {
                        if (exists()) {
                            delete()
                        }
                    }

                    val m3U8TSFileList = mutableListOf<File>()
                    val m3u8 = MUtils.parseIndex(m3u8Url)
                    if (m3u8 != null) {
                        for (tsBean in m3u8.tsList) {
                            val fileName: String = tsBean.fileName
                            val filepath: String = path + File.separator + fileName
                            // Each segment path is checked before anything is written to it.
                            requireInsideDir(path, filepath)
                            //目的是把这个ts通过IO输入流形式获取下载下来
                            val ts = decryptInputStream.createFile(filepath, URL(tsBean.file).openStream())
                            // The list keeps playlist order, and the merge concatenates in that
                            // order.
                            m3U8TSFileList.add(ts)
                            // Only segments whose names contain the suffix are decrypted, in
                            // place, after download.
                            if (fileName.contains(M3U8Utils.getInstance().encryptionSuffix)) {
                                LogUtil.i(TAG, "需要的解密ts, 文件名 = $fileName")
                                // Takes the 10 characters right after the last '-'. Example:
                                // "x-0123456789.ts" gives "0123456789". A shorter tail throws, and
                                // the catch reports null.
                                val ts_time = fileName.substring(
                                    fileName.lastIndexOf("-") + 1, fileName.lastIndexOf("-")
                                        + 1 + 10
                                )
                                // The key is the MD5 of uid, pwd, a fixed segment and ts_time
                                // joined by '&'. The IV is the first 16 characters of that key.
                                val mac = StringBuilder().append(uid).append("&").append(pwd)
                                    .append("&SALT_PLACEHOLDER").append("&").append(ts_time).toString()
                                val keyStr = decryptInputStream.md5(mac)
                                val ivStr = keyStr.substring(0, 16)
                                decryptInputStream.decryptData(ts.absolutePath, keyStr, ivStr)
                            }
                        }

                        //开始合并ts
                        MUtils.merge(m3U8TSFileList, tempFile)

                        // -y overwrites an existing mp4, and stream copy remuxes without
                        // re-encoding.
                        val cmd = "ffmpeg -y -i $tempFile -acodec copy -vcodec copy -f mp4 $ballVideoFile"
                        FFmpegUtils.getInstance().execffmpeg(cmd, object : FFmpegCallBackImpl() {
                            override fun onFailure(code: Int) {
                                LogUtil.e(TAG, "ts转mp4失败, onFailure: result = $code")
                                UiThreadUtil.runOnUiThread(Runnable {
                                    result(null)
                                })
                            }

                            override fun onSuccess() {
                                UiThreadUtil.runOnUiThread(Runnable {
                                    result(ballVideoFile)
                                })

                            }
                        })
                    } else {
                        // A playlist that fails to parse is reported as a failed clip.
                        UiThreadUtil.runOnUiThread(Runnable {
                            result(null)
                        })
                    }
                } catch (e: Exception) {
                    // Network errors, path-check failures and substring errors all end here as a
                    // null result.
                    e.printStackTrace()
                    UiThreadUtil.runOnUiThread(Runnable {
                        result(null)
                    })
                }
            }
        )
    }

    /**
     * Asks M3U8InfoManger whether the playlist is encrypted and passes its boolean straight to
     * listener.
     */
    fun isEncrypt(url: String, listener: (Boolean) -> Unit) {
        M3U8InfoManger.getInstance().getM3U8Info(url, EncryptCallback { isEncrypt ->
            listener(isEncrypt)
        })
    }
}
