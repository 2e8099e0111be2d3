/*
 * Keeps the user's account info and base info responses as LiveData in a ViewModel. Each field is
 * created lazily on first access and pushes new values to its observers.
 */
package com.lorsalin.mumu.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerex.apiclient.apis.adcamp.models.UserAccountInfoRsp
import com.melnerex.apiclient.apis.adcamp.models.UserBaseInfoRsp

class MuMuMainModel : ViewModel() {
    val userAccountInfo: MutableLiveData<UserAccountInfoRsp> by lazy { MutableLiveData<UserAccountInfoRsp>() }
    val userBaseInfo: MutableLiveData<UserBaseInfoRsp> by lazy { MutableLiveData<UserBaseInfoRsp>() }
}
