/*
 * Response object that extends the shared base response with a list of area-store tree nodes.
 */
package com.zenronix.smc.bo.sys;

import com.zenronix.smc.bo.base.SmcIntfBaseRspBO;

import java.util.List;

/**接收网点树基础资料返回的集合相关数据
 * */
public class SmcIntfSelectAreaStoreTreeRspBO extends SmcIntfBaseRspBO {

    
    private static final long serialVersionUID = -1090063598119230663L;
    
    private List<SmcIntfAreaStoreTreeBO> areaStoreTreeList;

    /**
     * Keeps the caller's list by reference, so later changes to that list show through the getter;
     * null stays null.
     */
    public void setAreaStoreTreeList(List<SmcIntfAreaStoreTreeBO> areaStoreTreeList) {
        this.areaStoreTreeList = areaStoreTreeList;
    }

    public List<SmcIntfAreaStoreTreeBO> getAreaStoreTreeList() {
        return areaStoreTreeList;
    }
}
