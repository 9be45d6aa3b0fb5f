package com.example.gexiaotu.adapter

/**
 * The business centre lists the same client rows as MyClientListAdapter.
 */
typealias BusinessClientListAdapter = MyClientListAdapter
