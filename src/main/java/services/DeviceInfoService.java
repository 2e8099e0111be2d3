/*
 * A service contract with one call that returns the device's identifier as a string.
 */
package services;

public interface DeviceInfoService {
    String getDeviceID();
}
