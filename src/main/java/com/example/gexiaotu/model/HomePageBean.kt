package com.example.gexiaotu.model

/**
 * image and newImage are non-null Ints (newImage is image unless given); only content and id may be
 * null.
 */
class HomePageBean(var image: Int, var content: String?, var id: String?, var newImage: Int = image)
