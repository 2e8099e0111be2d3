/*
 * Short-video item carrying the playback URL, cover, size, bit rate, duration and a
 * minors-restriction flag, made Parcelable for passing between Android components. writeToParcel
 * writes the ten fields in declaration order and the Parcel constructor reads them back in the
 * same sequence, so adding or reordering a field needs matching edits in both.
 */
package com.melnerex.apiclient.apis.collies.models.rsp

import android.os.Parcel
import android.os.Parcelable

/**
 * 短视频项
 */
data class ShortVideoRowBean(
        //短视频Id
        val Id: Long = 0,
        //短视频标题
        val Title: String = "",
        //短视频封面图
        val CoverImg: String = "",
        //短视频播放地址
        val Url: String = "",
        //短视频清晰度高
        val Height: Int = 0,
        //短视频清晰度宽
        val Width: Int = 0,
        //短视频码率
        val BitRate: Int = 0,
        //短视频时长
        val Duration: Int = 0,
        //短视频容量
        val Capacity: Float = 0.0f,
        //是否限制未成年人观看(false无限制;true限制)
        val IsAdultLimit: Boolean = false
) : Parcelable {
    /**
     * Each read must match its write in type and position. Swapping the two Int reads for Height
     * and Width would silently exchange them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readFloat(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(Id)
        parcel.writeString(Title)
        parcel.writeString(CoverImg)
        parcel.writeString(Url)
        parcel.writeInt(Height)
        parcel.writeInt(Width)
        parcel.writeInt(BitRate)
        parcel.writeInt(Duration)
        parcel.writeFloat(Capacity)
        // The Boolean is stored as one byte, 1 for true and 0 for false, and any non-zero byte
        // reads back as true.
        parcel.writeByte(if (IsAdultLimit) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ShortVideoRowBean> {
        override fun createFromParcel(parcel: Parcel): ShortVideoRowBean =
                ShortVideoRowBean(parcel)

        override fun newArray(size: Int): Array<ShortVideoRowBean?> =
                arrayOfNulls(size)
    }
}
