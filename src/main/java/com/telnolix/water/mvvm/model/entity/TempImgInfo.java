/*
 * Bundles three image lists, two of TakeImg and one of ProgramSystemBean. They sit in public
 * fields that callers may read or reassign directly.
 */
package com.telnolix.water.mvvm.model.entity;

import java.util.List;

public class TempImgInfo {
    public List<TakeImg> takeList;
    public List<TakeImg> hairLossList;
    public List<ProgramSystemBean> aiList;

    public TempImgInfo(List<TakeImg> takeList_, List<TakeImg> hairLossList_, List<ProgramSystemBean> aiList_) {
        this.takeList = takeList_;
        this.hairLossList = hairLossList_;
        this.aiList = aiList_;
    }
}
