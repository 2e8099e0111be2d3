package com.melnerex.apiclient.apis.adcamp.service

import com.melnerex.apiclient.apis.adcamp.models.BasePageRsp
import com.melnerex.apiclient.apis.adcamp.models.BaseRsp
import com.melnerex.apiclient.apis.adcamp.models.CommodityCategoryDTO
import com.melnerex.apiclient.apis.adcamp.models.CommodityRowDTO
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityDetailReq
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityDetailRsp
import com.melnerex.apiclient.apis.adcamp.models.GetCommodityListReq
import com.melnerex.apiclient.apis.adcamp.models.GetMarqueeListRsp
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Cut-down (commodity) endpoints, in the Call form that CutDownApi uses. The tree names no paths for
 * them; these follow the /area/action pattern of the other services.
 */
interface CutDownService {
    // 商品详情
    @POST("/cutdown/commodity_detail")
    fun getCommodityDetail(@Body req: GetCommodityDetailReq): Call<BaseRsp<GetCommodityDetailRsp>>

    // 商品列表
    @POST("/cutdown/commodity_list")
    fun getCommodityList(@Body req: GetCommodityListReq): Call<BasePageRsp<CommodityRowDTO>>

    // 商品分类
    @POST("/cutdown/commodity_types")
    fun getCommodityTypeList(@Body body: String = ""): Call<BaseRsp<List<CommodityCategoryDTO?>>>

    // 跑马灯
    @POST("/cutdown/marquee")
    fun getMarqueeList(@Body body: String = ""): Call<BaseRsp<GetMarqueeListRsp>>
}
