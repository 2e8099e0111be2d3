// Stand-in for ShareSDK (cn.sharesdk): a platform's authorization store, not the real SDK. Kept in
// memory only.
package cn.sharesdk.framework;

import java.util.concurrent.ConcurrentHashMap;

public class PlatformDb {
    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getToken() {
        return get("token");
    }
}
