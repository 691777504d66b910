// Stand-in for the vivo push SDK: client configuration.
package com.vivo.push;

public class PushConfig {
    private final boolean agreePrivacyStatement;

    private PushConfig(boolean agreePrivacyStatement) {
        this.agreePrivacyStatement = agreePrivacyStatement;
    }

    public boolean isAgreePrivacyStatement() {
        return agreePrivacyStatement;
    }

    public static class Builder {
        private boolean agree;

        public Builder agreePrivacyStatement(boolean agree) {
            this.agree = agree;
            return this;
        }

        public PushConfig build() {
            return new PushConfig(agree);
        }
    }
}
