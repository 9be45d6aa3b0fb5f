package com.example.gexiaotu.model

/** A system message: the same shape as a notice (Index/GetSystemMsg lists them like Index/GetNoticeList). */
typealias SystemModel = NoticeModel
