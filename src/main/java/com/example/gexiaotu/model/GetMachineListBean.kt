/*
 * Pairs a CabinetBean with a list of MachineBean; Java serialization of this object also needs
 * those element classes to be serializable.
 */
package com.example.gexiaotu.model

import java.io.Serializable
import java.util.ArrayList

class GetMachineListBean:Serializable {
    var m_Cabinet:CabinetBean? = null
    var l_Machine:ArrayList<MachineBean>? = null
}
