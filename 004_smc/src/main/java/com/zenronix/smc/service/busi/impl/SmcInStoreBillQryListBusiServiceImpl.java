/*
 * Builds one page of the receiving (in-store) bill list. It turns the request's optional filters
 * into a StockChangeObjectPO query and runs a paged mapper query ordered by newest create_time.
 * Each returned row is mapped into a StockBillObjectBO, with a dictionary label for its type and
 * names for its warehouses. qryStorehouseName does one warehouse lookup per store number on each
 * row. The response copies the page number and totals from the same Page object that was passed to
 * the mapper.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.common.util.DateUtils;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityReqBO;
import com.zenronix.smc.ability.bo.SmcInStoreBillQryListAbilityRspBO;
import com.zenronix.smc.ability.bo.StockBillObjectBO;
import com.zenronix.smc.dao.StockChangeObjectMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.StockChangeObjectPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.atom.SmcDicDictionaryAtomService;
import com.zenronix.smc.service.busi.SmcInStoreBillQryListBusiService;
import com.zenronix.smc.util.DateUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 入库列表查询业务服务层实现类
 */
@Service
public class SmcInStoreBillQryListBusiServiceImpl implements SmcInStoreBillQryListBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcInStoreBillQryListBusiServiceImpl.class);
    @Autowired
    private StockChangeObjectMapper stockChangeObjectMapper;
    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;
    @Autowired
    private SmcDicDictionaryAtomService smcDicDictionaryAtomService;

    @Override
    public SmcInStoreBillQryListAbilityRspBO qryInStoreBillList(SmcInStoreBillQryListAbilityReqBO reqBO) {
        SmcInStoreBillQryListAbilityRspBO rspBO = new SmcInStoreBillQryListAbilityRspBO();
        List<StockBillObjectBO> stockBillObjectBOS = new ArrayList<>();
        StockChangeObjectPO po = new StockChangeObjectPO();
        //收货起始日期
        if (reqBO.getBeginDate() != null) {
            // The request date is expected as "yyyy-MM-dd". Appending " 00:00:00" makes the range
            // start at the first second of that day.
            po.setBeginDate(DateUtils.strToDate(reqBO.getBeginDate() + " 00:00:00", "yyyy-MM-dd HH:mm:ss"));
        } else {
            //默认起始日期
            po.setBeginDate(DateUtil.getDateBeforeThree());
        }
        if (reqBO.getEndDate() != null) {
            //收货结束日期
            po.setEndDate(DateUtils.strToDate(reqBO.getEndDate() + " 23:59:59", "yyyy-MM-dd HH:mm:ss"));
        } else {
            //默认当前日期
            po.setEndDate(new Date());
        }
        // A given in-store number fills both the inStoreNo and the storehouseId filters of the
        // query object.
        if (reqBO.getInStoreNo() != null) {
            po.setInStoreNo(reqBO.getInStoreNo());
            po.setStorehouseId(reqBO.getInStoreNo());
        }
        //入库单类型
        if (reqBO.getObjectType() != null) {
            po.setObjectType(reqBO.getObjectType());
        } else {
            // When no single type is requested, the query is limited to the three object type
            // codes in this list, via objectTypeList instead of objectType.
            List<String> objectTypeList = new ArrayList<>();
            objectTypeList.add("02");
            objectTypeList.add("04");
            objectTypeList.add("03");
            po.setObjectTypeList(objectTypeList);
        }
        if (reqBO.getOutStoreNo() != null) {
            po.setOutStoreNo(reqBO.getOutStoreNo());
        }
        //出入库单编号
        if (reqBO.getObjectId() != null) {
            po.setObjectId(reqBO.getObjectId());
        }
        //入库订单编号
        if (reqBO.getRelativeObjectId() != null) {
            po.setRelativeObjectId(reqBO.getRelativeObjectId());
        }
        // The value is passed as the order clause, so newest bills come first.
        po.setOrderBy(" create_time desc");
        // Paging follows the request's pageNo and pageSize. The same Page instance is read back
        // below for the totals.
        Page<StockChangeObjectPO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<StockChangeObjectPO> stockChangeObjectPOS = stockChangeObjectMapper.getListPage(po, page);
        for (StockChangeObjectPO stockChangeObjectPO : stockChangeObjectPOS) {
            StockBillObjectBO stockBillObjectBO = new StockBillObjectBO();
            //编号
            stockBillObjectBO.setObjectId(stockChangeObjectPO.getObjectId().toString());
            //单据类型
            stockBillObjectBO.setObjectType(stockChangeObjectPO.getObjectType());
            // One dictionary lookup per row turns the raw type code into its OBJECT_TYPE label.
            String objectTypeStr = smcDicDictionaryAtomService.queryDictByPcodeAndCode("OBJECT_TYPE", stockChangeObjectPO.getObjectType());
            stockBillObjectBO.setObjectTypeStr(objectTypeStr);
            //入库日期
            stockBillObjectBO.setInStoreDate(DateUtils.dateToStr(stockChangeObjectPO.getCreateTime(), "yyyy-MM-dd HH:mm:ss"));
            //创建人名称
            stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
            //仓库编码
            stockBillObjectBO.setStorehouseId(stockChangeObjectPO.getStorehouseId() + "");
            //入库仓编码
            if (stockChangeObjectPO.getInStoreNo() != null) {
                stockBillObjectBO.setInStoreNo(stockChangeObjectPO.getInStoreNo() + "");
                //入库仓编码 名称
                stockBillObjectBO.setInStoreName(qryStorehouseName(stockChangeObjectPO.getInStoreNo()));
            }
            //出库仓编码
            if (stockChangeObjectPO.getOutStoreNo() != null) {
                stockBillObjectBO.setOutStoreNo(stockChangeObjectPO.getOutStoreNo() + "");
                //出库仓编码 名称
                stockBillObjectBO.setOutStoreName(qryStorehouseName(stockChangeObjectPO.getOutStoreNo()));
            }
            //入库订单编号
            if (stockChangeObjectPO.getRelativeObjectId() != null) {
                stockBillObjectBO.setRelativeObjectId(stockChangeObjectPO.getRelativeObjectId().toString());
            }
            //创建人id
            stockBillObjectBO.setCreateOperId(stockChangeObjectPO.getCreateOperId() + "");
            //创建人名称
            stockBillObjectBO.setCreateOperName(stockChangeObjectPO.getCreateOperName());
            stockBillObjectBOS.add(stockBillObjectBO);
        }
        rspBO.setRows(stockBillObjectBOS);
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // The success code is set unconditionally. Any failure in the mapper or dictionary calls
        // propagates as an exception instead.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("成功");
        return rspBO;
    }

    /**
     * Looks up the warehouse record by id and returns its name. When no record matches, it returns
     * the id itself as text; for example, id 15 with no record yields "15".
     */
    private String qryStorehouseName(Long storeId) {
        StockhouseInfoPO housePO = new StockhouseInfoPO();
        housePO.setStorehouseId(storeId);
        StockhouseInfoPO resultPO = stockhouseInfoMapper.getModelBy(housePO);
        if (resultPO != null) {
            return resultPO.getStorehouseName();
        }
        return storeId + "";
    }
}
