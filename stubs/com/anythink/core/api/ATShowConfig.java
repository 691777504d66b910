// Stand-in for the AnyThink (TopOn/Taku) SDK: per-show options.
package com.anythink.core.api;

public class ATShowConfig {
    private final String scenarioId;
    private final String showCustomExt;

    private ATShowConfig(Builder b) {
        this.scenarioId = b.scenarioId;
        this.showCustomExt = b.showCustomExt;
    }

    public String getScenarioId() {
        return scenarioId;
    }

    public String getShowCustomExt() {
        return showCustomExt;
    }

    public static class Builder {
        private String scenarioId;
        private String showCustomExt;

        public Builder scenarioId(String scenarioId) {
            this.scenarioId = scenarioId;
            return this;
        }

        public Builder showCustomExt(String showCustomExt) {
            this.showCustomExt = showCustomExt;
            return this;
        }

        public ATShowConfig build() {
            return new ATShowConfig(this);
        }
    }
}
