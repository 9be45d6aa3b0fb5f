package com.example.gexiaotu.event

/**
 * 刷新可提现，已提现余额
 */
class WithdrawalEvent
