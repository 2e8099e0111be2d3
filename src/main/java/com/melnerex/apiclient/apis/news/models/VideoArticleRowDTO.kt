/*
 * Carries one video row from the news API and lets Android pass it between components through a
 * Parcel. writeToParcel and the Parcel constructor must walk the fields in the same order, with
 * the extra type field last. CREATOR is the entry point the framework calls to rebuild a row.
 * Identity is the Id alone, so equals, hashCode and hash-based collections treat two rows with the
 * same Id as one item even when their other fields differ.
 */
package com.melnerex.apiclient.apis.news.models

import android.os.Parcel
import android.os.Parcelable
import com.melnerex.apiclient.apis.news.enums.VideoCategoryType

/**
 * type is declared in the body, not the constructor, so the generated copy() and componentN
 * functions ignore it: copy() on a row whose type is set returns a row with type null. VideoUrl
 * and SourceUrl are var but take no part in equals or hashCode, so changing them does not move a
 * row inside a HashSet.
 */
data class VideoArticleRowDTO(
    /**
     * 视频ID
     */
    val Id:Long,
    /**
     * 视频类型
     */
    val VideoCategoryType: VideoCategoryType,
    /**
     * 视频标题
     */
    val Title:String?,
    /**
     * 视频封面
     */
    val CoverImg:String?,
    /**
     * 视频地址
     */
    var VideoUrl:String?,
    /**
     * 作者名称
     */
    val AuthorName:String?,
    /**
     * 作者头像
     */
    val AuthorHeaderImgUrl:String?,
    /**
     * 发表时间
     */
    val PublishTime:String?,
    /**
     * 发表时间
     */
    val PublishTimeStr:String?,
    /**
     * 评论数
     */
    val CommentCount:Long,
    /**
     * 赞数
     */
    val ZanCount:Long,
    /**
     * 踩数
     */
    val CaiCount:Long,
    /**
     * 播放数
     */
    val PlayCount:Long,
    /**
     * 视频时长
     */
    val Duration:Int,
    /**
     * 视频时长
     */
    val DurationStr:String?,
    /**
     * 视频源地址
     */
    var SourceUrl:String?,
):Parcelable {
    /**
     * 附加的分类类型，只随 Parcel 写入和读取
     */
    var type:VideoCategoryType?=null

    /**
     * Reads values in exactly the order writeToParcel writes them; adding or reordering a field on
     * one side only shifts every later read. The category is cast with as, so a null or foreign
     * serialized value here throws instead of yielding null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readSerializable() as VideoCategoryType,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    ) {
        // Runs after the primary constructor, matching the final writeSerializable(type); as?
        // turns the null written for an unset type back into null.
        type = parcel.readSerializable() as? VideoCategoryType
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(Id)
        parcel.writeSerializable(VideoCategoryType)
        parcel.writeString(Title)
        parcel.writeString(CoverImg)
        parcel.writeString(VideoUrl)
        parcel.writeString(AuthorName)
        parcel.writeString(AuthorHeaderImgUrl)
        parcel.writeString(PublishTime)
        parcel.writeString(PublishTimeStr)
        parcel.writeLong(CommentCount)
        parcel.writeLong(ZanCount)
        parcel.writeLong(CaiCount)
        parcel.writeLong(PlayCount)
        parcel.writeInt(Duration)
        parcel.writeString(DurationStr)
        parcel.writeString(SourceUrl)
        parcel.writeSerializable(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR for the Android framework to find it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<VideoArticleRowDTO> {
        override fun createFromParcel(parcel: Parcel): VideoArticleRowDTO {
            return VideoArticleRowDTO(parcel)
        }

        override fun newArray(size: Int): Array<VideoArticleRowDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 重写equals方法，用于判断两个对象是否相等。
     * 只比较Id属性。
     */
    override fun equals(other: Any?): Boolean {
        // Example: rows with Id 7 and titles "A" and "B" compare equal, so distinct() on a list
        // keeps only the first of them.
        return if (other == null) {
            false
        } else if (other is VideoArticleRowDTO) {
            other.Id == this.Id
        } else {
            false
        }
    }

    /**
     * 重写hashCode方法，只按Id计算，与equals一致。
     */
    override fun hashCode(): Int {
        return Id.hashCode()
    }

    /**
     * 重写toString方法，返回对象的字符串表示。
     * 包括除type以外所有属性的值。
     */
    override fun toString(): String {
        return "VideoArticleRowDTO(" +
                "Id=$Id, " +
                "VideoCategoryType=$VideoCategoryType, " +
                "Title=$Title, " +
                "CoverImg=$CoverImg, " +
                "VideoUrl=$VideoUrl, " +
                "AuthorName=$AuthorName, " +
                "AuthorHeaderImgUrl=$AuthorHeaderImgUrl, " +
                "PublishTime=$PublishTime, " +
                "PublishTimeStr=$PublishTimeStr, " +
                "CommentCount=$CommentCount, " +
                "ZanCount=$ZanCount, " +
                "CaiCount=$CaiCount, " +
                "PlayCount=$PlayCount, " +
                "Duration=$Duration, " +
                "DurationStr=$DurationStr, " +
                "SourceUrl=$SourceUrl" +
                ")"
    }
}
