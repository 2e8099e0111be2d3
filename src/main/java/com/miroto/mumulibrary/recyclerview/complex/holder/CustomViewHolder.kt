/*
 * Declares a CommonViewHolder subclass with a protected constructor and no parent.
 */
package com.miroto.mumulibrary.recyclerview.complex.holder

import android.view.View

class CustomViewHolder protected constructor() : CommonViewHolder(null as View, null)
