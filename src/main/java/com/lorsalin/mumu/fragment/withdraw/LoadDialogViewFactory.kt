/*
 * Supplies a new LoadDialogView on each call, as a zero-argument function object.
 */
package com.lorsalin.mumu.fragment.withdraw

import com.miroto.mumulibrary.widget.LoadDialogView

internal object LoadDialogViewFactory: () -> LoadDialogView {
    override fun invoke(): LoadDialogView {
        return LoadDialogView()
    }
}
