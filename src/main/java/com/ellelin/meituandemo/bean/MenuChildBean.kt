/*
 * Immutable value pairing a child entry's name with its group's name, compared by both fields.
 */
package com.ellelin.meituandemo.bean

data class MenuChildBean(val groupName: String, val childName: String)
