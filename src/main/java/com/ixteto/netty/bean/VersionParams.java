/*
 * Holds a product's version information: its model, a big-package version and a list of
 * per-component versions, with the component count kept as a separate field. The constructor fills
 * in defaults so the getters return non-null values until a setter replaces them.
 */
package com.ixteto.netty.bean;

import java.util.ArrayList;
import java.util.List;

public class VersionParams {


    /**
     * TotalComponet : 4
     * Version : [{"VersionDesc":"ME01A","DevID":2,"Version":"0.0.2"},{"VersionDesc":"ME01A","DevID":3,"Version":"0.0.1"},{"VersionDesc":"ME01A","DevID":4,"Version":"2.1.0"},{"VersionDesc":"ME01A","DevID":5,"Version":"0.0.1"}]
     * ProductModel : ME01A
     * BigPackageVersion : 1.1.0
     */

    private int TotalComponet;
    private List<VersionBean> Version;
    private String ProductModel;
    private String BigPackageVersion;


    private final static String BIGPACKAGE_COMPONET = "AIRPLANE";
    /**
     * Sets defaults: an empty list, the model "ModelX" and an empty big-package version.
     * TotalComponet stays 0 and is never computed from the list size, so the count and the list
     * must be set together.
     */
    public VersionParams(){
        Version = new ArrayList<VersionBean>();
        ProductModel = "ModelX";
        BigPackageVersion = "";
    }

    public String getProductModel() {
        return ProductModel;
    }

    public void setProductModel(String productModel) {
        ProductModel = productModel;
    }

    public String getBigPackageVersion() {
        return BigPackageVersion;
    }

    public void setBigPackageVersion(String bigPackageVersion) {
        BigPackageVersion = bigPackageVersion;
    }


    public int getTotalComponet() {
        return TotalComponet;
    }

    public void setTotalComponet(int TotalComponet) {
        this.TotalComponet = TotalComponet;
    }

    public List<VersionBean> getVersion() {
        return Version;
    }

    /**
     * Stores the given list reference as is, so passing null undoes the constructor's non-null
     * default.
     */
    public void setVersion(List<VersionBean> Version) {
        this.Version = Version;
    }


    @Override
    public String toString() {
        // The Version list is printed through its own toString, so each entry's text depends on
        // VersionBean's toString.
        return "VersionParams{" +
                "TotalComponet=" + TotalComponet +
                ", Version=" + Version +
                ", ProductModel='" + ProductModel + '\'' +
                ", BigPackageVersion='" + BigPackageVersion + '\'' +
                '}';
    }
}
