/*
 * Maps its list to repeated wpml:alternateLandingPointInfo elements placed directly under
 * wpml:alternateLandingPoints, with no wrapper element between them.
 */
package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 *  紧急返航二次降落点
 */

@XStreamAlias("wpml:alternateLandingPoints")
public class AlternateLandingPoints {

    @XStreamImplicit(itemFieldName = "wpml:alternateLandingPointInfo")
    private List<AlternateLandingPointInfo> alternateLandingPointInfos;


    /**
     * Null rather than empty when the file has no entries, so check it before iterating; a null
     * list writes no items.
     */
    public List<AlternateLandingPointInfo> getAlternateLandingPointInfos() {
        return alternateLandingPointInfos;
    }

    public void setAlternateLandingPointInfos(List<AlternateLandingPointInfo> alternateLandingPointInfos) {
        this.alternateLandingPointInfos = alternateLandingPointInfos;
    }
}
