// Stand-in for the Pangrowth (pangolin) mini-game SDK: the player, not the real SDK.
package com.bytedance.pangolin.game.user

class UserInfo {
    @JvmField var userId: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var nickName: String? = null
    @JvmField var avatarUrl: String? = null
    @JvmField var isLogin: Boolean = false
}
