/*
 * Joins the NaviComponent, LifecycleOwner and ViewModelStoreOwner contracts into one view type.
 */
package com.miroto.mumulibrary.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.trello.navi2.NaviComponent

interface IView : NaviComponent, LifecycleOwner, ViewModelStoreOwner
