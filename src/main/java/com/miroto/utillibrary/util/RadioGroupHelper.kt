/*
 * Gives a radio group a default choice by checking its first direct RadioButton child.
 */
package com.miroto.utillibrary.util

import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Starts a radio group on its first button when none is checked yet.
 */
class RadioGroupHelper(private val group: RadioGroup) {
    fun setup() {
        // -1 is RadioGroup's value for no button checked, so an existing choice is left alone.
        if (group.checkedRadioButtonId != -1) return
        (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is RadioButton }?.let {
            group.check(it.id)
        }
    }
}
