/*
 * Downloads an older device's firmware xml with a blocking OkHttp call and turns it into a
 * FirmwareUpdateInfoBean. The pull parser remembers the open element in tag. Once a firmware
 * element has been seen, it stores each non-blank text under that tag, and item texts collect into
 * the news list. After the document ends, it records the current version and sets hasNew from a
 * version comparison.
 */
package com.belvirex.biz.firmware_update;

import android.util.Xml;

import com.belvirex.common.util.VersionCompareUtil;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 老设备的固件信息: 按型号放在服务器上的 xml
 * <pre>
 * &lt;firmware model="JA-C10R"&gt;
 *     &lt;version&gt;1.2.3&lt;/version&gt;
 *     &lt;url&gt;http://.../JA-C10R_1.2.3.bin&lt;/url&gt;
 *     &lt;md5&gt;...&lt;/md5&gt;
 *     &lt;news&gt;&lt;item&gt;...&lt;/item&gt;&lt;/news&gt;
 * &lt;/firmware&gt;
 * </pre>
 * 要在工作线程里调用（网络请求）。
 */
public class FirmwareUpdateXmlParser {

    /**
     * One client per parser instance, with 15 s connect and read limits, so a stalled server ends
     * in an exception instead of blocking the worker thread indefinitely.
     */
    private final OkHttpClient mClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build();

    /**
     * @return 服务器上的固件信息，hasNew 表示比 curVersion 新；取不到或型号不符返回 null
     */
    public FirmwareUpdateInfoBean getFwUpdateInfo(String url, String curVersion, String deviceModel) throws Exception {
        Request request = new Request.Builder().url(url).get().build();
        try (Response response = mClient.newCall(request).execute()) {
            // A non-2xx status or a missing body gives null, the same as a mismatched model.
            // Network and parse errors propagate as exceptions.
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return parse(response.body().byteStream(), curVersion, deviceModel);
        }
    }

    /**
     * Returns null when no firmware element appears or its model differs from deviceModel.
     */
    FirmwareUpdateInfoBean parse(InputStream in, String curVersion, String deviceModel) throws Exception {
        XmlPullParser parser = Xml.newPullParser();
        parser.setInput(in, "UTF-8");
        FirmwareUpdateInfoBean info = null;
        List<String> news = new ArrayList<>();
        String tag = null;
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                tag = parser.getName();
                if ("firmware".equals(tag)) {
                    String model = parser.getAttributeValue(null, "model");
                    // A missing model attribute or a null deviceModel skips the check. The match
                    // ignores case, so "ja-c10r" accepts "JA-C10R".
                    if (model != null && deviceModel != null && !model.equalsIgnoreCase(deviceModel)) {
                        return null;
                    }
                    info = new FirmwareUpdateInfoBean();
                    info.setDeviceType(model);
                }
            } else if (event == XmlPullParser.TEXT && info != null && tag != null) {
                // Whitespace between elements arrives as TEXT events. Blank ones are skipped so
                // they never overwrite a value.
                String text = parser.getText().trim();
                if (text.isEmpty()) {
                    continue;
                }
                switch (tag) {
                    case "version":
                        info.setVersion(text);
                        info.setNewVersion(text);
                        break;
                    case "url":
                        info.setUrl(text);
                        break;
                    case "md5":
                        info.setMd5sum(text);
                        break;
                    case "item":
                        news.add(text);
                        break;
                    default:
                        break;
                }
            } else if (event == XmlPullParser.END_TAG) {
                // Clearing the tag on any closing tag keeps text that follows a closing element
                // from being stored under that element's name.
                tag = null;
            }
        }
        if (info != null) {
            info.setNews(news);
            info.setCurrentVersion(curVersion);
            // Without a version, hasNew is false. Otherwise it uses compare(current, server) as
            // AppUpdateManager does, true when the server's version is the newer one.
            info.setHasNew(info.getVersion() != null && VersionCompareUtil.compare(curVersion, info.getVersion()));
        }
        return info;
    }
}
