/*
 * A standalone main that builds a list, a set and a map, then walks the map's entries.
 */
package com.syvitor.lib_common.util

fun main() {
    //集合
    //有序
    var l = listOf<Int>(1, 2).apply {
        // Each listOf builds a new list and drops it, so l stays [1, 2].
        listOf(1, 3)
        listOf(4)
        listOf(5)
        listOf(6)
        listOf(7)
        listOf(8)
        listOf(9)
    }


    var i = mutableSetOf(2, 3).apply {
        add(4)
        add(5)
        add(6)
        add(7)
        add(8)
        add(9)
    }

    val mutableMapOf = mutableMapOf<Int, Int>().apply {
        put(11, 22)
        put(33, 44)
        put(55, 66)
        put(77, 88)
    }
    for (pair in mutableMapOf)
    {
    }
}
