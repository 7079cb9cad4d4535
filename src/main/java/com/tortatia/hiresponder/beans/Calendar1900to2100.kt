/*
 * Holds mutable year, month, day, hour and minute string lists; defaults give each instance fresh
 * empty lists, but copy() shares the same list objects.
 */
package com.tortatia.hiresponder.beans

data class Calendar1900to2100(
                          var yearList: MutableList<String> = mutableListOf<String>(),
                          var monthList: MutableList<String> = mutableListOf<String>(),
                          var dayList: MutableList<String> = mutableListOf<String>(),
                          var hourList: MutableList<String> = mutableListOf<String>(),
                          var minuteList: MutableList<String> = mutableListOf<String>()
)
