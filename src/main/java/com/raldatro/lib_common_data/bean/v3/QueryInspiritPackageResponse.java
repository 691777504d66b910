/*
 * Wraps one Data object with an int inSpiritTime, a boolean forFirst and a long expireTimeStamp,
 * over the NewBaseHeader fields.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class QueryInspiritPackageResponse extends NewBaseHeader implements Serializable {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Primitives default to 0 and false, so an unset Data cannot be told from one reporting
         * zero time and a false forFirst.
         */
        private int inSpiritTime;
        private boolean forFirst;
        /**
         * A long holds values past 2147483647, the int limit, which a timestamp can exceed.
         */
        private long expireTimeStamp;

        public int getInSpiritTime() {
            return inSpiritTime;
        }

        public void setInSpiritTime(int inSpiritTime) {
            this.inSpiritTime = inSpiritTime;
        }

        public boolean isForFirst() {
            return forFirst;
        }

        public void setForFirst(boolean forFirst) {
            this.forFirst = forFirst;
        }

        public long getExpireTimeStamp() {
            return expireTimeStamp;
        }

        public void setExpireTimeStamp(long expireTimeStamp) {
            this.expireTimeStamp = expireTimeStamp;
        }

    }
}
