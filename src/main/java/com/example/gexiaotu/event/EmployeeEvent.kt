package com.example.gexiaotu.event

/**
 * 物业员工
 */
class EmployeeEvent
