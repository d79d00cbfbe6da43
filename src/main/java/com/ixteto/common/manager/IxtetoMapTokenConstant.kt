/*
 * Declares a singleton object that holds no members.
 */
package com.ixteto.common.manager

object IxtetoMapTokenConstant {
}
