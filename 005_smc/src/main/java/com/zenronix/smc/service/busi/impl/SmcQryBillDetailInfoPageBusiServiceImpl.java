/*
 * Builds one BillDetailInfoPO filter from the request, taking storehouses either from explicit ids
 * or from a company, province, city or name lookup, then runs a paged or unpaged mapper query.
 * Matching rows are enriched with storehouse details fetched in one batch by id and mapped into
 * SmcStockInstanceBO. An empty storehouse lookup and an empty result both return code 0000 with an
 * empty row list rather than an error.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.common.bo.SmcStockInstanceBO;
import com.zenronix.smc.dao.BillDetailInfoMapper;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.po.BillDetailInfoPO;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.SmcQryBillDetailInfoPageBusiService;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcQryBillDetailInfoPageBusiRspBO;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 账本明细分页查询：按仓库(或公司/省/市/仓库名称定位的仓库)、账本类型、单据、单品、串码和时间查询账本明细
 * (smc_bill_detail_info)，每行带出仓库名称、公司和省市。pageQueryFlag 为 false 时不分页。
 */
@Service
public class SmcQryBillDetailInfoPageBusiServiceImpl implements SmcQryBillDetailInfoPageBusiService {

    @Autowired
    private BillDetailInfoMapper billDetailInfoMapper;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Override
    public SmcQryBillDetailInfoPageBusiRspBO qryBillDetailInfoPage(SmcQryBillDetailInfoPageBusiReqBO reqBO) {
        SmcQryBillDetailInfoPageBusiRspBO rspBO = new SmcQryBillDetailInfoPageBusiRspBO();
        // Rows start as an empty list so the early returns never hand back null rows.
        rspBO.setRows(new ArrayList<>());

        BillDetailInfoPO po = new BillDetailInfoPO();
        po.setObjectId(reqBO.getObjectId());
        po.setObjectTypeList(reqBO.getObjectTypes());
        po.setSkuId(reqBO.getSkuId());
        // A blank IMSI is normalised to null, so whitespace-only input is treated the same as
        // none.
        po.setImsi(StringUtils.isBlank(reqBO.getImsi()) ? null : reqBO.getImsi());
        List<String> imsis = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getImsis())) {
            imsis.addAll(reqBO.getImsis());
        }
        if (StringUtils.isNotBlank(reqBO.getImsiStr())) {
            // imsiStr is split on commas with the whitespace around them dropped: " a , b,c "
            // trims to "a , b,c" and splits into a, b and c. Entries from imsis and imsiStr are
            // concatenated without removing duplicates.
            imsis.addAll(Arrays.asList(reqBO.getImsiStr().trim().split("\\s*,\\s*")));
        }
        // Always set, possibly empty; an empty list reaches the mapper rather than null.
        po.setImsiList(imsis);
        po.setStartTime(reqBO.getStartTime());
        po.setEndTime(reqBO.getEndTime());
        po.setOrgTreePath(StringUtils.isBlank(reqBO.getOrgTreePath()) ? null : reqBO.getOrgTreePath());

        // Explicit storehouseIds take precedence; the company, province, city and name lookup runs
        // only when that list is null or empty.
        List<Long> storehouseIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(reqBO.getStorehouseIds())) {
            for (String id : reqBO.getStorehouseIds()) {
                // Long.valueOf throws NumberFormatException on a non-numeric id, and that
                // exception leaves the method.
                storehouseIds.add(Long.valueOf(id));
            }
        } else if (StringUtils.isNotBlank(reqBO.getCompanyId()) || StringUtils.isNotBlank(reqBO.getProvId())
                || StringUtils.isNotBlank(reqBO.getCityId()) || StringUtils.isNotBlank(reqBO.getStorehouseName())) {
            // 公司、省、市、仓库名称先定位仓库
            StockhouseInfoPO storeQuery = new StockhouseInfoPO();
            storeQuery.setCompanyId(StringUtils.isBlank(reqBO.getCompanyId()) ? null : reqBO.getCompanyId());
            storeQuery.setProvId(StringUtils.isBlank(reqBO.getProvId()) ? null : reqBO.getProvId());
            storeQuery.setCityId(StringUtils.isBlank(reqBO.getCityId()) ? null : reqBO.getCityId());
            storeQuery.setStorehouseName(StringUtils.isBlank(reqBO.getStorehouseName()) ? null : reqBO.getStorehouseName());
            // Blank criteria were turned into null above; the enclosing condition guarantees at
            // least one is set.
            List<StockhouseInfoPO> stores = stockhouseInfoMapper.getList(storeQuery);
            // No matching storehouse means no bill row can match, so it returns before querying
            // bill details, with total and recordsTotal both zero.
            if (CollectionUtils.isEmpty(stores)) {
                rspBO.setPageNo(reqBO.getPageNo());
                rspBO.setTotal(0);
                rspBO.setRecordsTotal(0);
                rspBO.setRespCode("0000");
                rspBO.setRespDesc("账本明细查询结果为空");
                return rspBO;
            }
            for (StockhouseInfoPO store : stores) {
                storehouseIds.add(store.getStorehouseId());
            }
        }
        // Empty when the request gave neither storehouse ids nor any lookup criteria.
        po.setStorehouseIdList(storehouseIds);

        List<BillDetailInfoPO> pos;
        // Only an explicit FALSE turns paging off; null, like TRUE, takes the paged branch.
        if (Boolean.FALSE.equals(reqBO.getPageQueryFlag())) {
            pos = billDetailInfoMapper.getList(po);
            // Unpaged results are reported as one page: 37 rows gives pageNo 1, total 1 and
            // recordsTotal 37.
            rspBO.setPageNo(1);
            rspBO.setTotal(1);
            rspBO.setRecordsTotal(pos == null ? 0 : pos.size());
        } else {
            // A null pageNo defaults to 1 and a null pageSize to 10.
            Page<BillDetailInfoPO> page = new Page<>(reqBO.getPageNo() == null ? 1 : reqBO.getPageNo(),
                    reqBO.getPageSize() == null ? 10 : reqBO.getPageSize());
            pos = billDetailInfoMapper.getListPage(po, page);
            // Paging figures are read back from the Page object after the mapper call.
            rspBO.setPageNo(page.getPageNo());
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
        }
        // An empty result still returns 0000, with the paging figures already set above.
        if (CollectionUtils.isEmpty(pos)) {
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("账本明细查询结果为空");
            return rspBO;
        }

        // Collecting the ids in a set lets one selectByIds call cover every row: 10 rows spread
        // over 3 storehouses trigger a single lookup for those 3 ids.
        Set<Long> whIds = new HashSet<>();
        for (BillDetailInfoPO detail : pos) {
            whIds.add(detail.getStorehouseId());
        }
        Map<Long, StockhouseInfoPO> storeMap = new HashMap<>();
        List<StockhouseInfoPO> stores = stockhouseInfoMapper.selectByIds(whIds);
        // A storehouse that is not found leaves its rows without name, company or region fields
        // rather than failing the query.
        if (!CollectionUtils.isEmpty(stores)) {
            for (StockhouseInfoPO store : stores) {
                storeMap.put(store.getStorehouseId(), store);
            }
        }
        List<SmcStockInstanceBO> rows = new ArrayList<>(pos.size());
        for (BillDetailInfoPO detail : pos) {
            SmcStockInstanceBO bo = new SmcStockInstanceBO();
            bo.setObjectId(detail.getObjectId());
            bo.setObjectType(detail.getObjectType());
            bo.setStorehouseId(detail.getStorehouseId());
            bo.setSkuId(detail.getSkuId());
            // The material code is placed in the materialId field of the response row.
            bo.setMaterialId(detail.getMaterialCode());
            bo.setImsi(detail.getImsi());
            bo.setRemark(detail.getRemark());
            bo.setCreateTime(detail.getCreateTime());
            bo.setCreateOperName(detail.getCreateName());
            StockhouseInfoPO store = storeMap.get(detail.getStorehouseId());
            if (store != null) {
                bo.setStorehouseName(store.getStorehouseName());
                bo.setCompanyId(store.getCompanyId());
                bo.setCompanyName(store.getCompanyName());
                bo.setProvId(store.getProvId());
                bo.setCityId(store.getCityId());
                bo.setCountyId(store.getCountyId());
                bo.setShopId(store.getShopId());
                bo.setOrgTreePath(store.getOrgTreePath());
            }
            rows.add(bo);
        }
        // rows keeps the order of pos, so the order returned by the mapper is preserved.
        rspBO.setRows(rows);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("账本明细查询成功");
        return rspBO;
    }
}
