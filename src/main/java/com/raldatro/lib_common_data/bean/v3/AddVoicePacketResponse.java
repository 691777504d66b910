/*
 * Holds one voice packet alongside the header fields inherited from NewBaseHeader, and callers
 * reach it through getVoice_packet_info. The nested WarnVoicePacketInfo is a plain mutable holder
 * with no checks. Its string fields may be null and select is false until something sets them.
 * Both types implement Serializable, so they can be passed whole where Java serialization is used.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class AddVoicePacketResponse extends NewBaseHeader implements Serializable {
    /**
     * Stays null until setVoice_packet_info is called, so callers must check it before reading the
     * packet's fields.
     */
    private WarnVoicePacketInfo voice_packet_info;

    public WarnVoicePacketInfo getVoice_packet_info() {
        return voice_packet_info;
    }

    public void setVoice_packet_info(WarnVoicePacketInfo voice_packet_info) {
        this.voice_packet_info = voice_packet_info;
    }

    public static class WarnVoicePacketInfo implements Serializable {
        private String voice_packet_id;
        private String name;
        private String alias;
        private String download_url;
        /**
         * "0" for the built-in voices
         */
        private String device_id;
        /**
         * Selection flag kept on the bean next to the server values; it starts false unless the
         * five-argument constructor or setSelect sets it.
         */
        private boolean select;

        /**
         * Leaves every field at its default, for code that fills the bean through setters
         * afterwards.
         */
        public WarnVoicePacketInfo() {
        }

        /**
         * @param device_id "0" for the built-in voices
         */
        public WarnVoicePacketInfo(String voice_packet_id, String device_id, String alias, String download_url, boolean select) {
            // The constructor never sets name, so an object built this way returns null from
            // getName until setName is called.
            this.voice_packet_id = voice_packet_id;
            this.device_id = device_id;
            this.alias = alias;
            this.download_url = download_url;
            this.select = select;
        }

        public String getVoice_packet_id() {
            return voice_packet_id;
        }

        public void setVoice_packet_id(String voice_packet_id) {
            this.voice_packet_id = voice_packet_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

    }
}
