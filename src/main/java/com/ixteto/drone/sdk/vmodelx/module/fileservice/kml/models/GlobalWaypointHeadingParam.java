package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 全局航点航向参数. No caller reads its children yet, so none are mapped: they are skipped on read
 * (ignoreUnknownElements) and the element is written back empty.
 */
@XStreamAlias("wpml:globalWaypointHeadingParam")
public class GlobalWaypointHeadingParam {
}
