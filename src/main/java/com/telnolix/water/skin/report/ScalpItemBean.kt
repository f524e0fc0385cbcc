/*
 * Holds one scalp reading (pH, oil and water labels with raw values, two level/value pairs, a
 * symptom and images) and bands each raw value as -1, 0 or 1; the image list is also passed to
 * ReportItemState.
 */
package com.telnolix.water.skin.report

data class ScalpItemBean(
    val title: String = "",
    val ph: String = "",
    val phValue: Int = 0,
    val oil: String = "",
    val oilValue: Int = 0,
    val water: String = "",
    val waterValue: Int = 0,
    val mgLevel: Int = 0,
    val mgLevelValue: String = "",
    val tpLevel: Int = 0,
    val tpLevelValue: String = "",
    var symptom: String = "",
    val imgList: List<ImgListItemBean> = listOf()
) : ReportItemState(imgList) {

    // 0 正常 -1、1
    val phLevel = if (phValue < 45) {
        -1
    } else if (phValue > 65) {
        1
    } else {
        0
    }

    /**
     * Same banding as phLevel: oilValue 80 through 180 gives 0, 79 gives -1 and 181 gives 1.
     */
    val oilLevel = if (oilValue < 80) {
        -1
    } else if (oilValue > 180) {
        1
    } else {
        0
    }
    /**
     * Both bounds count as normal, so waterValue 40 and 55 give 0 and 56 gives 1.
     */
    val waterLevel = if (waterValue < 40) {
        -1
    } else if (waterValue > 55) {
        1
    } else {
        0
    }

    override fun toString(): String =
        "ScalpItemBinderBean(title=$title, ph=$ph, phValue=$phValue, oil=$oil, oilValue=$oilValue" +
            ", water=$water, waterValue=$waterValue, mgLevel=$mgLevel, mgLevelValue=$mgLevelValue" +
            ", tpLevel=$tpLevel, tpLevelValue=$tpLevelValue, symptom=$symptom, imgList=$imgList)"
}
