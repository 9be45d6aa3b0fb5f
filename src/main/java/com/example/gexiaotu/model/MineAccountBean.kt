package com.example.gexiaotu.model

/** One balance tile of the consumer's "mine" page: the amount and its name. */
class MineAccountBean(var num: String?, var title: String)
