/*
 * Carries app and device identity values and compares them by value: equals checks the five
 * constructor properties in turn, hashCode mixes the same five plus the constant SDK version
 * string, and toString prints all of them along with that constant.
 */
package com.walletconnect

import com.google.firebase.sessions.LogEnvironment

/**
 * [ApplicationInfo] holds basic information about the app instance.
 * The session SDK version is fixed at "1.0.0".
 */
class ApplicationInfo(
    val appId: String,
    val deviceModel: String,
    val osVersion: String,
    val logEnvironment: LogEnvironment,
    val androidAppInfo: AndroidAppInfo
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ApplicationInfo) {
            return false
        }
        if (appId != other.appId) {
            return false
        }
        if (deviceModel != other.deviceModel) {
            return false
        }
        if (osVersion != other.osVersion) {
            return false
        }
        if (logEnvironment != other.logEnvironment) {
            return false
        }
        if (androidAppInfo != other.androidAppInfo) {
            return false
        }
        return true
    }

    /**
     * Each step multiplies by 31 and adds the next hash; the version string adds the same amount
     * for every instance, so equal objects still get equal hashes.
     */
    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = result * 31 + deviceModel.hashCode()
        result = result * 31 + "1.0.0".hashCode()
        result = result * 31 + osVersion.hashCode()
        result = result * 31 + logEnvironment.hashCode()
        return result * 31 + androidAppInfo.hashCode()
    }

    override fun toString(): String {
        return "ApplicationInfo(appId=" + appId + ", deviceModel=" + deviceModel +
            ", sessionSdkVersion=1.0.0, osVersion=" + osVersion +
            ", logEnvironment=" + logEnvironment + ", androidAppInfo=" + androidAppInfo + ")"
    }
}
