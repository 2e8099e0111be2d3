package com.melnerex.apiclient.apis.adcamp.models

import com.melnerex.apiclient.apis.adcamp.enums.AdveringSpaceName

/**
 * <summary>
 *  H5相关广告请求实体
 */
data class GetH5AdReq (
    /**
     * <summary>广告位名称</summary>
     */
    val AdveringSpaceName: AdveringSpaceName
)
