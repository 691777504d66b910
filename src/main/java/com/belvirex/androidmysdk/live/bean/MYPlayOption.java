/*
 * Mutable option holder for a play session: callers create it, adjust flags through the setters
 * and read them back through the getters. Nothing is validated, so any timeout value, including
 * zero or negative, is stored as given.
 */
package com.belvirex.androidmysdk.live.bean;

import org.jetbrains.annotations.Nullable;

public final class MYPlayOption {
    /**
     * This is the only field with a non-zero default set at its declaration; fields the
     * constructor does not touch start as false or null.
     */
    private long totalTimeOut = 30000L;
    private boolean isDistributionNetwork;
    private boolean isForcedTransfer;
    @Nullable
    private String scene;
    private boolean isSupportFastChannel;
    @Nullable
    private Boolean hidePrivacy;
    private boolean isLivePlaybackSameChannel;
    private boolean supportNewTimeZone;

    @Nullable
    public final Boolean getHidePrivacy() {
        return this.hidePrivacy;
    }

    @Nullable
    public final String getScene() {
        return this.scene;
    }

    public final long getTotalTimeOut() {
        return this.totalTimeOut;
    }

    public final boolean isDistributionNetwork() {
        return this.isDistributionNetwork;
    }

    public final boolean isForcedTransfer() {
        return this.isForcedTransfer;
    }

    public final boolean isLivePlaybackSameChannel() {
        return this.isLivePlaybackSameChannel;
    }

    public final boolean isSupportFastChannel() {
        return this.isSupportFastChannel;
    }

    public final void setDistributionNetwork(boolean isDistributionNetwork) {
        this.isDistributionNetwork = isDistributionNetwork;
    }

    public final void setForcedTransfer(boolean isForcedTransfer) {
        this.isForcedTransfer = isForcedTransfer;
    }

    public final void setHidePrivacy(@Nullable Boolean hidePrivacy) {
        this.hidePrivacy = hidePrivacy;
    }

    public final void setLivePlaybackSameChannel(boolean isLivePlaybackSameChannel) {
        this.isLivePlaybackSameChannel = isLivePlaybackSameChannel;
    }

    public final void setScene(@Nullable String scene) {
        this.scene = scene;
    }

    public final void setSupportFastChannel(boolean isSupportFastChannel) {
        this.isSupportFastChannel = isSupportFastChannel;
    }

    public final void setTotalTimeOut(long totalTimeOut) {
        this.totalTimeOut = totalTimeOut;
    }

    public final boolean getSupportNewTimeZone() {
        return this.supportNewTimeZone;
    }

    public final void setSupportNewTimeZone(boolean supportNewTimeZone) {
        this.supportNewTimeZone = supportNewTimeZone;
    }


    /**
     * After construction isLivePlaybackSameChannel and supportNewTimeZone are true and hidePrivacy
     * is false, so getHidePrivacy returns null only after an explicit setHidePrivacy(null).
     * isDistributionNetwork, isForcedTransfer and isSupportFastChannel keep their false default,
     * and scene stays null.
     */
    public MYPlayOption() {
        this.isLivePlaybackSameChannel = true;
        this.supportNewTimeZone = true;
        this.hidePrivacy = false;
    }
}
