/*
 * Manages rules that link a store to its default shipping warehouses: paged listing of the rules
 * and of a region's stores, a warehouse picker resolved through three mapper lookups, and create,
 * view-for-edit, delete and edit of rule rows keyed by store ID plus ship rule. Each database call
 * is wrapped so that any exception becomes an SmcBusinessException with code 9999, while bad input
 * and duplicates use 0001. Delete and edit first copy the current rows into a log table through
 * insertLog and then remove them. Edit then re-runs the create path, whose duplicate check passes
 * only because the delete came first.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.cmdc.smc.sc.api.service.dao.SAllvalueShipStorehouseRuleLogMapper;
import com.cmdc.smc.sc.api.service.dao.SAllvalueShipStorehouseRuleMapper;
import com.cmdc.smc.sc.api.service.dao.SAllvalueShopListMapper;
import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShipStorehouseRuleLogPO;
import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShipStorehouseRulePO;
import com.cmdc.smc.sc.api.service.dao.po.SAllvalueShopListPO;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.ability.bo.AllvalueRuleListRspBO;
import com.zenronix.smc.ability.bo.AllvalueRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleListBO;
import com.zenronix.smc.ability.bo.AllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListBO;
import com.zenronix.smc.ability.bo.AllvalueShopListReqBO;
import com.zenronix.smc.ability.bo.AllvalueShopListRspBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseListBO;
import com.zenronix.smc.ability.bo.AllvalueStorehouseReqBO;
import com.zenronix.smc.ability.bo.DefaultShipStorehouseList;
import com.zenronix.smc.ability.bo.InsertAllvalueShipStorehouseRuleReqBO;
import com.zenronix.smc.api.base.SmcRspBaseBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.AllvalueShipStorehouseRuleBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Service
public class AllvalueShipStorehouseRuleBusiServiceImpl implements AllvalueShipStorehouseRuleBusiService {
    private static final Logger log = LoggerFactory.getLogger(AllvalueShipStorehouseRuleBusiServiceImpl.class);

    /**
     * Mapper for the rule rows and for the channel, logical and physical warehouse lookups used by
     * the warehouse picker.
     */
    @Autowired
    private SAllvalueShipStorehouseRuleMapper sAllvalueShipStorehouseRuleMapper;

    @Autowired
    private SAllvalueShopListMapper sAllvalueShopListMapper;

    /**
     * Writes archived copies of rule rows; in this class only insertLog uses it.
     */
    @Autowired
    SAllvalueShipStorehouseRuleLogMapper sAllvalueShipStorehouseRuleLogMapper;

    /**
     * Returns one page of rule rows. The Page built from the request's page number and size is
     * handed to the mapper, and its total page and record counts are read back from the same
     * object for the reply. After the bean copy, each storehouseId is turned into a String, so a
     * null ID becomes the text "null".
     */
    @Override
    public SmcRspPageBaseBO<AllvalueShipStorehouseRuleListBO> qryAllvalueShipStorehouseRulePage(AllvalueShipStorehouseRuleReqBO reqBO) {
        log.debug("有赞门店及默认发货仓规则列表查询入参:" + JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<AllvalueShipStorehouseRuleListBO> rspBO = new SmcRspPageBaseBO();
        
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<SAllvalueShipStorehouseRulePO> AllvaluePOS = new ArrayList<>();

        // Province filter: a request province equal to the literal 510000 is not forwarded and the
        // empty string is sent in its place. Any other value, including null, is passed through
        // unchanged.
        String mProvince = "";
        if(!"510000".equals(reqBO.getmProvince())) {
           mProvince = reqBO.getmProvince();
        }

        try {
            AllvaluePOS = sAllvalueShipStorehouseRuleMapper.selectAllvalueShipStorehouseRuleList(reqBO.getAllvalueId(),reqBO.getAllvalueCode(),mProvince,page);
        }catch (Exception e) {
            log.error("有赞门店及默认发货仓规则列表出错:",e);
            throw new SmcBusinessException("9999", "有赞门店及默认发货仓规则列表出错！");
        }

        List<AllvalueShipStorehouseRuleListBO> AllvalueBOS = new ArrayList<>();
        AllvaluePOS.forEach(po -> {
            AllvalueShipStorehouseRuleListBO bo = new AllvalueShipStorehouseRuleListBO();
            BeanUtils.copyProperties(po,bo);
            bo.setStorehouseId(String.valueOf(po.getStorehouseId()));
            AllvalueBOS.add(bo);
        });

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(AllvalueBOS);
        log.debug("有赞门店及默认发货仓规则列表出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Lists the stores for the province filter without paging, copying every matching row field by
     * field into a BO.
     */
    @Override
    public AllvalueShopListRspBO qryAllvalueShopList(AllvalueShopListReqBO reqBO) {
        log.debug("有赞门店列表查询入参:" + JSON.toJSONString(reqBO));
        AllvalueShopListRspBO rspBO = new AllvalueShopListRspBO();

        // Same province rule as the rule-list query: 510000 is replaced by the empty string and
        // other values pass through.
        String mProvince = "";
        if(!"510000".equals(reqBO.getmProvince())) {
            mProvince = reqBO.getmProvince();
        }

        List<SAllvalueShopListPO> AvShopPOS = new ArrayList<>();
        try {
            AvShopPOS = sAllvalueShopListMapper.selectByprovinceCode(mProvince);
        }catch (Exception e) {
            log.error("有赞门店及默认发货仓规则列表出错:",e);
            throw new SmcBusinessException("9999", "有赞门店及默认发货仓规则列表出错！");
        }

        List<AllvalueShopListBO> AvShopBOS = new ArrayList<>();
        AvShopPOS.forEach(po -> {
            AllvalueShopListBO bo = new AllvalueShopListBO();
            BeanUtils.copyProperties(po,bo);
            AvShopBOS.add(bo);
        });
        rspBO.setAllvalueShopList(AvShopBOS);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("有赞门店列表查询出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Resolves the warehouses offered for a store in three hops. The org ID gives channel
     * warehouse IDs, those give logical warehouse IDs, and those give the physical warehouse rows,
     * filtered by province and optional name and paged. An empty result at either of the first two
     * hops stops with code 9999 instead of returning an empty page.
     */
    @Override
    public SmcRspPageBaseBO<AllvalueStorehouseListBO> qryAllvalueStorehouseList(AllvalueStorehouseReqBO reqBO) {
        log.debug("有赞新增实体仓列表查询入参:" + JSON.toJSONString(reqBO));
        SmcRspPageBaseBO<AllvalueStorehouseListBO> rspBO = new SmcRspPageBaseBO();
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        //校验零售机构唯一ID
        if(ObjectUtils.isEmpty(reqBO.getOrgId())) {
            log.error("有赞新增实体仓列表-零售机构唯一ID为空");
            throw new SmcBusinessException("0001", "有赞新增实体仓列表-零售机构唯一ID为空");
        }

        String mProvince = "";
        List<Long> orgIdList = new ArrayList<>();
        // Both branches put the one org ID into the list, so only the province filter differs,
        // following the same 510000 rule as the other queries.
        if(!"510000".equals(reqBO.getmProvince())) {
            mProvince = reqBO.getmProvince();
            orgIdList.add(reqBO.getOrgId());
        }else {
            orgIdList.add(reqBO.getOrgId());
        }
        //校验零售机构唯一ID列表
        if(orgIdList.size() == 0) {
            log.error("零售机构唯一ID列表入参为空");
            throw new SmcBusinessException("0001", "零售机构唯一ID列表入参为空");
        }

        //依据门店（机构）查询渠道仓
        List<Long> channelWhIds = new ArrayList<>();
        try {
            channelWhIds = sAllvalueShipStorehouseRuleMapper.selectChannelInfoByOrgIds(orgIdList);
        }catch (Exception e) {
            log.error("依据门店（机构）查询渠道仓出错:",e);
            throw new SmcBusinessException("9999", "依据门店（机构）查询渠道仓出错！");
        }

        //校验渠道仓
        if(channelWhIds.size() == 0) {
            log.error("依据门店（机构）没有找到对应渠道仓");
            throw new SmcBusinessException("9999", "依据门店（机构）没有找到对应渠道仓");
        }

        //依据渠道仓找到逻辑仓
        List<Long> logicalWhIds = new ArrayList<>();
        try {
            logicalWhIds = sAllvalueShipStorehouseRuleMapper.selectLogicalWhByChannels(channelWhIds);
        }catch (Exception e) {
            log.error("依据触点仓查询逻辑仓出错:",e);
            throw new SmcBusinessException("9999", "依据触点仓查询逻辑仓出错！");
        }

        //校验逻辑仓ID
        if(logicalWhIds.size() == 0) {
            log.error("依据门店（机构）没有找到对应的逻辑仓");
            throw new SmcBusinessException("9999", "依据门店（机构）没有找到对应的逻辑仓");
        }

        //依据逻辑仓找到实体仓,并携带地区条件查询
        List<SAllvalueShipStorehouseRulePO> storehousePOS = new ArrayList<>();
        // Only this last query receives the Page, so the totals in the reply count physical
        // warehouses, not channel or logical ones.
        try {
            storehousePOS = sAllvalueShipStorehouseRuleMapper.selectRealWhByLogicalWhs(logicalWhIds,mProvince,reqBO.getStorehouseName(),page);
        }catch (Exception e) {
            log.error("有赞规则-依据逻辑仓查询实体仓列表出错:",e);
            throw new SmcBusinessException("9999", "依据逻辑仓查询实体仓列表出错！");
        }

        List<AllvalueStorehouseListBO> RealWhBOS = new ArrayList<>();
        storehousePOS.forEach(po -> {
            AllvalueStorehouseListBO bo = new AllvalueStorehouseListBO();
            BeanUtils.copyProperties(po,bo);
            bo.setStorehouseId(String.valueOf(po.getStorehouseId()));
            RealWhBOS.add(bo);
        });

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(RealWhBOS);
        log.debug("有赞新增实体仓列表查询出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Creates rule rows for one store and ship rule, one row per submitted warehouse. Validation
     * runs first, then an existence check. If any row already exists for the same store ID and
     * ship rule, nothing is written and a 0001 exception is thrown. All new rows share one
     * creation timestamp and are written in a single batch call.
     */
    @Override
    public SmcRspBaseBO insertAllvalueShipStorehouseRule(InsertAllvalueShipStorehouseRuleReqBO reqBO) {
        log.debug("新增有赞门店及默认发货仓规则入参:" + JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        //检验入参
        checkInsertParams(reqBO);

        List<SAllvalueShipStorehouseRulePO> AllvalueRulePOS = new ArrayList<>();
        //根据门店ID和规则类型进行查询
        try {
            // The existence check uses selectByAllvalueId, while the edit view and insertLog read
            // rows through selectRulesByAllvalueId.
            AllvalueRulePOS = sAllvalueShipStorehouseRuleMapper.selectByAllvalueId(reqBO.getAllvalueId(), reqBO.getShipRule());
        }catch (Exception e) {
            log.error("效验赞店铺已配置规则失败！");
            throw new SmcBusinessException("9999", "效验赞店铺已配置规则失败！");
        }

        //如果返回总数大于0，则说明此店铺已配置过规则。
        if(AllvalueRulePOS.size()>0) {
            log.error("该有赞店铺规则已配置");
            throw new SmcBusinessException("0001", "该有赞店铺规则已配置");
        }

        //拼装入参，发起批量插入
        Date date = new Date();
        AllvalueRulePOS.clear();

        for (DefaultShipStorehouseList rules : reqBO.getAllvalueStorehouseList()) {
            SAllvalueShipStorehouseRulePO PO = new SAllvalueShipStorehouseRulePO();
            PO.setAllvalueId(reqBO.getAllvalueId());
            PO.setShipRule(reqBO.getShipRule());
            PO.setRemarkValue(rules.getRemarkValue());
            // Long.valueOf throws NumberFormatException for a non-numeric warehouse ID, and it is
            // not caught here. For example, "1001" is stored as 1001L, while "A1" stops the whole
            // batch before any insert.
            PO.setStorehouseId(Long.valueOf(rules.getStorehouseId()));
            // Validation does not check the user fields, so String.valueOf turns an absent user ID
            // into the text "null".
            PO.setCreateUser(String.valueOf(reqBO.getmUserId()));
            PO.setCreateUsername(reqBO.getmName());
            PO.setCreateTime(date);

            AllvalueRulePOS.add(PO);
        }

        try {
            sAllvalueShipStorehouseRuleMapper.insertAllvalueRule(AllvalueRulePOS);
        }catch (Exception e) {
            log.error("有赞发货规则新增出错:",e);
            throw new SmcBusinessException("9999", "有赞发货规则新增出错！");
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("新增有赞门店及默认发货仓规则出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Loads the rules of one store and ship rule for the edit screen. Each row becomes a warehouse
     * entry, and the same row is also copied onto the reply itself. Shared fields on the reply
     * therefore end up holding the values of the last row; with no rows they stay unset and the
     * list is empty.
     */
    @Override
    public AllvalueRuleListRspBO qryAllvalueRuleList(AllvalueRuleReqBO reqBO) {
        log.debug("点击编辑返回结果入参:" + JSON.toJSONString(reqBO));
        AllvalueRuleListRspBO rspBO = new AllvalueRuleListRspBO();

        List<SAllvalueShipStorehouseRulePO> AllvalueRulePOS = new ArrayList<>();
        //根据门店ID和规则类型进行查询
        try {
            AllvalueRulePOS = sAllvalueShipStorehouseRuleMapper.selectRulesByAllvalueId(reqBO.getAllvalueId(), reqBO.getShipRule());
        }catch (Exception e) {
            log.error("点击编辑返回有赞店铺规则信息失败！");
            throw new SmcBusinessException("9999", "点击编辑返回有赞店铺规则信息失败！");
        }
        List<DefaultShipStorehouseList> StorehouseList = new ArrayList<>();
        AllvalueRulePOS.forEach(po -> {
            DefaultShipStorehouseList bo = new DefaultShipStorehouseList();
            BeanUtils.copyProperties(po,bo);
            bo.setStorehouseId(String.valueOf(po.getStorehouseId()));
            BeanUtils.copyProperties(po,rspBO);
            StorehouseList.add(bo);
        });
        rspBO.setAllvalueRuleList(StorehouseList);
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("点击编辑返回结果出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Deletes every rule row of a store and ship rule. insertLog runs first with operation type 0
     * so the rows are archived while they still exist. If logging fails, it throws before anything
     * is removed.
     */
    @Override
    public SmcRspBaseBO deleteAllvalueRule(AllvalueRuleReqBO reqBO) {
        log.debug("删除有赞门店及默认发货仓规则入参:" + JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        insertLog(reqBO,"0");

        try {
            sAllvalueShipStorehouseRuleMapper.deleteByAllvalueId(reqBO.getAllvalueId(),reqBO.getShipRule());
        }catch (Exception e) {
            log.error("删除有赞门店及默认发货仓规则出错:",e);
            throw new SmcBusinessException("9999", "删除有赞门店及默认发货仓规则出错！");
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("删除有赞门店及默认发货仓规则出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Edits by replacing rows: it logs the current rows with type 1, deletes them, then calls the
     * create path with the new content. A delete count of 0 means no rows existed for the
     * submitted store ID and ship rule, and that case is rejected. Any exception from the create
     * step is rethrown as a generic 9999 edit error, including its validation and duplicate errors
     * that carry 0001.
     */
    @Override
    public SmcRspBaseBO modifyAllvalueRule(InsertAllvalueShipStorehouseRuleReqBO reqBO) {
        log.debug("编辑有赞门店及默认发货仓规则入参:" + JSON.toJSONString(reqBO));
        SmcRspBaseBO rspBO = new SmcRspBaseBO();

        //记录编辑内容日志表
        AllvalueRuleReqBO reqLog = new AllvalueRuleReqBO();
        // copyProperties moves only the properties that both request types share by name.
        // insertLog then reads the store ID, ship rule, user ID and user name from this copy.
        BeanUtils.copyProperties(reqBO,reqLog);
        insertLog(reqLog, "1");

        //删除规则表中数据
        int num = 0;
        try {
            num = sAllvalueShipStorehouseRuleMapper.deleteByAllvalueId(reqBO.getAllvalueId(),reqBO.getShipRule());
        }catch (Exception e) {
            log.error("编辑先删除规则出错",e);
            throw new SmcBusinessException("9999", "编辑先删除规则出错！");
        }

        //判断有没有删除掉，没有就抛异常
        if (num ==0) {
            log.error("编辑时不允许修改原有赞店铺！");
            throw new SmcBusinessException("9999", "编辑时不允许修改原有赞店铺！");
        }

        //插入修改后的内容
        try {
            insertAllvalueShipStorehouseRule(reqBO);
        }catch (Exception e) {
            log.error("编辑插入规则出错");
            throw new SmcBusinessException("9999", "编辑插入规则出错！");
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("编辑有赞门店及默认发货仓规则出参:" + JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Archives the current rule rows of a store and ship rule into the log table. Each copy is
     * stamped with the acting user, one shared time and the operation flag, which is 0 from delete
     * and 1 from edit. Both callers invoke it before their delete, so it captures the old state.
     * With no current rows, the batch insert is called with an empty list.
     */
    void insertLog(AllvalueRuleReqBO reqBO, String flag) {

        List<SAllvalueShipStorehouseRulePO> AllvalueRulePOS = new ArrayList<>();
        List<SAllvalueShipStorehouseRuleLogPO> records = new ArrayList<>();
        //根据门店ID和规则类型进行查询
        try {
            AllvalueRulePOS = sAllvalueShipStorehouseRuleMapper.selectRulesByAllvalueId(reqBO.getAllvalueId(), reqBO.getShipRule());
        }catch (Exception e) {
            log.error("删除时日志返回有赞店铺规则信息失败！");
            throw new SmcBusinessException("9999", "删除时日志返回有赞店铺规则信息失败！");
        }


        Date date = new Date();
        AllvalueRulePOS.forEach(po -> {
            SAllvalueShipStorehouseRuleLogPO bo = new SAllvalueShipStorehouseRuleLogPO();
            log.debug("日志OLD入参:" + JSON.toJSONString(po));
            BeanUtils.copyProperties(po, bo);

            bo.setUpdateUser(String.valueOf(reqBO.getmUserId()));
            bo.setUpdateUsername(reqBO.getmName());
            bo.setUpdateTime(date);
            bo.setOperType(flag);

            log.debug("日志入参:" + JSON.toJSONString(bo));
            records.add(bo);
        });

        //将原有规则插入日志表
        try {
            sAllvalueShipStorehouseRuleLogMapper.insertAllvalueRule(records);
        }catch (Exception e) {
            log.error("有赞规则删除时插入日志出错:",e);
            throw new SmcBusinessException("9999", "有赞规则删除时插入日志出错！");
        }
    }

    /**
     * Rejects with 0001 a null request, a null or empty warehouse list, a missing store ID or ship
     * rule, and any warehouse entry without an ID. The checks run in this order and stop at the
     * first failure.
     */
    private void checkInsertParams(InsertAllvalueShipStorehouseRuleReqBO reqBO){
        //入参非空校验
        if(ObjectUtils.isEmpty(reqBO)) {
            log.error("新增有赞默认发货仓规则入参为空");
            throw new SmcBusinessException("0001", "新增有赞门店及默认发货仓规则入参为空");
        }
        //默认发货仓规则入参实体仓列表为空校验
        if(CollectionUtils.isEmpty(reqBO.getAllvalueStorehouseList())) {
            log.error("有赞默认发货仓规则入参实体仓列表为空");
            throw new SmcBusinessException("0001", "有赞默认发货仓规则入参实体仓列表为空");
        }else {
            if(reqBO.getAllvalueStorehouseList().size()==0) {
                log.error("有赞默认发货仓规则入参实体仓列表为空");
                throw new SmcBusinessException("0001", "有赞默认发货仓规则入参实体仓列表为空");
            }
        }

        //默认发货仓规则入参店铺ID为空校验
        if(ObjectUtils.isEmpty(reqBO.getAllvalueId())) {
            log.error("有赞默认发货仓规则入参店铺ID为空");
            throw new SmcBusinessException("0001", "有赞默认发货仓规则入参店铺ID为空");
        }

        //默认发货仓规则入参规则为空校验
        if(ObjectUtils.isEmpty(reqBO.getShipRule())) {
            log.error("有赞默认发货仓规则入参规则为空");
            throw new SmcBusinessException("0001", "有赞默认发货仓规则入参规则为空");
        }

        //遍历门店仓规则入参对象
        for(int i=0;i<reqBO.getAllvalueStorehouseList().size();i++) {

            //默认发货仓规则入参实体仓备注值为空校验
            if("1".equals(reqBO.getShipRule()) && StringUtils.isEmpty(reqBO.getAllvalueStorehouseList().get(i).getRemarkValue())) {
                log.error("有赞默认发货仓规则入参实体仓备注值为空");
                throw new SmcBusinessException("0001", "有赞默认发货仓规则入参实体仓备注值为空");
            }

            //默认发货仓规则入参实体仓ID为空校验
            if(StringUtils.isEmpty(reqBO.getAllvalueStorehouseList().get(i).getStorehouseId())) {
                log.error("有赞默认发货仓规则入参实体仓值为空");
                throw new SmcBusinessException("0001", "有赞默认发货仓规则入参实体仓值为空");
            }
        }
    }
}
