/*
 * Short names in app.service for the shared service interfaces.
 */
package app.service

typealias AppInfoService = services.AppInfoService
typealias DeviceInfoService = services.DeviceInfoService
typealias LogService = services.LogService
typealias ThreadPoolService = services.ThreadPoolService
