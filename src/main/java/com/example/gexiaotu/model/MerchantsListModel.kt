package com.example.gexiaotu.model

/** A shop in a merchant list: the same shape as SplitsShopModel.LShopBean. */
typealias MerchantsListModel = SplitsShopModel.LShopBean
