/*
 * Tells which service a host belongs to: main or ad.
 */
package com.belvirex.sdk.http.domain

/**
 * 域名所属的服务
 */
enum class HostTag {
    Main,
    Ad
}
