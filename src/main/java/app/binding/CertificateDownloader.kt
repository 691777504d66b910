package app.binding

import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.androidmysdk.live.bean.certificate.CertificateIdResponse
import com.belvirex.sdk.http.RequestUtils
import java.io.File

/**
 * The CertificateDownloader class is responsible for downloading certificates from a remote server
 * and saving them to the local storage.
 *
 * @param certificateList The list of certificate data containing information about the certificates to be downloaded.
 */
class CertificateDownloader(private val certificateList: List<CertificateIdResponse.CertificateData>) {

    /**
     * Downloads the certificates from the provided certificate list.
     *
     * Each certificate is saved under a file name chosen by its clusterId; when the download
     * succeeds, the file's hash is recorded for that cluster.
     */
    suspend fun download() {
        // Certificates are downloaded one at a time, in list order.
        certificateList.forEach { certificateData ->
            val url = certificateData.certificateUrl ?: ""
            // Determine the file name based on the clusterId of the certificate data.
            val fileName = when (certificateData.clusterId) {
                // Clusters 2 to 5 share one file, so later entries in the list overwrite earlier
                // ones on disk.
                1 -> "mqtt/qacloudCA.crt"
                2 -> "mqtt/jooanmqtt2.crt"
                3 -> "mqtt/jooanmqtt2.crt"
                4 -> "mqtt/jooanmqtt2.crt"
                5 -> "mqtt/jooanmqtt2.crt"
                else -> "mqtt/rootCA.crt" // Set a default file name.
            }

            // Create the directory that stores the certificates.
            val cacheDir = File(BaseApplication.context.cacheDir.path + File.separator + "certs")
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }

            // Create the file object where the certificate will be saved.
            val file = File(cacheDir, fileName)

            // Download the file from the provided URL to the cache directory.
            val success = RequestUtils.downloadFile(url, file)

            // If the download is successful, record the file's hash for its cluster.
            if (success) {
                // The hash is recorded only after a successful download; a failed one leaves that
                // cluster's earlier hash in place.
                CertificateManager.cacheFileHash(file.path, certificateData)
            }
        }
    }

}
