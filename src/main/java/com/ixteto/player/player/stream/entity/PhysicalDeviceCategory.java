package com.ixteto.player.player.stream.entity;

/** Describes the physical source of a stream (see StreamSource); no source reports one yet. */
public enum PhysicalDeviceCategory {
    UNKNOWN
}
