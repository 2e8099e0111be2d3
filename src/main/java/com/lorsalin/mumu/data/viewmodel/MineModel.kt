/*
 * Holds an H5 ad response and a list of quick message strings as LiveData in a ViewModel, so both
 * survive configuration changes.
 */
package com.lorsalin.mumu.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerex.apiclient.apis.adcamp.models.GetH5AdRsp

class MineModel : ViewModel() {
    val importantMsg: MutableLiveData<GetH5AdRsp> by lazy { MutableLiveData<GetH5AdRsp>() }
    val quickMsg: MutableLiveData<List<String>> by lazy { MutableLiveData<List<String>>() }
}
