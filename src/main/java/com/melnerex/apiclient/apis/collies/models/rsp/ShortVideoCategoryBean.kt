/*
 * Short-video category holding an id, a name and a cover image URL, made Parcelable so Android
 * components can pass it in a Bundle or Intent. writeToParcel and the Parcel constructor must keep
 * the same field order.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

import android.os.Parcel
import android.os.Parcelable

data class ShortVideoCategoryBean(
        //分类ID
        val Id: Int = -1,
        //分类名称
        val Name: String = "",
        //分类封面图块
        val CoverImgUrl: String = ""
) : Parcelable {
    /**
     * Reads Id, Name and CoverImgUrl in write order, and a null string read here throws.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(Id)
        parcel.writeString(Name)
        parcel.writeString(CoverImgUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShortVideoCategoryBean> {
        override fun createFromParcel(parcel: Parcel): ShortVideoCategoryBean =
                ShortVideoCategoryBean(parcel)

        override fun newArray(size: Int): Array<ShortVideoCategoryBean?> =
                arrayOfNulls(size)
    }
}
