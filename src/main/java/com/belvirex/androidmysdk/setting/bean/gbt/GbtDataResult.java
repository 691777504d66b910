/*
 * Reply-side copy of the GB28181 settings, with the same nineteen fields and plain accessors as
 * GbtDataBean. It extends PublicMqttRespBean and is not Serializable. Neither class has a copy
 * constructor or conversion method, so filling a GbtDataBean from a result means calling each
 * getter and its matching setter in turn, for example setServersipport(result.getServersipport()).
 * Unassigned fields keep the Java defaults: 0 for ints and null for strings.
 */
package com.belvirex.androidmysdk.setting.bean.gbt;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 获取GB28181参数的返回
 */
public class GbtDataResult extends PublicMqttRespBean {

    /**
     * 开关
     */
    private int enable;

    /**
     * 服务器SIP端口
     */
    private int serversipport;

    /**
     * 本地SIP端口
     */
    private int localsipport;

    /**
     * 心跳周期
     */
    private int heartbeatcycle;

    /**
     * 最大心跳超时次数
     */
    private int maximumheartbeattimeout;

    /**
     * 视频通道数
     */
    private int numbervideochannels;

    /**
     * 码流类型
     */
    private int streamType;

    /**
     * SIP协议
     */
    private String sipagreement;

    /**
     * 服务器SIP ID
     */
    private String serversipid;

    /**
     * 服务器SIP域
     */
    private String serversipdomain;

    /**
     * 服务器IP
     */
    private String serversipip;

    /**
     * SIP用户名
     */
    private String sipusername;

    /**
     * SIP用户ID
     */
    private String sipuserid;

    /**
     * 密码
     */
    private String userpassword;

    /**
     * 确认密码
     */
    private String passwordconfirmation;

    /**
     * 注册有效期
     */
    private int registerperiodvalidity;

    /**
     * 视频通道编码ID
     */
    private String videochannelencodingid;

    /**
     * 注册状态
     */
    private int registerstate;

    /**
     * 序列号
     */
    private String sn;

    /**
     * The feature switch comes back as an int flag, and an unassigned result reads 0.
     */
    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    /**
     * The ports are not range-checked, and an unassigned port reads 0 rather than any default SIP
     * port.
     */
    public int getServersipport() {
        return serversipport;
    }

    public void setServersipport(int serversipport) {
        this.serversipport = serversipport;
    }

    public int getLocalsipport() {
        return localsipport;
    }

    public void setLocalsipport(int localsipport) {
        this.localsipport = localsipport;
    }

    /**
     * The heartbeat cycle has no unit fixed by this class.
     */
    public int getHeartbeatcycle() {
        return heartbeatcycle;
    }

    public void setHeartbeatcycle(int heartbeatcycle) {
        this.heartbeatcycle = heartbeatcycle;
    }

    /**
     * The timeout count is stored as given, with no bounds.
     */
    public int getMaximumheartbeattimeout() {
        return maximumheartbeattimeout;
    }

    public void setMaximumheartbeattimeout(int maximumheartbeattimeout) {
        this.maximumheartbeattimeout = maximumheartbeattimeout;
    }

    /**
     * The channel count is independent of videochannelencodingid, and nothing ties the two
     * together.
     */
    public int getNumbervideochannels() {
        return numbervideochannels;
    }

    public void setNumbervideochannels(int numbervideochannels) {
        this.numbervideochannels = numbervideochannels;
    }

    public int getStreamType() {
        return streamType;
    }

    public void setStreamType(int streamType) {
        this.streamType = streamType;
    }

    /**
     * A free-text protocol string, which is null if never assigned.
     */
    public String getSipagreement() {
        return sipagreement;
    }

    public void setSipagreement(String sipagreement) {
        this.sipagreement = sipagreement;
    }

    public String getServersipid() {
        return serversipid;
    }

    public void setServersipid(String serversipid) {
        this.serversipid = serversipid;
    }

    public String getServersipdomain() {
        return serversipdomain;
    }

    public void setServersipdomain(String serversipdomain) {
        this.serversipdomain = serversipdomain;
    }

    /**
     * The server address is a string with no format check.
     */
    public String getServersipip() {
        return serversipip;
    }

    public void setServersipip(String serversipip) {
        this.serversipip = serversipip;
    }

    public String getSipusername() {
        return sipusername;
    }

    public void setSipusername(String sipusername) {
        this.sipusername = sipusername;
    }

    public String getSipuserid() {
        return sipuserid;
    }

    public void setSipuserid(String sipuserid) {
        this.sipuserid = sipuserid;
    }

    /**
     * The password arrives alongside its confirmation, and since neither accessor compares them, a
     * mismatch survives in this object.
     */
    public String getUserpassword() {
        return userpassword;
    }

    public void setUserpassword(String userpassword) {
        this.userpassword = userpassword;
    }

    public String getPasswordconfirmation() {
        return passwordconfirmation;
    }

    public void setPasswordconfirmation(String passwordconfirmation) {
        this.passwordconfirmation = passwordconfirmation;
    }

    /**
     * The validity period is an int, and this class fixes no unit for it.
     */
    public int getRegisterperiodvalidity() {
        return registerperiodvalidity;
    }

    public void setRegisterperiodvalidity(int registerperiodvalidity) {
        this.registerperiodvalidity = registerperiodvalidity;
    }

    public String getVideochannelencodingid() {
        return videochannelencodingid;
    }

    public void setVideochannelencodingid(String videochannelencodingid) {
        this.videochannelencodingid = videochannelencodingid;
    }

    /**
     * A registration state code whose values this class does not define, and an unassigned result
     * reads 0.
     */
    public int getRegisterstate() {
        return registerstate;
    }

    public void setRegisterstate(int registerstate) {
        this.registerstate = registerstate;
    }

    /**
     * The serial number string, which is null if never assigned.
     */
    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
