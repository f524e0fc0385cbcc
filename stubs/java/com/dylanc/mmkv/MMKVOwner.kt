// Stand-in for MMKV-KTX (com.dylanc.mmkv): written from the app's callers; an owner holds one
// MMKV instance opened by its mmapID.
package com.dylanc.mmkv

import com.tencent.mmkv.MMKV

interface IMMKVOwner {
  val mmapID: String

  val kv: MMKV
}

open class MMKVOwner(override val mmapID: String) : IMMKVOwner {
  override val kv: MMKV by lazy { MMKV.mmkvWithID(mmapID) }
}
