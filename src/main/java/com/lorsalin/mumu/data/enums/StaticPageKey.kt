/*
 * Keys for static pages. Each value is the constant name in upper snake case, for example AboutUs
 * becomes ABOUT_US.
 */
package com.lorsalin.mumu.data.enums

enum class StaticPageKey(val value: String) {

    Faq("FAQ"),
    AboutUs("ABOUT_US"),
    Tutorial("TUTORIAL"),
    UserAgreement("USER_AGREEMENT"),
    PrivacyAgreement("PRIVACY_AGREEMENT"),
    OnClickTheReadFloatingWindow("ON_CLICK_THE_READ_FLOATING_WINDOW"),
    DeleteAccount("DELETE_ACCOUNT");

}
