/*
 * Builds a list of channel-to-file-path pairs for snapshots through chained calls, e.g.
 * create().addSnapshotChannel(0, a).addSnapshotChannel(1, b) yields two entries in call order.
 */
package com.belvirex.androidmysdk.live.bean;

import java.util.ArrayList;
import java.util.List;

public class SnapshotData {
    private List<SnapshotKeyValue> params;

    public static SnapshotData create(){
        return new SnapshotData();
    }

    /**
     * Creates the list lazily on the first add and accepts duplicate channels.
     */
    public SnapshotData addSnapshotChannel(int channel, String path){
        if(params == null){
            params = new ArrayList<>();
        }
        params.add(new SnapshotKeyValue(channel, path));
        return this;
    }

    /**
     * Returns null if addSnapshotChannel was never called, and the live list otherwise.
     */
    public List<SnapshotKeyValue> getParams() {
        return params;
    }

    public static class SnapshotKeyValue{
        private int channel;
        private String path;

        public SnapshotKeyValue(int channel, String path){
            this.channel = channel;
            this.path = path;
        }

        public int getChannel() {
            return channel;
        }

        public String getPath() {
            return path;
        }

        public void setChannel(int channel) {
            this.channel = channel;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

}
