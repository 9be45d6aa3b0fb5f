package com.example.gexiaotu.model

/** A filter choice of the drawer: shown text, the id sent to the server, and whether it is picked. */
class DrawTypeBean(var check: Boolean, var content: String?, var id: String?)
