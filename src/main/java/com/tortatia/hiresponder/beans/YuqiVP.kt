/*
 * Wraps the list of Yuqi items that make up one page.
 */
package com.tortatia.hiresponder.beans

data class YuqiVP(val listPage: List<Yuqi>)
