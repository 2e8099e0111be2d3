/*
 * A service contract for the host app's display name and its version code and version name.
 */
package services;

public interface AppInfoService {
    String getAppName();

    long getVersionCode();

    String getVersionName();
}
