package com.miroto.mumulibrary.recyclerview.complex.item

/**
 * The "read up to here" row ListFragment puts between new and older items: app.list's
 * ReadNotifyItem (layout item_read_notify, a tap refreshes the list).
 */
typealias ReadDividerItem = app.list.ReadNotifyItem
