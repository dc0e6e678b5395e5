/*
 * Exposes stocktake operations as an HSF provider. submitStockTakeInfo checks the stocktake
 * number, copies the request to the business service and copies the result back. saveInventory
 * runs a pipeline: checkParams validates the input, callAddStocktake fills in shop and operator
 * data fetched from the authority service through callAuthPub and saves the stocktake,
 * submitInventory submits the new stocktake number, and getDiffPOs returns the difference rows.
 * The first three steps report failure as a response code rather than throwing, and the pipeline
 * stops at the first code other than "0000". modifyExecTime writes a total time onto an existing
 * stocktake record.
 */
package com.zenronix.smc.service.ability.impl;

import com.alibaba.boot.hsf.annotation.HSFProvider;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.zenronix.newretail.toolkit.bo.InvokeInfo;
import com.zenronix.newretail.toolkit.util.TKGenericServiceUtils;
import com.zenronix.smc.api.ability.SmcSubmitStockTakeInfoAbilityService;
import com.zenronix.smc.api.ability.bo.SmcInventoryDetailBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryDiffBO;
import com.zenronix.smc.api.ability.bo.SmcInventoryInfoBO;
import com.zenronix.smc.api.ability.bo.SmcMergeStockRspBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcSubmitStockTakeInfoAbilityRspBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalDetailInfoBO;
import com.zenronix.smc.api.common.bo.SmcStockTakeTotalInfoBO;
import com.zenronix.smc.dao.StocktakeDiffInfoMapper;
import com.zenronix.smc.dao.StocktakeInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StocktakeDiffInfoPO;
import com.zenronix.smc.po.StocktakeInfoPO;
import com.zenronix.smc.service.busi.SmcAddStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.SmcSubmitStockTakeInfoBusiService;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcAddStockTakeInfoBusiRspBO;
import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiReqBO;
import com.zenronix.smc.service.busi.bo.SmcSubmitStockTakeInfoBusiRspBO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

@HSFProvider(serviceInterface = SmcSubmitStockTakeInfoAbilityService.class, serviceGroup = "XLS_UAT", serviceVersion = "1.0.0")
public class SmcSubmitStockTakeInfoAbilityServiceImpl implements SmcSubmitStockTakeInfoAbilityService {

    private static final Logger log = LoggerFactory.getLogger(SmcSubmitStockTakeInfoAbilityServiceImpl.class);

    @Autowired
    private SmcSubmitStockTakeInfoBusiService smcSubmitStockTakeInfoBusiService;

    @Autowired
    private SmcAddStockTakeInfoBusiService smcAddStockTakeInfoBusiService;

    @Autowired
    private StocktakeDiffInfoMapper stocktakeDiffInfoMapper;

    @Autowired
    private StocktakeInfoMapper stocktakeInfoMapper;

    /**
     * Version, group and client timeout come from configuration and are applied by callAuthPub to
     * every generic call to the authority service.
     */
    @Value("${hsf.version}")
    private String version;

    @Value("${hsf.group}")
    private String group;

    @Value("${hsf.clientTimeout}")
    private Integer timeout;

    /**
     * 完成库存盘点记录
     */
    @Override
    public SmcSubmitStockTakeInfoAbilityRspBO submitStockTakeInfo(SmcSubmitStockTakeInfoAbilityReqBO abilityReqBO) {
        SmcSubmitStockTakeInfoAbilityRspBO rsp = new SmcSubmitStockTakeInfoAbilityRspBO();

        // A blank stocktakeNo is rejected by throwing a BusinessException, unlike saveInventory,
        // which returns its validation failures as response codes.
        if (StringUtils.isBlank(abilityReqBO.getStocktakeNo()))
            throw new BusinessException("0001", "盘库记录提交API入参【stocktakeNo】不能为空！");

        SmcSubmitStockTakeInfoBusiReqBO smcSubmitStockTakeInfoBusiReqBO = new SmcSubmitStockTakeInfoBusiReqBO();
        // Spring's BeanUtils copies properties by matching name and type, so only fields the two
        // request types share carry over.
        BeanUtils.copyProperties(abilityReqBO, smcSubmitStockTakeInfoBusiReqBO);

        // Exceptions from the business service are not caught here and reach the caller as they
        // are.
        SmcSubmitStockTakeInfoBusiRspBO smcSubmitStockTakeInfoBusiRspBO = smcSubmitStockTakeInfoBusiService.submitStockTakeInfo(smcSubmitStockTakeInfoBusiReqBO);
        BeanUtils.copyProperties(smcSubmitStockTakeInfoBusiRspBO, rsp);

        return rsp;
    }

    /**
     * 保存返回盘库信息（merge服务）
     *
     * @param reqBO
     */
    @Override
    public SmcMergeStockRspBO<List<SmcInventoryDiffBO>> saveInventory(SmcInventoryInfoBO reqBO) {
        // 参数校验
        SmcMergeStockRspBO checkRsp = checkParams(reqBO);
        // A failed check is returned unchanged, keeping its "0001" code and message.
        if (!"0000".equals(checkRsp.getRespCode()))
            return checkRsp;

        // 保存盘库信息
        SmcAddStockTakeInfoBusiRspBO saveRsp = callAddStocktake(reqBO);
        // A failed save becomes a merge response with the save's code and description, and no
        // submit is attempted.
        if (!"0000".equals(saveRsp.getRespCode()))
            return new SmcMergeStockRspBO(false, saveRsp.getRespCode(), saveRsp.getRespDesc());

        // 提交盘库信息
        SmcSubmitStockTakeInfoBusiRspBO submitRsp = submitInventory(saveRsp.getStocktakeNo());
        // submitInventory re-checks the number first, so a save that returns no stocktake number
        // ends here with "9999".
        if (!"0000".equals(submitRsp.getRespCode()))
            return new SmcMergeStockRspBO(false, submitRsp.getRespCode(), submitRsp.getRespDesc());

        // On success the difference rows are read back by stocktake number; the data is null when
        // there are none.
        return new SmcMergeStockRspBO(true, "0000", "操作成功", getDiffPOs(saveRsp.getStocktakeNo()));
    }

    /**
     * Checks shop ID, login name and SKU list in that order and returns the first failure with
     * "0001"; the "0000" result is what saveInventory tests for.
     */
    private SmcMergeStockRspBO checkParams(SmcInventoryInfoBO reqBO) {
        if (null == reqBO.getShopId())
            return new SmcMergeStockRspBO(false, "0001", "门店ID为空");

        if (StringUtils.isBlank(reqBO.getLoginName()))
            return new SmcMergeStockRspBO(false, "0001", "用户账号为空");

        if (CollectionUtils.isEmpty(reqBO.getSkuList()))
            return new SmcMergeStockRspBO(false, "0001", "商品信息为空");

        return new SmcMergeStockRspBO(true, "0000", "操作成功");
    }

    /**
     * 提交盘库记录
     *
     * @param stocktakeNo
     */
    private SmcSubmitStockTakeInfoBusiRspBO submitInventory(String stocktakeNo) {
        // A blank number becomes a "9999" response instead of a submit call with no key.
        if (StringUtils.isBlank(stocktakeNo))
            return new SmcSubmitStockTakeInfoBusiRspBO("9999", "未获取盘库单号");

        SmcSubmitStockTakeInfoBusiReqBO submitReqBO = new SmcSubmitStockTakeInfoBusiReqBO();
        submitReqBO.setStocktakeNo(stocktakeNo);

        // SmcBusinessException keeps its own code and message; any other exception is logged and
        // mapped to "9999".
        try {
            return smcSubmitStockTakeInfoBusiService.submitStockTakeInfo(submitReqBO);
        } catch (SmcBusinessException e) {
            return new SmcSubmitStockTakeInfoBusiRspBO(e.getMsgCode(), e.getMsgInfo());
        } catch (Exception e) {
            log.error("提交盘库信息异常：" + e.getMessage());
            return new SmcSubmitStockTakeInfoBusiRspBO("9999", "提交盘库信息异常");
        }
    }

    /**
     * 根据盘库单号，查询差异单信息
     *
     * @param stocktakeNo
     */
    private List<SmcInventoryDiffBO> getDiffPOs(String stocktakeNo) {
        // Reads the difference rows stored under this stocktake number.
        List<StocktakeDiffInfoPO> diffInfoPOS = stocktakeDiffInfoMapper.selectByStocktakeNo(stocktakeNo);
        // An empty or null result gives null rather than an empty list.
        if (CollectionUtils.isEmpty(diffInfoPOS))
            return null;

        List<SmcInventoryDiffBO> rspList = new ArrayList<>(diffInfoPOS.size());
        for (StocktakeDiffInfoPO po : diffInfoPOS) {
            SmcInventoryDiffBO bo = new SmcInventoryDiffBO();
            // The record ID is the stocktake number parsed as a long, e.g. "1024" becomes 1024L; a
            // non-numeric number throws NumberFormatException here.
            bo.setRecordId(Long.parseLong(stocktakeNo)); // 盘库记录ID
            bo.setSkuId(po.getSkuId()); // 商品id
            bo.setSkuName(po.getGoodsName()); // 商品名称
            bo.setSkuERPCode(po.getImsiList()); // erp商品代码,寄存用串码列表
            bo.setDifferenceNum(po.getDiffNum().intValue()); // 差异数量
            bo.setDifferenceResult(po.getDiffFlag()); // 差异结果
            bo.setDealResult("0"); // 处理结果  0未处理
            bo.setDealDescribe("未处理"); // 处理结果说明
            rspList.add(bo);
        }

        return rspList;
    }

    /**
     * 设置盘库执行时间
     *
     * @param reqBO
     */
    @Override
    public SmcMergeStockRspBO modifyExecTime(SmcInventoryInfoBO reqBO) {
        // Both the record ID and the total time are required; a missing one is logged and returned
        // as "0001" without touching the table.
        if (null == reqBO || null == reqBO.getRecordId() || null == reqBO.getTotalTime()) {
            log.error("盘库单号或执行时间为空");
            return new SmcMergeStockRspBO(false, "0001", "盘库单号或执行时间为空");
        }

        // set holds the column values and where holds the match criteria: the total time is stored
        // as text in the remark field, and the record ID, as text, is matched against the
        // stocktake number.
        StocktakeInfoPO set = new StocktakeInfoPO();
        set.setRemark(reqBO.getTotalTime().toString());

        StocktakeInfoPO where = new StocktakeInfoPO();
        where.setStocktakeNo(reqBO.getRecordId().toString());

        try {
            // Any exception from the update is logged and reported as "9999"; the row count is not
            // inspected, so the result is "0000" even when no record matches.
            stocktakeInfoMapper.updateBy(set, where);
        } catch (Exception e) {
            log.error("更新盘库执行时间失败：" + e.getMessage());
            return new SmcMergeStockRspBO(false, "9999", "更新盘库执行时间失败");
        }

        return new SmcMergeStockRspBO(true, "0000", "操作成功");
    }

    /**
     * Builds the add request in stages: shop data, operator data, one total row for the shop, then
     * one detail row per SKU; a failing stage returns an error response instead of throwing.
     */
    private SmcAddStockTakeInfoBusiRspBO callAddStocktake(SmcInventoryInfoBO reqBO) {
        SmcAddStockTakeInfoBusiReqBO addInventoryReqBO = new SmcAddStockTakeInfoBusiReqBO();

        addInventoryReqBO.setShopId(reqBO.getShopId());
        addInventoryReqBO.setStocktakeType("2"); // 盘库类型

        // 获取门店信息
        try {
            // Any exception from the shop lookup, including its own "0011" and "0002" codes, is
            // reduced to "9999" here.
            callGetShopInfo(reqBO, addInventoryReqBO);
        } catch (Exception e) {
            return new SmcAddStockTakeInfoBusiRspBO("9999", "查询组织机构失败");
        }

        // 获取操作人信息
        try {
            // The same reduction applies to the user lookup: its specific code is replaced by
            // "9999".
            callGetUserInfo(reqBO, addInventoryReqBO);
        } catch (Exception e) {
            return new SmcAddStockTakeInfoBusiRspBO("9999", "查询用户信息失败");
        }

        // 处理总信息
        List<SmcStockTakeTotalInfoBO> totalInfoBOS = new ArrayList<>();
        // Only one total row is built, and it carries just the shop ID.
        SmcStockTakeTotalInfoBO totalInfoBO = new SmcStockTakeTotalInfoBO();
        totalInfoBO.setShopId(reqBO.getShopId());
        totalInfoBOS.add(totalInfoBO);
        addInventoryReqBO.setSmcStockTakeTotalInfoBOs(totalInfoBOS);

        // 处理商品明细
        List<SmcStockTakeTotalDetailInfoBO> detailInfoBOS = new ArrayList<>();
        for (SmcInventoryDetailBO detailBO : reqBO.getSkuList()) {
            // One SKU without an ID fails the whole request with "0001" before anything is saved.
            if (null == detailBO.getSkuId())
                return new SmcAddStockTakeInfoBusiRspBO("0001", "skuId为空");

            SmcStockTakeTotalDetailInfoBO targetBO = new SmcStockTakeTotalDetailInfoBO();
            targetBO.setSkuId(detailBO.getSkuId());
            // A missing quantity counts as zero, e.g. a null sumGoods gives a stocktakeNum of 0L.
            targetBO.setStocktakeNum(null == detailBO.getSumGoods() ? 0L : detailBO.getSumGoods().longValue());
            targetBO.setShopId(reqBO.getShopId());
            targetBO.setImsiList(detailBO.getInstanceCode());

            detailInfoBOS.add(targetBO);
        }

        addInventoryReqBO.setSmcStockTakeTotalDetailInfoBOs(detailInfoBOS);

        // 保存盘库信息
        try {
            // Both business exception types keep their code and message; anything else is logged
            // and becomes "9999".
            return smcAddStockTakeInfoBusiService.addStockTakeInfo(addInventoryReqBO);
        } catch (SmcBusinessException e) {
            return new SmcAddStockTakeInfoBusiRspBO(e.getMsgCode(), e.getMsgInfo());
        } catch (BusinessException e) {
            return new SmcAddStockTakeInfoBusiRspBO(e.getMsgCode(), e.getMsgInfo());
        } catch (Exception e) {
            log.error("保存盘库信息异常：" + e.getMessage());
            return new SmcAddStockTakeInfoBusiRspBO("9999", "保存盘库信息异常");
        }
    }

    /**
     * 获取操作人信息
     *
     * @param reqBO
     * @param addInventoryReqBO
     */
    private void callGetUserInfo(SmcInventoryInfoBO reqBO, SmcAddStockTakeInfoBusiReqBO addInventoryReqBO) {
        // 调用查询用户接口，查询用户ID与用户名称
        JSONObject authReq = new JSONObject();
        // The user query takes a list of login names, so the single name is wrapped in a
        // one-element list.
        List<String> loginName = new ArrayList<>(1);
        loginName.add(reqBO.getLoginName());
        authReq.put("loginNames", loginName);

        JSONObject authRsp = callAuthPub("com.ohaotian.authority.user.service.SelectUserDetailService",
                "selectUserDetailByLoginName", "com.ohaotian.authority.user.bo.UserIdBO", authReq.toJSONString());

        // The call counts as failed unless the response carries code "0000"; a null response is
        // treated the same way.
        if (null == authRsp || !authRsp.containsKey("code") || !"0000".equals(authRsp.getString("code")))
            throw new BusinessException("0011", "查询用户信息失败");

        if (!authRsp.containsKey("rows") || CollectionUtils.isEmpty(authRsp.getJSONArray("rows"))) {
            log.error("未查询到用户信息");
            throw new BusinessException("0002", "未查询到用户信息");
        }

        // When several users match, only the first row is used.
        JSONObject json = authRsp.getJSONArray("rows").getJSONObject(0);
        addInventoryReqBO.setOperId(json.getLong("userId"));
        addInventoryReqBO.setOperName(json.getString("name"));
    }

    /**
     * 调用权限服务，获取门店信息
     *
     * @param inventoryInfoBO
     * @param addInventoryReqBO
     */
    public void callGetShopInfo(SmcInventoryInfoBO inventoryInfoBO, SmcAddStockTakeInfoBusiReqBO addInventoryReqBO) {
        // The shop ID is sent as a string in field2 of the organisation lookup request.
        JSONObject authReq = new JSONObject();
        authReq.put("field2", inventoryInfoBO.getShopId().toString());
        // 查询门店
        JSONObject authRsp = callAuthPub("com.ohaotian.authority.organisation.service.SelectOrganisationByOrgIdService",
                "selectOrganisationByOrgId", "com.ohaotian.authority.organisation.bo.OrganisationIdReqBO",
                authReq.toJSONString());

        // Same success rule as the user lookup: a null response or any code other than "0000"
        // throws "0011".
        if (null == authRsp || !authRsp.containsKey("code") || !"0000".equals(authRsp.getString("code")))
            throw new BusinessException("0011", "查询门店信息失败");

        // Even with a success code, a missing or null organisationId means the shop was not found.
        if (!authRsp.containsKey("organisationId") || null == authRsp.getLong("organisationId")) {
            log.error("未查询到门店信息");
            throw new BusinessException("0002", "未查询到门店信息");
        }

        // The shop name comes from alias, and organisationId becomes the company ID.
        addInventoryReqBO.setShopName(authRsp.getString("alias"));
        addInventoryReqBO.setCompanyId(authRsp.getString("organisationId"));
        addInventoryReqBO.setProvId(authRsp.getString("provinceCode"));
        addInventoryReqBO.setCityId(authRsp.getString("cityCode"));
        addInventoryReqBO.setOrgTreePath(authRsp.getString("orgTreePath"));
    }

    /**
     * 用于调用权限服务的公共方法
     *
     * @param beanName
     * @param methodName
     * @param paramType
     * @param authReq
     */
    private JSONObject callAuthPub(String beanName, String methodName, String paramType, String authReq) {
        // 设置调用入参
        InvokeInfo invokeInfo = new InvokeInfo(beanName, methodName, paramType);
        // Every authority call shares the configured timeout, group and version and a fixed
        // register type, and the JSON request string is passed to the generic invoke as is.
        invokeInfo.setRegisterType("2");
        invokeInfo.setClientTimeout(timeout);
        invokeInfo.setGroup(group);
        invokeInfo.setVersion(version);

        // 泛化调用权限服务
        return TKGenericServiceUtils.genericServiceInvoke(authReq, null, invokeInfo);
    }

}
