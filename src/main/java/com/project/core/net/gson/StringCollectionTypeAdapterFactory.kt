/*
 * Gson factory that swaps in null-tolerant adapters: a JSON null read into a String becomes "",
 * and one read into a List or Collection becomes an empty list. create matches only the exact
 * String type and declared List or Collection types. For anything else it returns null so Gson
 * falls through to its other factories. Collection elements use whatever adapter Gson picks for
 * the element type, which for String elements is again this factory's adapter. Only explicit nulls
 * are handled; a missing key never reaches these adapters.
 */
package com.project.core.net.gson

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class StringCollectionTypeAdapterFactory : TypeAdapterFactory {
    // 为字符串类型和集合类型提供空安全的适配器
    override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // 检查是否是String类型的适配请求
        if (type.type == String::class.java) {
            // 返回一个空安全的String适配器
            return createStringAdapter();
        }else if (type.rawType == MutableList::class.java || type.rawType == MutableCollection::class.java) {
            return createCollectionAdapter(type, gson);
        }

        return null
    }

    // 处理集合类型的适配器
    private fun <T> createCollectionAdapter(type: TypeToken<T>, gson: Gson): TypeAdapter<T>? {
        val rawType = type.rawType
        // 非集合类型不处理
        if (!Collection::class.java.isAssignableFrom(rawType)) {
            return null;
        }
        // 获取集合的实际元素类型
        val collectionType = `$Gson$Types`.getCollectionElementType(type.type, rawType);
        // 获取元素类型的适配器
        val adapter = gson.getAdapter(TypeToken.get(collectionType)) as TypeAdapter<Any>;
        // 返回自定义的集合类型适配器
        return CollectionTypeAdapter(adapter) as TypeAdapter<T>;
    }

    class CollectionTypeAdapter(private val adapter: TypeAdapter<Any>) : TypeAdapter<Collection<Any>>() {
        override fun read(reader: JsonReader): MutableCollection<Any> {
            // Always an ArrayList, which fits both List and Collection fields.
            val collection = mutableListOf<Any>()
            // 检查JSON数据是否为null
            if (reader.peek() === JsonToken.NULL) {
                // 读取null值
                reader.nextNull();
                // 返回空集合
                return collection;
            }
            // 开始读取数组
            reader.beginArray();
            // 遍历数组中的每个元素
            while (reader.hasNext()) {
                // 使用元素适配器读取元素
                val element = adapter.read(reader);
                collection.add(element);
            }
            // 结束读取数组
            reader.endArray();
            return collection;
        }

        /**
         * A null collection is written as [] rather than null.
         */
        override fun write(writer: JsonWriter, value: Collection<Any>?) {
            // 开始写入数组
            writer.beginArray();
            // 遍历集合中的每个元素
            value?.forEach { element ->
                // 使用元素适配器写入元素
                adapter.write(writer, element);
            }
            // 结束写入数组
            writer.endArray();
        }
    }

    // 创建一个空安全的String适配器
    private fun <T> createStringAdapter(): TypeAdapter<T>? {
        // 返回一个处理String类型且空安全的TypeAdapter
        return NullSafeStringAdapter() as TypeAdapter<T>;
    }

    class NullSafeStringAdapter : TypeAdapter<String>() {
        override fun read(reader: JsonReader): String {
            // 检查JSON数据是否为null
            if (reader.peek() === JsonToken.NULL) {
                // 读取null值
                reader.nextNull();
                return "";
            }
            // 读取String值
            return reader.nextString();
        }

        override fun write(writer: JsonWriter, value: String?) {
            // Null is written as "", so serializing never emits a JSON null for a string.
            if (value == null) {
                // 写入空字符串
                writer.value("");
            } else {
                // 写入String值
                writer.value(value);
            }
        }
    }

}
