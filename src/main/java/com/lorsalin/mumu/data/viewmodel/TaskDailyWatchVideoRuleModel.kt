/*
 * Holds the daily check list as LiveData in a ViewModel; it is created on first access and holds
 * no value until one is set.
 */
package com.lorsalin.mumu.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melnerex.apiclient.apis.adcamp.models.DailyCheckDTO

class TaskDailyWatchVideoRuleModel : ViewModel() {
    val dailyChecks: MutableLiveData<List<DailyCheckDTO>> by lazy { MutableLiveData<List<DailyCheckDTO>>() }
}
