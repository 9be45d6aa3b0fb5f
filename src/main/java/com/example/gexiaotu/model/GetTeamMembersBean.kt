package com.example.gexiaotu.model

/** A member of the agent's team; u_role "1" is an agent, else a shop; flag "0" has no commission set. */
class GetTeamMembersBean {
    var id: String? = null
    var agentName: String? = null
    var a_headimgurl: String? = null
    var u_role: String? = null
    var u_rs: String? = null
    var nums: String? = null
    var amount: String? = null
    var flag: String? = null
}
