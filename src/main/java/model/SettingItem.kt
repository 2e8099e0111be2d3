package model

/**
 * The settings row under the name the user-info screen imports.
 */
typealias SettingItem = settings.SettingItem
