package com.telnolix.water.skin.report

import android.os.Parcel
import android.os.Parcelable

/**
 * The solution text of one report position (tagFlag "average_solution"), passed to
 * EditSolutionActivity and saved through GoodsReportApi.submitSolution.
 */
data class SolutionItemBean(
    val content: String = "",
    val uuid: String = "",
    val iposition: String = "",
    val tagFlag: String = "average_solution"
) : Parcelable {

    // The four fields of the save request: the average's uuid, the tag, the position and the text.
    val itemId get() = uuid
    val itemType get() = tagFlag
    val itemName get() = iposition
    val itemValue get() = content

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeString(uuid)
        dest.writeString(iposition)
        dest.writeString(tagFlag)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SolutionItemBean> {
        override fun createFromParcel(source: Parcel) = SolutionItemBean(
            source.readString() ?: "", source.readString() ?: "",
            source.readString() ?: "", source.readString() ?: ""
        )

        override fun newArray(size: Int) = arrayOfNulls<SolutionItemBean>(size)
    }
}
