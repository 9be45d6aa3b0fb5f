/*
 * Wraps the sub-agent list in dt_agent, which starts empty instead of null.
 */
package com.example.gexiaotu.model

import java.io.Serializable
import java.util.ArrayList

class GetMySubAgentBean : Serializable {
    var dt_agent: ArrayList<GetMySubAgentItemBean> = ArrayList()
}
