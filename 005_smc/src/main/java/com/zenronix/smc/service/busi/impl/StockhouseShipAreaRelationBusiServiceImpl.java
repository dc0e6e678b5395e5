/*
 * Maintains and lists the links between a physical warehouse and the areas it ships to first.
 * Saving validates the request and builds one PO from it. By operation type, it then adds rows
 * after a duplicate check (1), replaces all of the warehouse's rows (2) or deletes them (3),
 * writing one row per city code. Listing pages through the relations and turns province and city
 * codes into names using an area map read from the cache. Failures are logged and rethrown as
 * SmcBusinessException with code 9999, and saving runs in one transaction rolled back on any
 * exception.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.StockhouseShipAreaRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockhouseShipAreaRelationPO;
import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.db.Page;
import com.zenronix.newretail.report.constant.ReportCommConstant;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseShipAreaRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.StockhouseShipAreaRelationBusiService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * 实体仓优先发货区域配置
 */
@Service
public class StockhouseShipAreaRelationBusiServiceImpl implements StockhouseShipAreaRelationBusiService {

    private static final Logger log = LoggerFactory.getLogger(StockhouseShipAreaRelationBusiServiceImpl.class);

    @Autowired
    private StockhouseShipAreaRelationMapper stockhouseShipAreaRelationMapper;

    @Autowired
    private CacheClient cacheClient;

    /**
     * 实体仓优先发货区域保存
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public StockhouseShipAreaRelationRspBO saveStockhouseShipAreaRelation(StockhouseShipAreaRelationReqBO reqBO) {
        log.debug("STOCKHOUSE_SHIP_AREA_RELATION保存入参:" + JSON.toJSONString(reqBO));
        //参数校验
        validationSaveReq(reqBO);
        StockhouseShipAreaRelationRspBO rspBO = new StockhouseShipAreaRelationRspBO();
        StockhouseShipAreaRelationPO po = new StockhouseShipAreaRelationPO();
        BeanUtils.copyProperties(reqBO, po);
        // The request holds the warehouse ID as text while the PO holds a Long. A non-numeric
        // value throws NumberFormatException here, outside any try block and before any database
        // work.
        po.setStorehouseId(Long.parseLong(reqBO.getStorehouseId()));
        //删除操作不校验公司ID，可能为空
        if (!ObjectUtils.isEmpty(reqBO.getCompanyId())) {
            po.setCompanyId(Long.parseLong(reqBO.getCompanyId()));
        }
        // Creator and creation time are set for every operation type, so rows reinserted during an
        // edit get a fresh creation time.
        po.setCreator(reqBO.getmUserId());
        po.setCrtTime(new Date());
        // Types 1 and 2 both end by inserting rows, and type 3 only deletes. Any other type
        // touches nothing and still falls through to the success response.
        if ("1".equals(reqBO.getOperType()) || "2".equals(reqBO.getOperType())) {
            if ("1".equals(reqBO.getOperType())) {
                //查询表中是否存在当前实体仓和区域组合，
                List<StockhouseShipAreaRelationPO> stockhouseShipAreaRelationPOS = null;
                try {
                    // The PO built so far is the lookup condition. A non-empty result means the
                    // combination exists, and the add is refused before anything is inserted.
                    stockhouseShipAreaRelationPOS = stockhouseShipAreaRelationMapper.selectByIdAndCodes(po);
                } catch (Exception e) {
                    log.error("STOCKHOUSE_SHIP_AREA_RELATION新增实体仓优先发货区域出错:", e);
                    throw new SmcBusinessException("9999", "新增实体仓优先发货区域出错！");
                }
                if (!CollectionUtils.isEmpty(stockhouseShipAreaRelationPOS)) {
                    log.error("STOCKHOUSE_SHIP_AREA_RELATION:该实体仓和优先区域已配置，勿重复配置");
                    throw new SmcBusinessException("9999", "该实体仓和优先区域已配置，勿重复配置！");
                }
            }
            if ("2".equals(reqBO.getOperType())) {
                try {
                    // Updater and update time go onto the same PO that is inserted below, so the
                    // replacement rows carry them.
                    po.setUpdater(reqBO.getmUserId());
                    po.setUpdTime(new Date());
                    //编辑时需要删除之前的实体仓和优先区域关系，再新增
                    stockhouseShipAreaRelationMapper.deleteByStorehouseId(Long.parseLong(reqBO.getStorehouseId()));
                } catch (Exception e) {
                    log.error("STOCKHOUSE_SHIP_AREA_RELATION编辑实体仓优先发货区域出错:", e);
                    throw new SmcBusinessException("9999", "编辑实体仓优先发货区域出错！");
                }
            }
            //新增或编辑行为都是操作现有关系，再新增
            try {
                //分别将实体仓与优先区域关系添加到表中
                reqBO.getCityCode().stream().forEach(cityCode -> {
                    // One PO is reused for every city, with only cityCode changing between
                    // inserts, so each row shares warehouse, company and audit fields. A list of
                    // two city codes inserts two rows.
                    po.setCityCode(cityCode);
                    stockhouseShipAreaRelationMapper.insert(po);
                });
            } catch (Exception e) {
                // Rollback covers any exception, so a failed insert during an edit also undoes the
                // earlier deleteByStorehouseId and leaves the old relations in place.
                log.error("STOCKHOUSE_SHIP_AREA_RELATION新增实体仓优先发货区域出错:", e);
                throw new SmcBusinessException("9999", "新增实体仓优先发货区域出错！");
            }

        } else if ("3".equals(reqBO.getOperType())) {
            //删除实体仓和优先区域关系
            try {
                // Only the warehouse ID is passed, so every relation of that warehouse is removed,
                // whatever its company or city.
                stockhouseShipAreaRelationMapper.deleteByStorehouseId(Long.parseLong(reqBO.getStorehouseId()));
            } catch (Exception e) {
                log.error("STOCKHOUSE_SHIP_AREA_RELATION删除实体仓优先发货区域出错:", e);
                throw new SmcBusinessException("9999", "删除实体仓优先发货区域出错！");
            }

        }
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("STOCKHOUSE_SHIP_AREA_RELATION保存出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * 实体仓优先发货区域列表查询
     */
    @Override
    public SmcRspPageBaseBO<StockhouseShipAreaRelationListBO> qryStockhouseShipAreaRelation(StockhouseShipAreaRelationListReqBO reqBO) {
        log.debug("STOCKHOUSE_SHIP_AREA_RELATION查询列表入参:" + JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<StockhouseShipAreaRelationListBO> rspBO = new SmcRspPageBaseBO<>();
        try {
            // The same Page passed to the mapper is read back below for total pages and total
            // count, so those values depend on what the query stores in it.
            Page page = new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
            List<StockhouseShipAreaRelationPO> stockhouseShipAreaRelationPOS = null;
            try {
                stockhouseShipAreaRelationPOS = stockhouseShipAreaRelationMapper.selectRelationList(reqBO.getmOrgPath(), reqBO.getOrgTreePath(), reqBO.getStorehouseCode(),
                        reqBO.getStorehouseId(), reqBO.getProvinceCode(), reqBO.getCityCode(), page);
            } catch (Exception e) {
                log.error("STOCKHOUSE_SHIP_AREA_RELATION查询实体仓优先发货区域配置出错:", e);
                // The outer catch catches this again and replaces it with the broader list error,
                // so callers see only that message.
                throw new SmcBusinessException("9999", "查询实体仓优先发货区域配置出错！");
            }
            Map<String, String> areaMap = new HashMap<>();
            // When the cache has no value for the key or it is empty, the empty map is kept and
            // every name below comes out blank or unset.
            Object value = cacheClient.get(ReportCommConstant.AUTHORITY_AREA_KEY);
            //判空
            if (!ObjectUtils.isEmpty(value)) {
                areaMap = (Map<String, String>) value;
            }
            List<StockhouseShipAreaRelationListBO> relationListBOS = new ArrayList<>();
            // Lambdas may only capture effectively final variables, and areaMap can be reassigned
            // above, hence this second reference.
            Map<String, String> finalAreaMap = areaMap;
            stockhouseShipAreaRelationPOS.forEach(po -> {
                StockhouseShipAreaRelationListBO bo = new StockhouseShipAreaRelationListBO();
                BeanUtils.copyProperties(po, bo);
                bo.setStorehouseId(String.valueOf(po.getStorehouseId()));
                bo.setCompanyId(String.valueOf(po.getCompanyId()));
                bo.setProvinceName(StringUtils.isBlank(finalAreaMap.get(po.getProvinceCode())) ? "" : finalAreaMap.get(po.getProvinceCode()));
                if (StringUtils.isNotBlank(po.getCityCode())) {
                    // A row's cityCode may hold several comma-separated codes. Each is looked up,
                    // codes without a name are dropped and the names are rejoined. For "c1,c2"
                    // where only c1 maps to "X", cityName is "X"; if none map, cityName stays
                    // unset.
                    String cityName = Arrays.stream(po.getCityCode().split(",")).map(city -> finalAreaMap.get(city)).filter(name -> StringUtils.isNotBlank(name)).collect(Collectors.joining(","));
                    if (StringUtils.isNotBlank(cityName)) {
                        bo.setCityName(cityName);
                    }
                }
                relationListBOS.add(bo);
            });
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(relationListBOS);
            log.debug("STOCKHOUSE_SHIP_AREA_RELATION查询列表出参:" + JSON.toJSONString(rspBO));
        } catch (Exception e) {
            log.error("STOCKHOUSE_SHIP_AREA_RELATION查询实体仓优先区域配置列表出错:", e);
            throw new SmcBusinessException("9999", "查询实体仓优先区域配置列表出错！");
        }
        return rspBO;
    }


    /**
     * 参数校验
     */
    private void validationSaveReq(StockhouseShipAreaRelationReqBO reqBO) {
        // Checks stop at the first failure with code 0001, in this order: request, operation type,
        // warehouse ID, then, unless the type is 3, company ID and a non-empty city code list.
        // ObjectUtils.isEmpty treats null and an empty string alike.
        if (ObjectUtils.isEmpty(reqBO)) {
            log.error("实体仓优先发货区域配置入参为空");
            throw new SmcBusinessException("0001", "实体仓优先发货区域配置入参为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getOperType())) {
            log.error("实体仓优先发货区域配置入参操作类型为空");
            throw new SmcBusinessException("0001", "实体仓优先发货区域配置入参操作类型为空");
        }
        if (ObjectUtils.isEmpty(reqBO.getStorehouseId())) {
            log.error("实体仓优先发货区域配置入参仓库ID为空");
            throw new SmcBusinessException("0001", "实体仓优先发货区域配置入参仓库ID为空");
        }
        // Type 3 never inserts rows, so it needs only the warehouse ID.
        if (!"3".equals(reqBO.getOperType())) {
            if (ObjectUtils.isEmpty(reqBO.getCompanyId())) {
                log.error("实体仓优先发货区域配置入参公司ID为空");
                throw new SmcBusinessException("0001", "实体仓优先发货区域配置入参公司ID为空");
            }
            if (CollectionUtils.isEmpty(reqBO.getCityCode())) {
                log.error("实体仓优先发货区域配置入参优先区域信息为空");
                throw new SmcBusinessException("0001", "实体仓优先发货区域配置入参优先区域信息为空");
            }
        }
    }
}
