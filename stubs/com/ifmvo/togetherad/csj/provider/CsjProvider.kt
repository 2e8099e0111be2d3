// Stand-in for TogetherAd's CSJ provider, not the real library: holds the splash image size.
package com.ifmvo.togetherad.csj.provider

class CsjProvider {
    object Splash {
        private var imageAcceptedWidth = 1080
        private var imageAcceptedHeight = 1920

        fun setImageAcceptedSize(width: Int, height: Int) {
            imageAcceptedWidth = width
            imageAcceptedHeight = height
        }
    }
}
