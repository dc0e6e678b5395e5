/*
 * Builds one page of stock movement records for an outbound stock query and returns them with
 * paging counters. Request filters go into a StockChangeObjectPO. Missing date bounds, object
 * type, state and approval status are replaced by defaults, so the mapper always gets a date
 * window and either a single code or a code list for each of those three fields. Each returned row
 * becomes a StockBillObjectBO: the object type label comes from the dictionary service, and each
 * present in/out storehouse id is resolved to a name, one lookup per row and per storehouse.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcQryOutStockListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockBillObjectBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcQryOutStockListBusiService;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcQryOutStockListBusiServiceImpl implements SmcQryOutStockListBusiService {

    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;

    @Override
    public SmcQryOutStockListAbilityRspBO qryOutStockList(SmcQryOutStockListAbilityReqBO req){
        SmcQryOutStockListAbilityRspBO rspBO = new SmcQryOutStockListAbilityRspBO();
        List<StockBillObjectBO> stockBillObjectBOS = new ArrayList<StockBillObjectBO>();
        StockChangeObjectPO stockChangeObjectPO = new StockChangeObjectPO();
        // The start date is expected as a bare day; appending midnight makes the bound cover that
        // whole day, and the end bound below appends 23:59:59, so equal start and end days give a
        // full one-day window.
        if (req.getOutStockDateStart()!=null) {
            stockChangeObjectPO.setBeginDate(DateUtils.strToDate(req.getOutStockDateStart()+" 00:00:00","yyyy-MM-dd HH:mm:ss"));
        } else {
            // With no start date, the lower bound comes from DateUtil.getDateBeforeThree().
            stockChangeObjectPO.setBeginDate(DateUtil.getDateBeforeThree());
        }
        if (req.getOutStockDateEnd()!=null) {
            stockChangeObjectPO.setEndDate(DateUtils.strToDate(req.getOutStockDateEnd()+" 23:59:59","yyyy-MM-dd HH:mm:ss"));
        } else {
            // With no end date, the window ends at the moment of the call.
            stockChangeObjectPO.setEndDate(new Date());
        }
        if (req.getInStoreNo() != null) {
            stockChangeObjectPO.setInStoreNo(req.getInStoreNo());
        }
        // A requested type is matched exactly; otherwise the query is limited to the three listed
        // type codes through objectTypeList.
        if (req.getObjectType()!=null) {
            stockChangeObjectPO.setObjectType(req.getObjectType());
        } else {
            List<String> objectTypeList = new ArrayList<String>();
            objectTypeList.add("06");
            objectTypeList.add("08");
            objectTypeList.add("07");
            stockChangeObjectPO.setObjectTypeList(objectTypeList);
        }
        if (req.getOutStoreNo()!=null) {
            stockChangeObjectPO.setOutStoreNo(req.getOutStoreNo());
            // The out store number filters both the outStoreNo and storehouseId columns.
            stockChangeObjectPO.setStorehouseId(req.getOutStoreNo());
        }
        if (req.getObjectId()!=null) {
            stockChangeObjectPO.setObjectId(req.getObjectId());
        }
        // As with type, an explicit state is matched exactly, else the three listed state codes
        // are allowed.
        if (req.getObjectState()!=null) {
            stockChangeObjectPO.setObjectState(req.getObjectState());
        } else {
            List<String> objectStateList = new ArrayList<String>();
            objectStateList.add("02");
            objectStateList.add("01");
            objectStateList.add("03");
            stockChangeObjectPO.setObjectStateList(objectStateList);
        }
        // An explicit approval status is matched exactly, else the three listed codes are allowed.
        if (req.getApprovalStatus()!=null) {
            stockChangeObjectPO.setApprovalStatus(req.getApprovalStatus());
        } else {
            List<String> approvalStatusList = new ArrayList<String>();
            approvalStatusList.add("01");
            approvalStatusList.add("03");
            approvalStatusList.add("02");
            stockChangeObjectPO.setApprovalStatusList(approvalStatusList);
        }
        // Newest records come first; the string is handed to the mapper as the ordering clause.
        stockChangeObjectPO.setOrderBy(" create_time desc");
        // Page number and size are passed through from the request unchecked; the totals are read
        // from this same Page after getListPage runs.
        Page<StockChangeObjectPO> page = new Page<StockChangeObjectPO>(req.getPageNo(),req.getPageSize());
        List<StockChangeObjectPO> stockChangeObjectPOS = stockChangeObjectMapper.getListPage(stockChangeObjectPO,page);
        for (StockChangeObjectPO changeObjectPO : stockChangeObjectPOS) {
            StockBillObjectBO objectBO = new StockBillObjectBO();
            objectBO.setObjectId(changeObjectPO.getObjectId().toString());
            objectBO.setObjectType(changeObjectPO.getObjectType());
            // The label is looked up under the OBJECT_TYPE dictionary group, one service call per
            // row.
            String objectTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_TYPE",changeObjectPO.getObjectType());
            objectBO.setObjectTypeStr(objectTypeStr);
            // The record's creation time is exposed as inStoreDate, formatted as yyyy-MM-dd
            // HH:mm:ss.
            objectBO.setInStoreDate(DateUtils.dateToStr(changeObjectPO.getCreateTime(),"yyyy-MM-dd HH:mm:ss"));
            objectBO.setCreateOperName(changeObjectPO.getCreateOperName());
            // String concatenation turns a null id into the text "null" rather than a null field.
            objectBO.setStorehouseId(changeObjectPO.getStorehouseId()+"");
            // Store number and name are only set when the id exists; otherwise both response
            // fields stay unset.
            if (changeObjectPO.getInStoreNo()!=null) {
                objectBO.setInStoreNo(changeObjectPO.getInStoreNo()+"");
                objectBO.setInStoreName(qryStorehouseName(changeObjectPO.getInStoreNo()));
            }
            if (changeObjectPO.getOutStoreNo()!=null) {
                objectBO.setOutStoreNo(changeObjectPO.getOutStoreNo()+"");
                objectBO.setOutStoreName(qryStorehouseName(changeObjectPO.getOutStoreNo()));
            }
            objectBO.setCreateOperId(changeObjectPO.getCreateOperId()+"");
            objectBO.setCreateOperName(changeObjectPO.getCreateOperName());
            stockBillObjectBOS.add(objectBO);
        }
        rspBO.setRows(stockBillObjectBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Every path that reaches here reports code 0000, including an empty page.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Resolves a storehouse name by id; when no row matches it falls back to the id as text, e.g.
     * id 12 with no record yields "12".
     */
    private String qryStorehouseName(Long storeId){
        StockhouseInfoPO initStockhouseInfoPO = new StockhouseInfoPO();
        initStockhouseInfoPO.setStorehouseId(storeId);
        StockhouseInfoPO resultInfoPO = stockhouseInfoMapper.getModelBy(initStockhouseInfoPO);
        if (resultInfoPO!=null) {
            return resultInfoPO.getStorehouseName();
        } else {
            return (storeId+"");
        }
    }

}
