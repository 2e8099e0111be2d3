package app.kit.core.observer;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.IDataObserver;

import org.json.JSONObject;

import app.kit.bridge.DeviceInfoProvider;

import components.ServiceContainer;

import services.DeviceInfoService;

/**
 * Waits for AppLog to report ids, registers DeviceInfoService once, then detaches itself.
 */
public class IdLoadObserver implements IDataObserver {
    public final ServiceContainer container;

    public IdLoadObserver(IdObserverFactory idObserverFactory, ServiceContainer container) {
        this.container = container;
    }

    @Override
    public void onIdLoaded(String did, String newUserUniqueId, String ssid) {
        // IdLoadState.loaded stops a second registration when the factory or the other callback
        // has already done it.
        if (!IdLoadState.loaded && !TextUtils.isEmpty(did)) {
            container.set(new DeviceInfoProvider(), DeviceInfoService.class);
            IdLoadState.setLoaded(true);
            AppLog.removeDataObserver(this);
        }
    }

    @Override
    public void onRemoteIdGet(boolean isChanged, String did, String iid, String ssid, String userUniqueId, String uuid, String vid) {
        if (!IdLoadState.loaded && !TextUtils.isEmpty(did)) {
            container.set(new DeviceInfoProvider(), DeviceInfoService.class);
            IdLoadState.setLoaded(true);
            AppLog.removeDataObserver(this);
        }
    }

    @Override
    public void onRemoteConfigGet(boolean isChanged, JSONObject configObject) {}

    @Override
    public void onRemoteAbConfigGet(boolean isChanged, JSONObject configObject) {}

    @Override
    public void onAbVidsChange(String vids, String ab_sdk_version) {}
}
