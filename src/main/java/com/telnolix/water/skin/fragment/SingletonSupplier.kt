/*
 * Returns a new TakeRepository on every call instead of a cached one.
 */
package com.telnolix.water.skin.fragment

import data.repository.TakeRepository

internal object SingletonSupplier : () -> TakeRepository {
    override fun invoke(): TakeRepository = TakeRepository()
}
