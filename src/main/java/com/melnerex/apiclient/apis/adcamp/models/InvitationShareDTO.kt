package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.InvitationShareChannel
import com.melnerex.apiclient.apis.adcamp.enums.InvitationShareTemplate

/**
 * 分享返佣具体的项目
 * @property Title String?
 * @property Content String?
 * @property LinkUrl String?
 * @property ShareImg1 String?
 * @property ShareImg2 String?
 * @property ShareImg3 String?
 * @property ShareChannel InvitationShareChannel
 * @property ShareTemplate InvitationShareTemplate
 * @property ShareMultipleChannel List<String>
 * @property ShareLocation Int
 */
data class InvitationShareDTO(
    val Title: String?,
    val Content: String?,
    val LinkUrl: String?,
    val ShareImg1: String?,
    val ShareImg2: String?,
    val ShareImg3: String?,
    val ShareChannel: InvitationShareChannel,
    val ShareTemplate: InvitationShareTemplate,
    val ShareMultipleChannel: List<String>,
    val ShareLocation: Int,
) {
    // Getter-call forms (getTitle()) that app code writes; the wire (Gson field) names stay PascalCase.
    @JvmName("title") fun getTitle() = Title
    @JvmName("content") fun getContent() = Content
    @JvmName("linkUrl") fun getLinkUrl() = LinkUrl
    @JvmName("shareImg1") fun getShareImg1() = ShareImg1
    @JvmName("shareLocation") fun getShareLocation() = ShareLocation
    @JvmName("shareMultipleChannel") fun getShareMultipleChannel() = ShareMultipleChannel
}
