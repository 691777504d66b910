/*
 * Carries the parameters for opening the cloud-storage purchase page as one serializable object.
 * Both eight-argument constructors fill the device and package fields. page_url and page_name stay
 * null until their setters are called. vas_type is always stored as a string; the int overload
 * converts it before delegating. toString prints every field, including those still null.
 */
package com.belvirex.common.bean.cloud;

import java.io.Serializable;

/**
 * What the cloud-storage purchase page is opened with: the device, the package on offer (name,
 * expiry, id, type), the page type, and the page's address and title once the value-added
 * service has chosen the page.
 */
public class CloudStorageBuyData implements Serializable {

    private String deviceId;
    private String deviceMode;
    private String deviceName;
    private String vas_pkg_name;
    private String expire_time;
    private String vas_pkg_id;
    private String page_type;
    private String vas_type;
    /**
     * No constructor takes this, so it is null until setPage_url is called once the page is
     * chosen.
     */
    private String page_url;
    /**
     * Set together with page_url after construction; null before that.
     */
    private String page_name;

    /**
     * Leaves all ten fields null, for filling through setters.
     */
    public CloudStorageBuyData() {
    }

    /**
     * Fills eight fields in argument order. page_url and page_name are not parameters and stay
     * null.
     */
    public CloudStorageBuyData(String deviceId, String deviceMode, String deviceName, String vas_pkg_name,
                               String expire_time, String vas_pkg_id, String page_type, String vas_type) {
        this.deviceId = deviceId;
        this.deviceMode = deviceMode;
        this.deviceName = deviceName;
        this.vas_pkg_name = vas_pkg_name;
        this.expire_time = expire_time;
        this.vas_pkg_id = vas_pkg_id;
        this.page_type = page_type;
        this.vas_type = vas_type;
    }

    /**
     * Converts an int package type with String.valueOf, so 2 becomes "2", then delegates. Both
     * constructors therefore store vas_type in the same string form.
     */
    public CloudStorageBuyData(String deviceId, String deviceMode, String deviceName, String vas_pkg_name,
                               String expire_time, String vas_pkg_id, String page_type, int vas_type) {
        this(deviceId, deviceMode, deviceName, vas_pkg_name, expire_time, vas_pkg_id, page_type, String.valueOf(vas_type));
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceMode() {
        return deviceMode;
    }

    public void setDeviceMode(String deviceMode) {
        this.deviceMode = deviceMode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getVas_pkg_name() {
        return vas_pkg_name;
    }

    public void setVas_pkg_name(String vas_pkg_name) {
        this.vas_pkg_name = vas_pkg_name;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getVas_pkg_id() {
        return vas_pkg_id;
    }

    public void setVas_pkg_id(String vas_pkg_id) {
        this.vas_pkg_id = vas_pkg_id;
    }

    public String getPage_type() {
        return page_type;
    }

    public void setPage_type(String page_type) {
        this.page_type = page_type;
    }

    public String getVas_type() {
        return vas_type;
    }

    public void setVas_type(String vas_type) {
        this.vas_type = vas_type;
    }

    public String getPage_url() {
        return page_url;
    }

    public void setPage_url(String page_url) {
        this.page_url = page_url;
    }

    public String getPage_name() {
        return page_name;
    }

    public void setPage_name(String page_name) {
        this.page_name = page_name;
    }

    /**
     * Lists all ten fields in declaration order. A null field appears as the text null, because
     * string concatenation turns null into "null".
     */
    @Override
    public String toString() {
        return "CloudStorageBuyData{deviceId='" + deviceId + "', deviceMode='" + deviceMode + "', deviceName='" + deviceName
                + "', vas_pkg_name='" + vas_pkg_name + "', expire_time='" + expire_time + "', vas_pkg_id='" + vas_pkg_id
                + "', page_type='" + page_type + "', vas_type='" + vas_type + "', page_url='" + page_url
                + "', page_name='" + page_name + "'}";
    }
}
