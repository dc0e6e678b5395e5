/*
 * Serializable data object for one node of the area-store tree, carrying its code, name, parent
 * code, level and path as plain strings. Each setter stores its argument unchanged, with no
 * validation, so null or empty values pass through. Nothing here checks that the parent code or
 * path agrees with the node's own code, so keeping the tree consistent is up to whoever fills the
 * object.
 */
package com.zenronix.smc.bo.sys;

import java.io.Serializable;

/**用于传递网点树结构的数据对象
 * */
public class SmcIntfAreaStoreTreeBO implements Serializable {

    /**
     * Fixed so serialized instances stay readable after the class changes; altering it makes
     * previously serialized objects fail to deserialize.
     */
    private static final long serialVersionUID = -865855989472934784L;
    /** 区域ID */
    private String areaStoreCode;
    /** 区域名称 */
    private String areaStoreName;
    /** 上级区域ID */
    private String parentAreaStoreCode;
    /** 区域级别 */
    private String areaStoreLevel;
    /** 区域路径 */
    private String areaStoreTreePath;
    
    public void setAreaStoreCode(String areaStoreCode) {
        this.areaStoreCode = areaStoreCode;
    }

    public String getAreaStoreCode() {
        return areaStoreCode;
    }

    public void setAreaStoreName(String areaStoreName) {
        this.areaStoreName = areaStoreName;
    }

    public String getAreaStoreName() {
        return areaStoreName;
    }

    public void setParentAreaStoreCode(String parentAreaStoreCode) {
        this.parentAreaStoreCode = parentAreaStoreCode;
    }

    public String getParentAreaStoreCode() {
        return parentAreaStoreCode;
    }

    public void setAreaStoreLevel(String areaStoreLevel) {
        this.areaStoreLevel = areaStoreLevel;
    }

    public String getAreaStoreLevel() {
        return areaStoreLevel;
    }

    public void setAreaStoreTreePath(String areaStoreTreePath) {
        this.areaStoreTreePath = areaStoreTreePath;
    }

    public String getAreaStoreTreePath() {
        return areaStoreTreePath;
    }
}
