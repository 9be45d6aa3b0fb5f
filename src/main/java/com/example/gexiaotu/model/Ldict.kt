/*
 * The list starts empty rather than null, so it can be iterated without a check.
 */
package com.example.gexiaotu.model

class Ldict {
    var l_dict: List<GetBankDictBean> = ArrayList()
}
