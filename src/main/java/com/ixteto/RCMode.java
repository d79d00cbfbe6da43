/*
 * Three modes: UnKnownMode, MasterMode and SlaveMode, in declared order.
 */
package com.ixteto;

public enum  RCMode {
    UnKnownMode,
    MasterMode,
    SlaveMode
}
