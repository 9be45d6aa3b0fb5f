package com.example.gexiaotu.event

/**
 * 修改银行卡
 */
class BankCardEvent
