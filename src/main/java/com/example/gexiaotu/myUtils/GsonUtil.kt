/*
 * Wraps Gson to turn objects, lists and maps into JSON text and to parse JSON back into values of
 * a given type. Each call builds a new Gson instance, so the calls share no state. toJson and both
 * fromJsonToObject overloads catch exceptions and return null. The other converters let Gson
 * exceptions reach the caller.
 */
package com.example.gexiaotu.myUtils

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class GsonUtil private constructor() {
    private fun test() {
        val result = Gson().fromJson<String>("", object : TypeToken<List<Any?>?>() {}.type)
    }

    companion object {
        fun toJson(`object`: Any?): String? {
            try {
                return Gson().toJson(`object`)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        fun fromJsonToObject(string: String?, objectType: Type): Any? {
            try {
                return Gson().fromJson<Any>(string, objectType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Works like the Type overload but for plain classes; for generic types, pass a
         * TypeToken's type to the Type overload instead.
         */
        fun fromJsonToObject(string: String?, objectType: Class <*>): Any? {
            try {
                return Gson().fromJson<Any>(string, objectType)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }



// 将对象转为json字符串
        fun javabeanToJson(`object`: Any?): String {
            val gson = Gson()
            return gson.toJson(`object`)
        }

        // 将集合转为json字符串
        fun listToJson(list: List<Any?>?): String {
            val gson = Gson()
            return gson.toJson(list)
        }

        fun mapToJson(map: Map<String?, String?>?): String {
            val gson = Gson()
            return gson.toJson(map)
        }

        fun mapToJson1(map: Map<String, Any?>): String {
            val gson = Gson()
            return gson.toJson(map)
        }


        // 将JSONArray转化为List集合
        fun <T> JSONArrayToList(array: JsonArray, cls: Class<T>?): List<T?> {
            val gson = Gson()
            val list: MutableList<T?> =
                ArrayList<T?>()
            for (elem in array) {
                list.add(gson.fromJson(elem, cls))
            }
            return list



        }
    }
}
