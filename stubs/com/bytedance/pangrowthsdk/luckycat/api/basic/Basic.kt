// Stand-in for the Pangrowth luckycat (red packet) SDK's host hooks
// (com.bytedance.pangrowthsdk.luckycat.api.basic), not the real SDK.
package com.bytedance.pangrowthsdk.luckycat.api.basic

/** The host's reward video event callback. */
abstract class AbsExcitingAdEventCallback

/** The host's custom red packet functions. */
abstract class AbsRedPackageCustomFunc

interface IPangrowthPendantClickListener

/** The host's login service. */
abstract class AbsLoginService {
    interface LoginCallback
    interface LogoutCallback

    abstract fun bindLogoutCallback(logoutCallback: LogoutCallback?)
    abstract fun startLogin(loginCallback: LoginCallback?)
}
