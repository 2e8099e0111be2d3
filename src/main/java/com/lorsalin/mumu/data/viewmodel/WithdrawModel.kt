/*
 * Holds a lazily created LiveData withdrawal card number for observers.
 */
package com.lorsalin.mumu.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class WithdrawModel : ViewModel() {
    val withdrawCardNum by lazy {
        MutableLiveData<Int>()
    }
}
