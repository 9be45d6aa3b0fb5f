package com.example.gexiaotu.model

/** A tool tile of the agent's home page: the same shape as the merchant's HomePageBean. */
typealias DxlHomePageBean = HomePageBean
