// Stand-in for ShareSDK (cn.sharesdk), not the real SDK: hands out one platform object per name. The
// developer info (WeChat app id and secret) is not needed, as no request leaves the device.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final ConcurrentHashMap<String, Platform> platforms = new ConcurrentHashMap<>();

    public static Platform getPlatform(String name) {
        return platforms.computeIfAbsent(name, n -> WechatMoments.NAME.equals(n) ? new WechatMoments() : new Wechat());
    }

    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
    }
}
