/*
 * Carries one news article row as received from the API, and exposes camelCase getters for app
 * code. It is Parcelable so rows can pass between Android components: writeToParcel and the Parcel
 * constructor must handle the fields in the same order, with the mutable type field last. Equality
 * and hashing use only Id, so rows with the same Id count as one in sets and maps.
 */
package com.melnerex.apiclient.apis.news.models

import android.os.Parcel
import android.os.Parcelable

import com.melnerex.apiclient.apis.news.enums.NewsCategoryType

data class NewsArticleRowDTO(
    val Id: Long,

    val Title: String?,

    val CoverImgs: List<String>,

    val PublishTime: String?,

    val PublishTimeStr: String?,

    val AuthorName: String?,

    val AuthorHeaderImgUrl: String?,

    val ReadCount: Long,

    val CommentCount: Long
) : Parcelable {
    // camelCase forms that app code reads; the wire (Gson field) names stay PascalCase.
    @get:JvmName("coverImgs") val coverImgs get() = CoverImgs
    @get:JvmName("id") val id get() = Id
    @get:JvmName("title") val title get() = Title
    @get:JvmName("readCount") val readCount get() = ReadCount
    @get:JvmName("publishTimeStr") val publishTimeStr get() = PublishTimeStr

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.createStringArrayList() ?: mutableListOf(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong()
    ) {
        // type is not a constructor property, so it is read last and is left out of the generated
        // copy and toString.
        type = parcel.readSerializable() as? NewsCategoryType
    }

    //标签类型
    var type: NewsCategoryType? = null

    /**
     * Write order must mirror the Parcel constructor's read order exactly; swapping two writes of
     * the same kind would silently swap values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(Id)
        parcel.writeString(Title)
        parcel.writeStringList(CoverImgs)
        parcel.writeString(PublishTime)
        parcel.writeString(PublishTimeStr)
        parcel.writeString(AuthorName)
        parcel.writeString(AuthorHeaderImgUrl)
        parcel.writeLong(ReadCount)
        parcel.writeLong(CommentCount)
        parcel.writeSerializable(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * 只按Id判断是否相等
     */
    override fun equals(other: Any?): Boolean {
        // The javaClass check keeps a subclass instance from equalling a base one; two rows with
        // Id 7 but different titles are equal.
        if (other != null && other is NewsArticleRowDTO && javaClass == other.javaClass) {
            return this.Id == other.Id
        }
        return false
    }

    override fun hashCode(): Int {
        return Id.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<NewsArticleRowDTO> {
        override fun createFromParcel(parcel: Parcel): NewsArticleRowDTO {
            return NewsArticleRowDTO(parcel)
        }

        override fun newArray(size: Int): Array<NewsArticleRowDTO?> {
            return arrayOfNulls(size)
        }
    }
}
