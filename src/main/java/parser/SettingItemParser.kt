package parser

/**
 * The settings xml parser under the name the user-info screen imports.
 */
typealias SettingItemParser = settingsxml.SettingXmlParser
