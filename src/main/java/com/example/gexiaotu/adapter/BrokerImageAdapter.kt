package com.example.gexiaotu.adapter

/**
 * Shows an amount one digit per cell, like the prize pool.
 */
typealias BrokerImageAdapter = PrizePoolsAdapter
