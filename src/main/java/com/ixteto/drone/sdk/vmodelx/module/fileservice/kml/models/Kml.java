package com.ixteto.drone.sdk.vmodelx.module.fileservice.kml.models;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

/**
 * kml文件根节点. The namespace declarations are kept as plain attributes, so the ones read from a
 * file are written back unchanged; they stay null (and are left out) for a model built in code.
 */
@XStreamAlias("kml")
public class Kml {

    @XStreamAsAttribute
    @XStreamAlias("xmlns")
    private String xmlns;

    @XStreamAsAttribute
    @XStreamAlias("xmlns:wpml")
    private String xmlnsWpml;

    /**
     * 文档
     */
    @XStreamAlias("Document")
    private Document document;

    public String getXmlns() {
        return xmlns;
    }

    public void setXmlns(String xmlns) {
        this.xmlns = xmlns;
    }

    public String getXmlnsWpml() {
        return xmlnsWpml;
    }

    public void setXmlnsWpml(String xmlnsWpml) {
        this.xmlnsWpml = xmlnsWpml;
    }

    public Document getDocument() {
        return document;
    }

    public void setDocument(Document document) {
        this.document = document;
    }
}
