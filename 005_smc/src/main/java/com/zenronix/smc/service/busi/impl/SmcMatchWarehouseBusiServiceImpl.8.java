package com.zenronix.smc.service.busi.impl;

import com.cmdc.smc.sc.api.bo.ScChannelGoodsDetailBO;
import com.cmdc.smc.sc.api.bo.ScMatchChannelWarehouseAbilityReqBO;
import com.cmdc.smc.sc.api.service.dao.SmcStockChannelInfoDAO;
import com.cmdc.smc.sc.api.service.dao.SmcStockLogicalInfoDAO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockChannelInfoPO;
import com.cmdc.smc.sc.api.service.dao.po.SmcStockLogicalInfoPO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhDetailBO;
import com.zenronix.smc.api.ability.bo.SmcMatchWhReqBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.SmcMatchWarehouseBusiService;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SmcMatchWarehouseBusiServiceImpl implements SmcMatchWarehouseBusiService {
    private static final Logger log = LoggerFactory.getLogger(SmcMatchWarehouseBusiServiceImpl.class);

    @Autowired
    private SmcStockChannelInfoDAO smcStockChannelInfoDAO;

    @Autowired
    private SmcStockLogicalInfoDAO smcStockLogicalInfoDAO;

    /**
     * 获取触点仓库存信息
     */
    private Long getChannelInfo(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            // Quantities for a material code that appears on several detail lines are summed. For
            // example, two lines for the same code with operNum 2 and 3 leave 5 in saleNumMap. The
            // put return value is unused. A null operNum would throw on unboxing when the code
            // repeats.
            Long l = saleNumMap.containsKey(detail.getMatCode()) ? saleNumMap.put(detail.getMatCode(),
                    saleNumMap.get(detail.getMatCode()) + detail.getOperNum()) : saleNumMap.put(detail.getMatCode(),
                    detail.getOperNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            // Any DAO exception is reduced to code 0003. Only the message is logged, and the stack
            // trace is dropped.
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(),
                    matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        // The caller's list is appended to, not replaced. Rows from earlier calls with the same
        // list are kept.
        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // When the request gave only an orgId, the channel warehouse id of the first returned
            // row is written back into reqBO. The logical-stock query below depends on it, and
            // callers see the mutated request.
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }

            checkMatCodes.add(po.getMatCode());
        }

        // This runs before the logical-stock query, so a material missing from channel stock fails
        // fast with code 0002 and no second query is made.
        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            // An explicit source logical warehouse takes priority. Otherwise logical stock is
            // looked up through the channel warehouse, which may have been filled in just above.
            if (null == reqBO.getSourceLogicalWhId()) {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(),
                        matCodes);
            } else {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalWhIdAndMatCodes(reqBO.getSourceLogicalWhId(),
                        matCodes);
            }
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            // The keys are logical stock ids. A duplicate id keeps the material code of the later
            // row.
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            // When rows span several logical warehouses, the id of the last row in query order
            // wins.
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        return logicalWhId;
    }

    /**
     * This works like getChannelInfo, but saleNumMap keeps only the last quantity per material
     * code, and it returns the logical stock rows.
     */
    private List<SmcStockLogicalInfoPO> getChannelInfoNew(SmcMatchWhReqBO reqBO, Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels,
                                                          Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (SmcMatchWhDetailBO detail : reqBO.getDetails()) {
            matCodes.add(detail.getMatCode());
            // Unlike getChannelInfo, a repeated material code overwrites the earlier quantity, so
            // only the last detail line's operNum is kept. For example, lines of 2 and 3 leave 3.
            saleNumMap.put(detail.getMatCode(), detail.getOperNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(reqBO.getChannelWhId(), reqBO.getOrgId(),
                    matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            // This fills channelWhId from the first channel row so that
            // selectByChannelWhIdAndMatCodes below has a warehouse id when only orgId was
            // supplied. It mutates the caller's request.
            if (null == reqBO.getChannelWhId()) {
                reqBO.setChannelWhId(po.getChannelWhId());
            }

            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            if (null == reqBO.getSourceLogicalWhId()) {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(reqBO.getChannelWhId(),
                        matCodes);
            } else {
                logicalInfoPOS = smcStockLogicalInfoDAO.selectByLogicalWhIdAndMatCodes(reqBO.getSourceLogicalWhId(),
                        matCodes);
            }
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        // This returns the full logical stock rows rather than a single logicalWhId. The local
        // logicalWhId is assigned but not returned.
        return logicalInfoPOS;
    }

    /**
     * 获取触点仓库存信息
     */
    private Long getChannelInfo(Long channelWhId, List<ScChannelGoodsDetailBO> reqBO, Long orgId,
                                Map<String, Long> saleNumMap, List<SmcStockChannelInfoPO> channels, Map<Long, String> logicalStockMap, Set<String> matCodes) {
        Long logicalWhId = null;
        for (ScChannelGoodsDetailBO detail : reqBO) {
            matCodes.add(detail.getMatCode());
            // Quantities of repeated material codes are summed, the same way as
            // getChannelInfo(SmcMatchWhReqBO, ...), using getNum instead of operNum.
            Long l = saleNumMap.containsKey(detail.getMatCode()) ? saleNumMap.put(detail.getMatCode(),
                    saleNumMap.get(detail.getMatCode()) + detail.getNum()) : saleNumMap.put(detail.getMatCode(),
                    detail.getNum());
        }
        // step1 批量查询渠道仓库存
        List<SmcStockChannelInfoPO> channelInfoPOS = null;
        try {
            // channelWhId may be null here. This method does not fill it from the result, unlike
            // the request-based overload.
            channelInfoPOS = smcStockChannelInfoDAO.selectByWhIdAndMatCodes(channelWhId, orgId, matCodes);
        } catch (Exception e) {
            log.error("批量查询渠道库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "批量查询渠道库存失败");
        }

        if (CollectionUtils.isEmpty(channelInfoPOS)) {
            log.error("未查询到渠道库存信息");
            throw new SmcBusinessException("0002", "未查询到渠道库存信息");
        }

        channels.addAll(channelInfoPOS);

        Set<String> checkMatCodes = new HashSet<>();
        for (SmcStockChannelInfoPO po : channelInfoPOS) {
            checkMatCodes.add(po.getMatCode());
        }

        // Every requested material code must have at least one channel stock row, or code 0002 is
        // thrown naming the missing codes.
        checkMatCodes(matCodes, checkMatCodes);

        // step2 批量查询逻辑仓库存
        List<SmcStockLogicalInfoPO> logicalInfoPOS = null;
        try {
            // This overload always queries logical stock by the given channelWhId. It has no
            // source-logical-warehouse branch.
            logicalInfoPOS = smcStockLogicalInfoDAO.selectByChannelWhIdAndMatCodes(channelWhId, matCodes);
        } catch (Exception e) {
            log.error("查询逻辑库存失败：" + e.getMessage());
            throw new SmcBusinessException("0003", "查询逻辑库存失败");
        }

        if (CollectionUtils.isEmpty(logicalInfoPOS)) {
            log.error("未查询到逻辑库存信息");
            throw new SmcBusinessException("0002", "未查询到逻辑库存信息");
        }

        checkMatCodes = new HashSet<>();
        for (SmcStockLogicalInfoPO po : logicalInfoPOS) {
            logicalStockMap.put(po.getLogicalStockId(), po.getMatCode());
            logicalWhId = po.getLogicalWhId();
            checkMatCodes.add(po.getMatCode());
        }

        checkMatCodes(matCodes, checkMatCodes);
        return logicalWhId;
    }

    /**
     * 校验请求的物料编码是否都已查到
     */
    private void checkMatCodes(Set<String> matCodes, Set<String> checkMatCodes) {
        // The difference is built on a copy, so the caller's matCodes set is not modified. Extra
        // codes in checkMatCodes are ignored. Only requested codes that were not found cause a
        // failure.
        Set<String> tempMatCodes = new HashSet<>();
        tempMatCodes.addAll(matCodes);
        tempMatCodes.removeAll(checkMatCodes);
        if (CollectionUtils.isNotEmpty(tempMatCodes)) {
            log.error("未查询到物料【" + tempMatCodes + "】");
            throw new SmcBusinessException("0002", "未查询到物料【" + tempMatCodes + "】");
        }
    }

    private void allvalueCheckParam(SmcMatchWhReqBO reqBO, String methord) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
    }

    private void checkParams(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }

        // At least one of channelWhId or orgId is required. The channel lookup can work from
        // either of them.
        if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()) {
            log.error("触点仓ID和机构ID必填其一");
            throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (checkRealWhFlag && null == reqBO.getWhId()) {
            log.error("实体仓ID为空");
            throw new SmcBusinessException("0001", "实体仓ID为空");
        }

        // Shipping type may only be blank when isB2B is exactly "1".
        if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
            log.error("发货方式为空");
            throw new SmcBusinessException("0002", "发货方式为空");
        }

        Set<String> imsis = new HashSet<>();
        for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }

            if (null == detailBO.getOperNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }

            // Details without IMSIs skip the count check. For example, operNum 3 with no IMSIs
            // passes.
            if (CollectionUtils.isEmpty(detailBO.getImsis())) {
                continue;
            }
            // IMSIs are gathered into a set across all details, so duplicates across lines
            // collapse before the B2B check.
            detailBO.getImsis().forEach(item -> {
                imsis.add(item);
            });
            // The IMSI count must equal operNum. For example, operNum 2 with 3 IMSIs fails with
            // 0013. Duplicate IMSIs within one line still count separately here.
            if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                log.error("串号数量与销售数量不符");
                throw new SmcBusinessException("0013", "串号数量与销售数量不符");
            }
        }
        // The IMSI out-of-stock check runs only for B2B requests.
        if ("1".equals(reqBO.getIsB2B())) {
            imsiDoubleOutStock(imsis);
        }
    }

    private void checkParamsNew(SmcMatchWhReqBO reqBO, boolean checkRealWhFlag) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }
        if (null == reqBO.getChannelWhId() && null == reqBO.getOrgId()) {
            log.error("触点仓ID和机构ID必填其一");
            throw new SmcBusinessException("0001", "触点仓ID和机构ID必填其一");
        }

        if (CollectionUtils.isEmpty(reqBO.getDetails())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        if (checkRealWhFlag && null == reqBO.getWhId()) {
            log.error("实体仓ID为空");
            throw new SmcBusinessException("0001", "实体仓ID为空");
        }

        if (StringUtils.isBlank(reqBO.getShipType()) && !"1".equals(reqBO.getIsB2B())) {
            log.error("发货方式为空");
            throw new SmcBusinessException("0002", "发货方式为空");
        }

        Set<String> imsis = new HashSet<>();
        for (SmcMatchWhDetailBO detailBO : reqBO.getDetails()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }

            if (null == detailBO.getOperNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }

            if (CollectionUtils.isEmpty(detailBO.getImsis())) {
                continue;
            }
            detailBO.getImsis().forEach(item -> {
                imsis.add(item);
            });
            if (detailBO.getOperNum().intValue() != detailBO.getImsis().size()) {
                log.error("串号数量与销售数量不符");
                throw new SmcBusinessException("0013", "串号数量与销售数量不符");
            }
        }
        // This is the B2B check of the New variant, which also receives the request.
        if ("1".equals(reqBO.getIsB2B())) {
            imsiDoubleOutStockNew(imsis, reqBO);
        }
    }

    private void checkSourceParams(ScMatchChannelWarehouseAbilityReqBO reqBO) {
        if (null == reqBO) {
            log.error("入参为空");
            throw new SmcBusinessException("0001", "入参为空");
        }

        if (null == reqBO.getOrgId()) {
            log.error("机构ID必填");
            throw new SmcBusinessException("0001", "机构ID必填");
        }

        if (CollectionUtils.isEmpty(reqBO.getChannelGoodsDetailList())) {
            log.error("物料信息集合为空");
            throw new SmcBusinessException("0001", "物料信息集合为空");
        }

        // A blank orderType is reported with code 0002, not 0001.
        if (StringUtils.isBlank(reqBO.getOrderType())) {
            log.error("订单方式为空");
            throw new SmcBusinessException("0002", "订单方式为空");
        }

        for (ScChannelGoodsDetailBO detailBO : reqBO.getChannelGoodsDetailList()) {
            if (StringUtils.isBlank(detailBO.getMatCode())) {
                log.error("物料编码为空");
                throw new SmcBusinessException("0001", "物料编码为空");
            }

            if (null == detailBO.getNum()) {
                log.error("销售数量为空");
                throw new SmcBusinessException("0001", "销售数量为空");
            }

            // Every goods line must carry its own channel warehouse id.
            if (null == detailBO.getChannelWhId()) {
                log.error("触点仓id为空");
                throw new SmcBusinessException("0001", "触点仓id为空");
            }
        }
    }
}
