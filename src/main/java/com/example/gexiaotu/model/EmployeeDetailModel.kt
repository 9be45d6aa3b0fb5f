/*
 * Holds one employee's details: role and emp_id are Ints that default to 0, and the other fields
 * are nullable strings.
 */
package com.example.gexiaotu.model

class EmployeeDetailModel {
    var a_zh : String? = null
    var a_headimgurl : String? = null
    var create_time : String? = null
    var agentName : String? = null
    var role = 0
    var emp_id = 0
}
