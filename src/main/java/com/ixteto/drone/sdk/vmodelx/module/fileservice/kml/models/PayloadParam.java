package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * 载荷参数. No caller reads its children yet, so none are mapped: they are skipped on read
 * (ignoreUnknownElements) and the element is written back empty.
 */
@XStreamAlias("wpml:payloadParam")
public class PayloadParam {
}
