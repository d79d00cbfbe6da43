/*
 * Holds one formation option's type, settings flag, and drawable and string resource ids.
 */
package com.ixteto.netmesh.meshDeviceList.view.meshgroup.formation

class GroupFormationModel(val formationType: GroupFormationType, val hasSetting: Boolean, val formationShapeRes: Int,
                          val formationShapeText: Int)
