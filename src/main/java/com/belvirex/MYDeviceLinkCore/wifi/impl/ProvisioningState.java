/*
 * Lists the stages of one provisioning flow, ending in SUCCESS, FAILED or CANCELLED.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

/**
 * 配网流程状态（AP 配网与 4G 配网共用）
 */
public enum ProvisioningState {
    IDLE,
    CONNECTING_AP,
    CONNECTED_AP,
    GETTING_UID,
    GOT_UID,
    SENDING_CONFIG,
    QUERYING_PROGRESS,
    BINDING_DEVICE,
    SUCCESS,
    FAILED,
    CANCELLED
}
