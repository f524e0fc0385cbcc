package com.telnolix.water.skin.report

import com.telnolix.water.databinding.ItemDimensionImgBinding

/**
 * Open wrapper that keeps a dimension-image item binding privately and declares no members.
 */
open class DimensionImgHolder(
    private val binding: ItemDimensionImgBinding,
)
