// Stand-in for ShareSDK (cn.sharesdk), not the real SDK: hands out one platform object per name and
// keeps the developer info the app sets for each.
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {
    private static final ConcurrentHashMap<String, Platform> platforms = new ConcurrentHashMap<>();
    private static final ConcurrentHashMap<String, HashMap<String, Object>> devInfos = new ConcurrentHashMap<>();

    public static Platform getPlatform(String name) {
        return platforms.computeIfAbsent(name, n -> WechatMoments.NAME.equals(n) ? new WechatMoments() : new Wechat());
    }

    public static void setPlatformDevInfo(String name, HashMap<String, Object> devInfo) {
        devInfos.put(name, devInfo);
    }
}
