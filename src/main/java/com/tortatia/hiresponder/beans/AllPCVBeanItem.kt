/*
 * Forms a three-level code/name tree: top items hold Children, whose own Children are leaves.
 */
package com.tortatia.hiresponder.beans

data class AllPCVBeanItem(
	val children: List<Children>,
	val code: String,
	val name: String
) {
	data class Children(
		val children: List<AllPCVBeanItem.Children.Children>,
		val code: String,
		val name: String
	) {
		data class Children(
			val code: String,
			val name: String
		)
	}
}
