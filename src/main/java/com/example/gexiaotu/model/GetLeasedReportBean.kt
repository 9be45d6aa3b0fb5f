/*
 * Reports one shop's figures as seven paired slots, where numsN and amountsN share the same index
 * N, from 0 to 6.
 */
package com.example.gexiaotu.model

import java.io.Serializable

class GetLeasedReportBean : Serializable {
    var shopName: String? = null
    /**
     * Each slot defaults to null when unset.
     */
    var nums0: String? = null
    var amounts0: String? = null
    var nums1: String? = null
    var amounts1: String? = null
    var nums2: String? = null
    var amounts2: String? = null
    var nums3: String? = null
    var amounts3: String? = null
    var nums4: String? = null
    var amounts4: String? = null
    var nums5: String? = null
    var amounts5: String? = null
    var nums6: String? = null
    var amounts6: String? = null
}
