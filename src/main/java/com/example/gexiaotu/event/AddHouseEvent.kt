package com.example.gexiaotu.event

/**
 * 房屋信息修改（添加）
 */
class AddHouseEvent
