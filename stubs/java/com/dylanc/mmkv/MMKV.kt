// Stand-in for MMKV-KTX (com.dylanc.mmkv): written from the app's callers; property delegates
// that store each value in the owner's MMKV under the property's name.
package com.dylanc.mmkv

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

fun IMMKVOwner.mmkvBool(default: Boolean = false) =
  MMKVProperty({ key -> kv.decodeBool(key, default) }, { kv.encode(first, second) })

class MMKVProperty<V>(
  private val decode: (String) -> V,
  private val encode: Pair<String, V>.() -> Boolean
) : ReadWriteProperty<IMMKVOwner, V> {

  override fun getValue(thisRef: IMMKVOwner, property: KProperty<*>): V = decode(property.name)

  override fun setValue(thisRef: IMMKVOwner, property: KProperty<*>, value: V) {
    encode(property.name to value)
  }
}
