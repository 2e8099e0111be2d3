package app.kit.core.observer;

import android.text.TextUtils;

import com.bytedance.applog.AppLog;

import app.kit.bridge.DeviceInfoProvider;

import components.ComponentFactory;
import components.ServiceContainer;

/**
 * Adds the observer before checking the device id. If an id already exists, the observer is
 * removed and the provider returned; otherwise this returns null and leaves registration to the
 * observer.
 */
public final class IdObserverFactory implements ComponentFactory {
    @Override
    public Object create(ServiceContainer container) {
        IdLoadObserver observer = new IdLoadObserver(this, container);
        AppLog.addDataObserver(observer);

        DeviceInfoProvider provider = null;
        if (!TextUtils.isEmpty(AppLog.getDid())) {
            AppLog.removeDataObserver(observer);
            IdLoadState.setLoaded(true);
            provider = new DeviceInfoProvider();
        }
        return provider;
    }
}
