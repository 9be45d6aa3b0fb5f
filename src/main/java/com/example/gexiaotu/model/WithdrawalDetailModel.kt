package com.example.gexiaotu.model

/** A withdrawal record: the same shape as WithdrawalRecordModel. */
typealias WithdrawalDetailModel = WithdrawalRecordModel
