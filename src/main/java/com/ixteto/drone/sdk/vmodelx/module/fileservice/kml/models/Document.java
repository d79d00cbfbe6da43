package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * kml文档. Folder elements (one per wayline) sit directly under Document with no wrapper; the list
 * stays null when there are none.
 */
@XStreamAlias("Document")
public class Document {

    /**
     * 航线列表
     */
    @XStreamImplicit(itemFieldName = "Folder")
    private List<Folder> folderList;

    public List<Folder> getFolderList() {
        return folderList;
    }

    public void setFolderList(List<Folder> folderList) {
        this.folderList = folderList;
    }
}
