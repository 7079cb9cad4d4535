/*
 * Request payload holding a question id, an integer type and a list of person records, each with
 * birthday, birthplace, name and sex as strings.
 */
package com.tortatia.hiresponder.beans

data class CesuanReqBean(
    val lists: List<BaseRqInfo>,
    var question_id: String,
    val type: Int
) {
    data class BaseRqInfo(
        val birthday: String,
        val birthplace: String,
        val name: String,
        val sex: String
    )
}
