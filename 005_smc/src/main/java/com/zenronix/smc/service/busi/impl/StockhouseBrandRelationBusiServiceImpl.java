/*
 * Maintains the configuration that ties brands to a storehouse for a company, together with a
 * paged listing of those records. saveStockhouseBrandRelation dispatches on operType. "1"
 * validates the request, then checks and inserts one record per brand. "2" validates and updates
 * by unique key, and "3" validates and deletes by unique key. Any other operType does no database
 * work but still returns "0000". Mapper failures are rethrown as SmcBusinessException with code
 * "9999". Missing required fields raise code "0001".
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.StockhouseBrandRelationMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockhouseBrandRelationPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationListReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationReqBO;
import com.zenronix.smc.ability.bo.StockhouseBrandRelationRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.StockhouseBrandRelationBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;

/**
 * common STOCKHOUSE_BRAND_RELATION
 *
 */
@Service
public class StockhouseBrandRelationBusiServiceImpl implements StockhouseBrandRelationBusiService {

    private static final Logger log = LoggerFactory.getLogger(StockhouseBrandRelationBusiServiceImpl.class);

    @Autowired
    private StockhouseBrandRelationMapper stockhouseBrandRelationMapper;

    /**
     * Copies matching request properties into a single PO, stamps creator and creation time, and
     * then runs the branch selected by operType.
     */
    @Override
    public StockhouseBrandRelationRspBO saveStockhouseBrandRelation(StockhouseBrandRelationReqBO reqBO) {
        log.debug("STOCKHOUSE_BRAND_RELATION保存入参:" + JSON.toJSONString(reqBO));
        StockhouseBrandRelationRspBO rspBO = new StockhouseBrandRelationRspBO();
        StockhouseBrandRelationPO po = new StockhouseBrandRelationPO();
        // Creator and crtTime are set for all three operations, not only inserts.
        BeanUtils.copyProperties(reqBO, po);
        po.setCreator(reqBO.getmUserId());
        po.setCrtTime(new Date());
        if ("1".equals(reqBO.getOperType())) {//新增
            // Validation runs after the properties have been copied. In the add branch it checks
            // the brands list rather than the top-level brandId.
            this.validationAddReq(reqBO);
            // One PO instance is reused, and brandId and brandName are overwritten for each brand.
            // Brands are handled one at a time, so a duplicate found on the third brand throws
            // after the first two have already gone through insertRecord in this call.
            reqBO.getBrands().forEach(brand -> {
                po.setBrandId(brand.getBrandId());
                po.setBrandName(brand.getBrandName());
                StockhouseBrandRelationPO outStockhouseBrandRelationPO;
                try {
                    // 查询是否重复
                    outStockhouseBrandRelationPO =
                            stockhouseBrandRelationMapper.selectByUniKey(po);
                } catch (Exception e) {
                    throw new SmcBusinessException("9999", "查询同商家下相同品牌是否只有一个实体仓进行配置出错！");
                }
                // ObjectUtils.isEmpty is false for any non-null PO, so any existing record under
                // the unique key blocks the insert.
                if (!ObjectUtils.isEmpty(outStockhouseBrandRelationPO)) {
                    log.error("新增品牌销售限制配置出错:实体仓id:" + po.getStorehouseId() + ",商家id:" + po.getCompanyId() + ",品牌id:" + po.getBrandId() + ";不符合同商家下相同品牌仅仅可在一个实体仓进行配置的规则！");
                    throw new SmcBusinessException("9999", "商家下该品牌已配置实体仓，不可再次进行配置！");
                }
                try {
                    stockhouseBrandRelationMapper.insertRecord(po);
                } catch (Exception e) {
                    throw new SmcBusinessException("9999", "新增品牌销售限制配置出错！");
                }
            });

        } else if ("2".equals(reqBO.getOperType())) {//编辑
            // Editing requires companyId, brandId, operType and storehouseId.
            this.validationUpdReq(reqBO);

            try {
                stockhouseBrandRelationMapper.updateByUniKey(po);
            } catch (Exception e) {
                log.error("STOCKHOUSE_BRAND_RELATION编辑品牌销售限制配置出错:", e);
                throw new SmcBusinessException("9999", "编辑品牌销售限制配置出错！");
            }

        } else if ("3".equals(reqBO.getOperType())) {//删除
            // Deleting requires companyId, brandId and operType. It does not require storehouseId.
            this.validationDelReq(reqBO);
            try {
                stockhouseBrandRelationMapper.deleteByUniKey(po);
            } catch (Exception e) {
                log.error("STOCKHOUSE_BRAND_RELATION删除品牌销售限制配置出错:", e);
                throw new SmcBusinessException("9999", "删除品牌销售限制配置出错！");
            }
        }
        // This point is reached only when the chosen branch did not throw.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("STOCKHOUSE_BRAND_RELATION保存出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    @Override
    public SmcRspPageBaseBO<StockhouseBrandRelationListBO> qryStockhouseBrandRelationPage(StockhouseBrandRelationListReqBO reqBO) {
        log.debug("STOCKHOUSE_BRAND_RELATION查询列表入参:" + JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<StockhouseBrandRelationListBO> rspBO = new SmcRspPageBaseBO<>();
        try {
            // The mapper fills the Page with its totals, which are read after the query returns.
            Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
            List<StockhouseBrandRelationPO> relationPOS =
                    stockhouseBrandRelationMapper.qryStockhouseBrandRelationPage(reqBO.getmProvince(),reqBO.getStorehouseIds(), reqBO.getBrandIds(), reqBO.getOrgTreePath(), page);
            List<StockhouseBrandRelationListBO> relationListBOS =
                    new ArrayList<>();
            relationPOS.forEach(po -> {
                StockhouseBrandRelationListBO bo = new StockhouseBrandRelationListBO();
                BeanUtils.copyProperties(po, bo);
                // storehouseId is set explicitly as a String. BeanUtils.copyProperties skips
                // properties whose types are not assignable.
                bo.setStorehouseId(String.valueOf(po.getStorehouseId()));
                relationListBOS.add(bo);
            });
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            // pageNo is echoed from the request, while total and recordsTotal come from the filled
            // Page.
            rspBO.setPageNo(reqBO.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(relationListBOS);
            log.debug("STOCKHOUSE_BRAND_RELATION查询列表出参:" + JSON.toJSONString(rspBO));
            return rspBO;
        } catch (Exception e) {
            log.error("STOCKHOUSE_BRAND_RELATION查询品牌销售限制配置列表出错:", e);
            throw new SmcBusinessException("9999", "查询品牌销售限制配置列表出错！");
        }
    }

    //新增必传字段校验
    private void validationAddReq(StockhouseBrandRelationReqBO reqBO) {
        //入参为空
        if (ObjectUtils.isEmpty(reqBO)) {
            log.error("品牌销售限制配置入参为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参为空");
        }

        // The checks run in a fixed order, so the first missing field decides which "0001" message
        // the caller sees.
        if (ObjectUtils.isEmpty(reqBO.getCompanyId())) {
            log.error("品牌销售限制配置入参公司ID为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参公司ID为空");
        }

        if (ObjectUtils.isEmpty(reqBO.getStorehouseId())) {
            log.error("品牌销售限制配置入参实体仓ID为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参实体仓ID为空");
        }

        if (CollectionUtils.isEmpty(reqBO.getBrands())) {
            log.error("品牌销售限制配置入参品牌信息为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参品牌信息为空");
        }

        // Each brand must have a brandId and a non-blank brandName. The first bad brand aborts the
        // request before any database call.
        reqBO.getBrands().forEach(brand -> {
            if (ObjectUtils.isEmpty(brand.getBrandId())) {
                log.error("品牌销售限制配置入参品牌ID为空");
                throw new SmcBusinessException("0001", "品牌销售限制配置入参品牌ID为空");
            }
            if (StringUtils.isBlank(brand.getBrandName())) {
                log.error("品牌销售限制配置入参品牌名称为空");
                throw new SmcBusinessException("0001", "品牌销售限制配置入参品牌名称为空");
            }
        });

        // operType is checked last. In the save flow it has already matched "1" to reach this
        // method.
        if (ObjectUtils.isEmpty(reqBO.getOperType())) {
            log.error("品牌销售限制配置入参操作类型为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参操作类型为空");
        }
    }

    //编辑必传字段校验
    private void validationUpdReq(StockhouseBrandRelationReqBO reqBO) {
        // Reuses the delete checks and then adds storehouseId. A request missing both companyId
        // and storehouseId therefore reports companyId.
        this.validationDelReq(reqBO);

        if (ObjectUtils.isEmpty(reqBO.getStorehouseId())) {
            log.error("品牌销售限制配置入参实体仓ID为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参实体仓ID为空");
        }
    }

    //删除必传字段校验
    private void validationDelReq(StockhouseBrandRelationReqBO reqBO) {
        //入参为空
        if (ObjectUtils.isEmpty(reqBO)) {
            log.error("品牌销售限制配置入参为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参为空");
        }

        if (ObjectUtils.isEmpty(reqBO.getCompanyId())) {
            log.error("品牌销售限制配置入参公司ID为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参公司ID为空");
        }

        // Edit and delete read the top-level brandId, unlike add, which reads brandId from each
        // entry of brands.
        if (ObjectUtils.isEmpty(reqBO.getBrandId())) {
            log.error("品牌销售限制配置入参品牌ID为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参品牌ID为空");
        }

        if (ObjectUtils.isEmpty(reqBO.getOperType())) {
            log.error("品牌销售限制配置入参操作类型为空");
            throw new SmcBusinessException("0001", "品牌销售限制配置入参操作类型为空");
        }
    }
}
