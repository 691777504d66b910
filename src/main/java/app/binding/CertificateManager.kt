package app.binding

import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdRequest
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.androidmysdk.live.listener.GetCertificateCallBack
import com.belvirex.androidmysdk.live.listener.MYBindingListener
import com.belvirex.androidmysdk.live.listener.MYBindingProgressListener
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.FileHasher
import com.belvirex.androidmysdk.util.SharedPrefsManager
import com.belvirex.sdk.logger.LogUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The CertificateManager object is responsible for managing and fetching certificates from the server
 * and updating information about file hashes.
 */
object CertificateManager {

    // for log tag
    val TAG = CertificateManager::class.java.simpleName

    /**
     * Maps clusterId, as a string, to the SHA-256 of that cluster's saved certificate.
     * fetchCertificates replaces it with the stored copy when one exists.
     */
    var fileHashMap = HashMap<String, String>()

    /**
     * Fetches certificates from the server.
     *
     * @param certificateIdRequestList The list of certificate requests specifying certificate details.
     * @param callBack The callback to return the result of the certificate request operation.
     */
    fun fetchCertificates(
        certificateIdRequestList: List<CertificateIdRequest>,
        callBack: GetCertificateCallBack
    ) {
        // Saved hashes are copied onto requests with the same clusterId; other requests keep their
        // certificateHash as given. With nothing stored, the in-memory map stays as it is.
        val savedHashMap = SharedPrefsManager.getMapToSharedpreference("belvirex_file_hash")
        if (savedHashMap != null) {
            fileHashMap = savedHashMap
            LogUtils.i(TAG, "mFileHashMap = ${Gson().toJson(fileHashMap)}")
            for (request in certificateIdRequestList) {
                if (fileHashMap!!.containsKey(request.clusterId.toString())) {
                    val hash = request.let { fileHashMap!![it.clusterId.toString()] }
                    request.certificateHash = hash
                }
            }
        }
        // The request list is sent under the key "dataList". The request runs on GlobalScope, so
        // this call returns before it completes.
        val publicParams = HashMap<String, Any>()
        publicParams["dataList"] = certificateIdRequestList
        // Launch a coroutine to fetch certificates.
        GlobalScope.launch(
        ) { FetchCertificatesTask(callBack, publicParams).run() }
    }

    /**
     * Caches the file hash for a given file path and certificate data.
     *
     * @param filePath The path of the file for which the hash needs to be computed.
     * @param certificateData The certificate data associated with the file.
     */
    fun cacheFileHash(filePath: String, certificateData: CertificateIdResponse.CertificateData) {
        val hash = FileHasher.getFileSHA256(filePath)
        LogUtils.i(TAG,  "hash =  $hash")
        // Put the hash value in the fileHashMap using clusterId as the key.
        fileHashMap[certificateData.clusterId.toString()] = hash
        // Check if fileHashMap is not empty.
        if (fileHashMap.isNotEmpty()) {
            LogUtils.i(TAG, "保存hash值到本地sp文件")
            // The whole map is written back on every call, replacing the stored copy, so the
            // hashes for all clusters persist together.
            SharedPrefsManager.setMapToSharedpreference("belvirex_file_hash", fileHashMap)
        }
    }

    /**
     * Optional values left null are left out of the request rather than sent. The request runs on
     * GlobalScope, so this call returns before it completes.
     */
    fun requestBindingProgress(
        deviceId: String,
        deviceSk: String,
        bindCert: String? = null,
        enableVerify : Boolean?,
        listener: MYBindingProgressListener
    ) {
        val params = HashMap<String, Any>()
        params["deviceId"] = deviceId
        params["deviceSk"] = deviceSk
        bindCert?.let { params["bindCert"] = it }
        enableVerify?.let {
            params["enableVerify"] = it
        }
        // Launch a coroutine to request Binding Progress.
        GlobalScope.launch(
        ) { BindingProgressTask(listener, params).run() }
    }

    /**
     * Function for binding and unbinding devices.
     *
     * @param operation The operation to perform.
     * @param deviceId The ID of the device.
     * @param deviceSk The sk of the device (optional).
     * @param deviceName The name of the device (optional).
     * @param bindCert The binding certificate, sent only together with a bindType.
     * @param bindType The binding type (optional).
     * @param listener The listener for handling the response.
     */
    fun deviceBindUnbind(
        operation: String,
        deviceId: String,
        deviceSk: String? = null,
        deviceName: String? = null,
        bindCert: String? = null,
        bindType: Int? = null,
        listener: MYBindingListener
    ) {
        val params = HashMap<String, Any>()
        params["operation"] = operation
        params["deviceId"] = deviceId
        // envParams is sent with every operation, bind or unbind.
        params["envParams"] = CommonUtil.getTimeZoneAndLaunge()
        deviceSk?.let { params["deviceSk"] = it }
        deviceName?.let { params["deviceName"] = it }
        // Both fields depend on bindType. Without it neither is sent, whatever bindCert holds.
        bindType?.let { bindCert?.let { params["bindCert"] = it } }
        bindType?.let { params["bindType"] = bindType.toString() }

        // Launch a coroutine to perform the binding or unbinding operation.
        GlobalScope.launch(
        ) { BindDeviceTask(listener, params).run() }
    }
}
