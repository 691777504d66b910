/*
 * Builds an intelligent install request and either publishes it over MQTT or returns its JSON. The
 * request describes an algorithm package: its version and id, package_flash and package_ram
 * strings, an MD5 string and a download URL, plus buz_sn and a user id. All eight values enter
 * through one Builder.value() call and are copied by the private constructor. Both execute() and
 * getSendCmdData() then write them, with cmd, cmd_type and the session id, into an
 * IntelligentInstallBean.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.intelligent.IntelligentInstallBean;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class IntelligentInstallCommands extends Executor {
    private int algorithm_version;
    private int algorithm_id;
    private String package_flash;
    private String package_ram;
    /**
     * Carried as a string and passed through unchanged; nothing in this class computes it or
     * compares it with the package.
     */
    private String package_md5;
    private String download_url;
    private String buz_sn;
    private String user_id;

    /**
     * Each call builds a new bean, so executing the same command twice publishes two messages with
     * the same content.
     */
    @Override
    public void execute() {
        IntelligentInstallBean IntelligentInstallCommands = new IntelligentInstallBean();
        IntelligentInstallCommands.setCmd(cmd);
        IntelligentInstallCommands.setCmd_type(cmd_type);
        IntelligentInstallCommands.setSessionid(session_id);

        IntelligentInstallCommands.setAlgorithm_version(algorithm_version);
        IntelligentInstallCommands.setAlgorithm_id(algorithm_id);
        IntelligentInstallCommands.setPackage_flash(package_flash);
        IntelligentInstallCommands.setPackage_ram(package_ram);
        IntelligentInstallCommands.setPackage_md5(package_md5);
        IntelligentInstallCommands.setDownload_url(download_url);
        IntelligentInstallCommands.setBuz_sn(buz_sn);
        IntelligentInstallCommands.setUser_id(user_id);
        // execute() returns nothing, so the caller gets no result from this publish call.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(IntelligentInstallCommands), topic, qos, retained);

    }

    /**
     * Returns the same text that execute() would publish, so a caller can log or inspect it
     * without sending anything.
     */
    @Override
    public String getSendCmdData() {
        IntelligentInstallBean IntelligentInstallCommands = new IntelligentInstallBean();
        IntelligentInstallCommands.setCmd(cmd);
        IntelligentInstallCommands.setCmd_type(cmd_type);
        IntelligentInstallCommands.setSessionid(session_id);

        IntelligentInstallCommands.setAlgorithm_version(algorithm_version);
        IntelligentInstallCommands.setAlgorithm_id(algorithm_id);
        IntelligentInstallCommands.setAlgorithm_id(algorithm_id);
        IntelligentInstallCommands.setPackage_flash(package_flash);
        IntelligentInstallCommands.setPackage_ram(package_ram);
        IntelligentInstallCommands.setPackage_md5(package_md5);
        IntelligentInstallCommands.setDownload_url(download_url);
        IntelligentInstallCommands.setBuz_sn(buz_sn);
        IntelligentInstallCommands.setUser_id(user_id);
        return ObjectToJson.javabeanToJson(IntelligentInstallCommands);
    }

    private IntelligentInstallCommands(Builder builder) {
        super(builder);
        algorithm_version = builder.algorithm_version;
        algorithm_id = builder.algorithm_id;
        package_flash = builder.package_flash;
        package_ram = builder.package_ram;
        package_md5 = builder.package_md5;
        download_url = builder.download_url;
        buz_sn = builder.buz_sn;
        user_id = builder.user_id;
    }

    public static final class Builder extends Executor.Builder {

        private int algorithm_version;
        private int algorithm_id;
        private String package_flash;
        private String package_ram;
        private String package_md5;
        private String download_url;
        private String buz_sn;
        private String user_id;

        /**
         * Replaces all eight values together. Null strings are accepted and copied into the
         * command as given.
         */
        public IntelligentInstallCommands.Builder value(int algorithm_version,
                                                        int algorithm_id,
                                                        String package_flash,
                                                        String package_ram,
                                                        String package_md5,
                                                        String download_url,
                                                        String buz_sn,
                                                        String user_id) {
            this.algorithm_version = algorithm_version;
            this.algorithm_id = algorithm_id;
            this.package_flash = package_flash;
            this.package_ram = package_ram;
            this.package_md5 = package_md5;
            this.download_url = download_url;
            this.buz_sn = buz_sn;
            this.user_id = user_id;
            return this;
        }

        /**
         * The base builder step runs first, then the command copies all eight builder fields.
         */
        @Override
        public IntelligentInstallCommands build() {
            super.build();
            return new IntelligentInstallCommands(this);
        }
    }

}
