/*
 * Keeps a whitelist that ties one storehouse to a set of channel ids, and mirrors every change to
 * an external channel sync service, using the storehouse id as the cabinet code. Save inserts one
 * row per channel and then sends bind status "1" for each channel the channel-info lookup returns.
 * Update reads the old channels, deletes every row of the storehouse and batch-inserts the new
 * set; it then sends "2" for each old channel and "1" for each new one. Delete reads the old
 * channels, removes the rows and sends "2". Database steps wrap their failures as
 * SmcBusinessException code 9999, but the lookup and sync calls run after the writes and outside
 * those try blocks, so their exceptions propagate as they are.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.aliyun.openservices.shade.org.apache.commons.lang3.StringUtils;
import com.cmdc.smc.sc.api.service.dao.StockMagicChannelWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockMagicChannelWhitePO;
import com.ohaotian.authority.channel.bo.ChannelInfoBO;
import com.ohaotian.authority.channel.service.ChannelInfoAtomService;
import com.ohaotian.plugin.db.Page;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoReqBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoRspBO;
import com.zenronix.externalinter.busi.service.MAGICSyncChannelInfoBusiService;
import com.zenronix.smc.ability.bo.ChannelBO;
import com.zenronix.smc.ability.bo.ChannelListRspBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteListReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteReqBO;
import com.zenronix.smc.ability.bo.StockMagicChannelWhiteRspBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.service.busi.StockMagicChannelWhiteBusiService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.ObjectUtils;

@Service
    public class StockMagicChannelWhiteBusiServiceImpl implements StockMagicChannelWhiteBusiService {
    private static final Logger log = LoggerFactory.getLogger(StockMagicChannelWhiteBusiServiceImpl.class);

    /**
     * DAO for the whitelist rows: single and batch inserts, delete by storehouse, channel lookup
     * by storehouse, paged and detail queries.
     */
    @Autowired
    private StockMagicChannelWhiteMapper stockMagicChannelWhiteMapper;

    /**
     * Resolves a set of channel id strings into full channel records; every sync request and the
     * detail view are built from its results, not from the raw ids.
     */
    @Autowired
    private ChannelInfoAtomService channelInfoAtomService;

    /**
     * Outbound sync service; each call carries one channel and a one-element cabinet list whose
     * bind status is "1" (bind) or "2" (unbind).
     */
    @Autowired
    private MAGICSyncChannelInfoBusiService mAGICSyncChannelInfoBusiService;

    /**
     * Adds whitelist rows for one storehouse without removing existing ones. storehouseId must
     * parse as a Long and channelIds must be non-null. Example: storehouseId "1001" with
     * channelIds [5, 7] inserts rows (1001, 5) and (1001, 7), then requests info for {"5", "7"}
     * and sends one bind request per returned channel.
     */
    @Override
    public StockMagicChannelWhiteRspBO saveStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO) {
        log.debug("STOCK_MAGIC_CHANNEL保存入参:"+ JSON.toJSONString(reqBO));

        StockMagicChannelWhiteRspBO rspBO = new StockMagicChannelWhiteRspBO();
        //组装前置柜白名单信息表
        List<StockMagicChannelWhitePO> pos = new ArrayList<>();
        // A null channel list throws NullPointerException here, before the emptiness check below.
        // A non-numeric storehouseId throws NumberFormatException from Long.valueOf; both happen
        // outside any try and are not wrapped as 9999.
        for(Long ids:reqBO.getChannelIds()){
            StockMagicChannelWhitePO stockMagicChannelWhiteListPO = new StockMagicChannelWhitePO();
            stockMagicChannelWhiteListPO.setStorehouseId(Long.valueOf(reqBO.getStorehouseId()));
            stockMagicChannelWhiteListPO.setChannelId(ids);
            stockMagicChannelWhiteListPO.setUpdateStaff(reqBO.getmUserId());
            stockMagicChannelWhiteListPO.setUpdateTime(new Date());
            pos.add(stockMagicChannelWhiteListPO);
        }
        // Only reached with a non-null list, so this rejects the case of an empty channelIds list.
        if(ObjectUtils.isEmpty(pos)){
            throw new SmcBusinessException("9999","新增前置柜白名单信息为空");
        }
        // Rows are inserted one at a time. Any failure, including one on a later row, is rethrown
        // as 9999 and the original exception is dropped, not logged.
        try {
            for(StockMagicChannelWhitePO po:pos){
                stockMagicChannelWhiteMapper.insertRecord(po);
            }
        }catch (Exception e){
            throw new SmcBusinessException("9999","新增前置柜白名单出错！");
        }
        //对接MAGIC
        String  magicCode = reqBO.getStorehouseId();
        // Ids are turned into strings because the lookup filters on a Set of String. The Set also
        // removes duplicate ids, so a repeated channel is looked up once.
        if (!StringUtils.isBlank(magicCode)){
            ChannelInfoBO channelInfoPO= new ChannelInfoBO();
            Set<String> channelIds =new HashSet<>();
            //获取到渠道商编码List
            for(Long cpo:reqBO.getChannelIds()){
                channelIds.add(cpo.toString());
            }
            channelInfoPO.setbChannelIds(channelIds);
            //调渠道商信息表查询渠道商信息
            List<ChannelInfoBO> channelRspList=channelInfoAtomService.queryChannelInfoByChannelInfo(channelInfoPO);
            log.debug("渠道商信息"+JSON.toJSONString(channelRspList));

            //组装调用MAGIC入参
            for (ChannelInfoBO bo :channelRspList){
                MAGICSyncChannelInfoBO magicSyncChannelInfoBO = new MAGICSyncChannelInfoBO();
                magicSyncChannelInfoBO.setCabCode(magicCode);
                magicSyncChannelInfoBO.setBindStatus("1");

                List<MAGICSyncChannelInfoBO> magicSyncChannelList = new ArrayList<>();
                magicSyncChannelList.add(magicSyncChannelInfoBO);

                MAGICSyncChannelInfoReqBO magicSyncChannelInfoReqBO = new MAGICSyncChannelInfoReqBO();
                magicSyncChannelInfoReqBO.setChannelCode(bo.getbChannelId());
                magicSyncChannelInfoReqBO.setChannelUserName(bo.getChannelUserName());
                magicSyncChannelInfoReqBO.setChannelName(bo.getChannelName());
                magicSyncChannelInfoReqBO.setOrgId(bo.getOrgId());
                magicSyncChannelInfoReqBO.setTelephone(bo.getTelephone());
                magicSyncChannelInfoReqBO.setIdCard(bo.getIdCard());
                magicSyncChannelInfoReqBO.setIsAbleUse(bo.getIsAbleUse());
                magicSyncChannelInfoReqBO.setCabList(magicSyncChannelList);
                log.debug("调用MAGIC入参" + JSON.toJSONString(magicSyncChannelInfoReqBO));
                //调用MAGIC同步渠道信息MAGIC接口
                MAGICSyncChannelInfoRspBO magicRspBO = new MAGICSyncChannelInfoRspBO();
                // The response is only logged; a failed sync does not change the outcome, and the
                // method still reports success.
                magicRspBO = mAGICSyncChannelInfoBusiService.syncChannelInfo(magicSyncChannelInfoReqBO);
                log.debug("调用MAGIC返回出参" + JSON.toJSONString(magicRspBO));
            }
        }
            // Success is reported once the inserts and every sync call have returned without
            // throwing.
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            log.debug("STOCK_MAGIC_CHANNEL保存出参:"+JSON.toJSONString(rspBO));
            return rspBO;
        }

    /**
     * Paged whitelist listing. Same-named fields are copied from the request; storehouseId is set
     * by hand because it is a String in the request and a Long in the PO. A blank id becomes null
     * rather than causing a parse error.
     */
    @Override
    public SmcRspPageBaseBO<StockMagicChannelWhiteListBO> qryStockMagicChannelWhitePage(StockMagicChannelWhiteListReqBO reqBO) {
        log.debug("STOCK_MAGIC_CHANNEL查询列表入参:"+ JSON.toJSONString(reqBO));
        //组装DAO层入参
        SmcRspPageBaseBO<StockMagicChannelWhiteListBO> rspBO = new SmcRspPageBaseBO();
        StockMagicChannelWhitePO po = new StockMagicChannelWhitePO();
        BeanUtils.copyProperties(reqBO, po);
        po.setStorehouseId(StringUtils.isBlank(reqBO.getStorehouseId())?null:Long.valueOf(reqBO.getStorehouseId()));

        try {
            //调用DAO层，返回ＰＯ
            Page page=new Page(reqBO.getPageNo().intValue(), reqBO.getPageSize().intValue());
            List<StockMagicChannelWhitePO> stockMagicChannelWhitePOS=stockMagicChannelWhiteMapper.qryStockMagicChannelWhitePage(po,page);

            List<StockMagicChannelWhiteListBO> stockMagicChannelWhiteListBOS=new ArrayList<>();
            for (StockMagicChannelWhitePO bo :stockMagicChannelWhitePOS){
                StockMagicChannelWhiteListBO stockMagicChannelWhiteListBO =new StockMagicChannelWhiteListBO();
                // isWhite is derived, not stored: "0" when the row has no channelId, "1"
                // otherwise. It is set on the PO before the copy so that copyProperties carries it
                // over to the BO.
                if(ObjectUtils.isEmpty(bo.getChannelId())){
                    bo.setIsWhite("0");
                }else {
                    bo.setIsWhite("1");
                }
                BeanUtils.copyProperties(bo,stockMagicChannelWhiteListBO);
                // Converts storehouseId back to String for the response; a null id stays null
                // instead of becoming the text "null".
                stockMagicChannelWhiteListBO.setStorehouseId(ObjectUtils.isEmpty(bo.getStorehouseId())?null:String.valueOf(bo.getStorehouseId()));

                stockMagicChannelWhiteListBOS.add(stockMagicChannelWhiteListBO);
            }
            //组装出参
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            rspBO.setPageNo(reqBO.getPageNo());
            // Totals are read from the same Page object that was passed to the mapper, after the
            // query has run.
            rspBO.setTotal(page.getTotalPages());
            rspBO.setRecordsTotal(page.getTotalCount());
            rspBO.setRows(stockMagicChannelWhiteListBOS);
            log.debug("STOCK_MAGIC_CHANNE查询列表出参:"+JSON.toJSONString(rspBO));
            return rspBO;
        }catch (Exception e){
            log.error("STOCK_MAGIC_CHANNE查询前置柜白名单信息列表出错:",e);
            throw new SmcBusinessException("9999","查询前置柜白名单信息列表出错！");
        }
    }

    /**
     * Replaces the whole channel set of one storehouse. The PO list is built the same way as in
     * save, so the same null and parse exceptions escape unwrapped. Every PO shares one
     * storehouseId, which is why the first is used below.
     */
    @Override
    public StockMagicChannelWhiteRspBO updateStockMagicChannelWhite(StockMagicChannelWhiteReqBO reqBO) {
        log.info("STOCK_MAGIC_CHANNEL修改入参:"+ JSON.toJSONString(reqBO));

        StockMagicChannelWhiteRspBO rspBO = new StockMagicChannelWhiteRspBO();
        //组装前置柜白名单信息表
        List<StockMagicChannelWhitePO> pos = new ArrayList<>();
        for(Long ids:reqBO.getChannelIds()){
            StockMagicChannelWhitePO stockMagicChannelWhiteListPO = new StockMagicChannelWhitePO();
            stockMagicChannelWhiteListPO.setStorehouseId(Long.valueOf(reqBO.getStorehouseId()));
            stockMagicChannelWhiteListPO.setChannelId(ids);
            stockMagicChannelWhiteListPO.setUpdateStaff(reqBO.getmUserId());
            stockMagicChannelWhiteListPO.setUpdateTime(new Date());
            pos.add(stockMagicChannelWhiteListPO);
        }

        Set<String> channelIds =new HashSet<>();
        Set<String> newChannelIds =new HashSet<>();

        // Rejects an empty channelIds list; an update cannot be used to clear a storehouse, which
        // is what delete is for.
        if(ObjectUtils.isEmpty(pos)){
            throw new SmcBusinessException("9999","修改前置柜白名单信息为空");
        }

        Long storehouseId=pos.get(0).getStorehouseId();

        try {
            //传参店铺id获取所有原来的渠道商id
            List<StockMagicChannelWhitePO> ListPO=stockMagicChannelWhiteMapper.qryChannelListById(storehouseId);
            for(StockMagicChannelWhitePO po:ListPO){
                channelIds.add(po.getChannelId().toString());
            }
            //DAO保存前获取，组装可以删除此店铺的白名单
            stockMagicChannelWhiteMapper.deleteByStorehouseId(storehouseId);
            //更新
            for(StockMagicChannelWhitePO po:pos){
                newChannelIds.add(po.getChannelId().toString());
            }
            stockMagicChannelWhiteMapper.insertBatch(pos);
        }catch (Exception e){
            throw new SmcBusinessException("9999","修改前置柜白名单出错！");
        }

        //对接MAGIC
        if (!ObjectUtils.isEmpty(storehouseId)){
            // The cabinet code is built with Long.toString, so a request id "007" is parsed to 7
            // and sent as "7".
            String  magicCode = storehouseId.toString();
            if (!StringUtils.isBlank(magicCode)){
                ChannelInfoBO channelInfoPO= new ChannelInfoBO();
                channelInfoPO.setbChannelIds(channelIds);
                //调渠道商信息表查询渠道商信息
                List<ChannelInfoBO> channelRspList=channelInfoAtomService.queryChannelInfoByChannelInfo(channelInfoPO);

                ChannelInfoBO newChannelInfoPO= new ChannelInfoBO();
                newChannelInfoPO.setbChannelIds(newChannelIds);
                //调渠道商信息表查询渠道商信息
                List<ChannelInfoBO> newChannelRspList=channelInfoAtomService.queryChannelInfoByChannelInfo(newChannelInfoPO);

                //调用Magic数据字典delete解绑，更新
                for (ChannelInfoBO bo :channelRspList){
                    MAGICSyncChannelInfoBO magicSyncChannelInfoBO = new MAGICSyncChannelInfoBO();
                    magicSyncChannelInfoBO.setCabCode(magicCode);
                    magicSyncChannelInfoBO.setBindStatus("2");

                    List<MAGICSyncChannelInfoBO> magicSyncChannelList = new ArrayList<>();
                    magicSyncChannelList.add(magicSyncChannelInfoBO);

                    MAGICSyncChannelInfoReqBO magicSyncChannelInfoReqBO = new MAGICSyncChannelInfoReqBO();
                    magicSyncChannelInfoReqBO.setChannelCode(bo.getbChannelId());
                    magicSyncChannelInfoReqBO.setChannelUserName(bo.getChannelUserName());
                    magicSyncChannelInfoReqBO.setChannelName(bo.getChannelName());
                    magicSyncChannelInfoReqBO.setOrgId(bo.getOrgId());
                    magicSyncChannelInfoReqBO.setTelephone(bo.getTelephone());
                    magicSyncChannelInfoReqBO.setIdCard(bo.getIdCard());
                    magicSyncChannelInfoReqBO.setIsAbleUse(bo.getIsAbleUse());
                    magicSyncChannelInfoReqBO.setCabList(magicSyncChannelList);

                    log.debug("调用MAGIC入参" + JSON.toJSONString(magicSyncChannelInfoReqBO));
                    //调用MAGIC同步渠道信息MAGIC接口
                    MAGICSyncChannelInfoRspBO magicRspBO = new MAGICSyncChannelInfoRspBO();
                    magicRspBO = mAGICSyncChannelInfoBusiService.syncChannelInfo(magicSyncChannelInfoReqBO);
                    log.debug("调用MAGIC返回出参" + JSON.toJSONString(magicRspBO));
                }
                // The bind pass mirrors the save method's requests: bind status "1" and one
                // request per channel found by the lookup.
                for (ChannelInfoBO bo :newChannelRspList){
                    MAGICSyncChannelInfoBO magicSyncChannelInfoBO = new MAGICSyncChannelInfoBO();
                    magicSyncChannelInfoBO.setCabCode(magicCode);
                    magicSyncChannelInfoBO.setBindStatus("1");

                    List<MAGICSyncChannelInfoBO> magicSyncChannelList = new ArrayList<>();
                    magicSyncChannelList.add(magicSyncChannelInfoBO);

                    MAGICSyncChannelInfoReqBO magicSyncChannelInfoReqBO = new MAGICSyncChannelInfoReqBO();
                    magicSyncChannelInfoReqBO.setChannelCode(bo.getbChannelId());
                    magicSyncChannelInfoReqBO.setChannelUserName(bo.getChannelUserName());
                    magicSyncChannelInfoReqBO.setChannelName(bo.getChannelName());
                    magicSyncChannelInfoReqBO.setOrgId(bo.getOrgId());
                    magicSyncChannelInfoReqBO.setTelephone(bo.getTelephone());
                    magicSyncChannelInfoReqBO.setIdCard(bo.getIdCard());
                    magicSyncChannelInfoReqBO.setIsAbleUse(bo.getIsAbleUse());
                    magicSyncChannelInfoReqBO.setCabList(magicSyncChannelList);

                    log.debug("调用MAGIC入参" + JSON.toJSONString(magicSyncChannelInfoReqBO));
                    //调用MAGIC同步渠道信息MAGIC接口
                    MAGICSyncChannelInfoRspBO magicRspBO = new MAGICSyncChannelInfoRspBO();
                    magicRspBO = mAGICSyncChannelInfoBusiService.syncChannelInfo(magicSyncChannelInfoReqBO);
                    log.debug("调用MAGIC返回出参" + JSON.toJSONString(magicRspBO));
                }
            }
        }

        // Success is reported whatever the sync responses contained; only thrown exceptions stop
        // the method.
        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("STOCK_MAGIC_CHANNEL修改出参:"+JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Removes every whitelist row of a storehouse and unbinds each of its channels. Unlike save
     * and update, the Long parse happens inside the try, so a non-numeric id becomes a 9999 error.
     */
    @Override
    public StockMagicChannelWhiteRspBO deleteStockMagicChannelWhite(StockMagicChannelWhiteListReqBO reqBO) {
        log.debug("STOCK_MAGIC_CHANNEL删除入参:"+ JSON.toJSONString(reqBO));

        StockMagicChannelWhiteRspBO rspBO = new StockMagicChannelWhiteRspBO();
        String storehouseId=reqBO.getStorehouseId();
        Set<String> channelIds =new HashSet<>();

        // A null or empty storehouseId is rejected. A blank but non-empty string passes this check
        // and then fails to parse inside the try.
        if(ObjectUtils.isEmpty(storehouseId)){
            throw new SmcBusinessException("9999","删除前置柜白名单信息为空");
        }
        try {
            //传参店铺id获取所有原来的渠道商id
            List<StockMagicChannelWhitePO> ListPO=stockMagicChannelWhiteMapper.qryChannelListById(Long.valueOf(storehouseId));
            for(StockMagicChannelWhitePO po:ListPO){
                channelIds.add(po.getChannelId().toString());
            }

            //DAO保存前获取，组装可以删除此店铺的白名单和渠道商ID，用于调用MAGIC数据字典接口
            stockMagicChannelWhiteMapper.deleteByStorehouseId(Long.valueOf(storehouseId));

        }catch (Exception e){
            throw new SmcBusinessException("9999","删除前置柜白名单出错！");
        }

        //对接MAGIC
        if (!ObjectUtils.isEmpty(storehouseId)){
            // The raw request string is sent as the cabinet code. Unlike update, "007" would be
            // sent as "007", not "7".
            String  magicCode = storehouseId;
            if (!StringUtils.isBlank(magicCode)){
                ChannelInfoBO channelInfoPO= new ChannelInfoBO();
                channelInfoPO.setbChannelIds(channelIds);
                //调渠道商信息表查询渠道商信息
                List<ChannelInfoBO> channelRspList=channelInfoAtomService.queryChannelInfoByChannelInfo(channelInfoPO);

                //调用Magic数据字典delete解绑
                for (ChannelInfoBO bo :channelRspList){
                    MAGICSyncChannelInfoBO magicSyncChannelInfoBO = new MAGICSyncChannelInfoBO();
                    magicSyncChannelInfoBO.setCabCode(magicCode);
                    magicSyncChannelInfoBO.setBindStatus("2");

                    List<MAGICSyncChannelInfoBO> magicSyncChannelList = new ArrayList<>();
                    magicSyncChannelList.add(magicSyncChannelInfoBO);

                    MAGICSyncChannelInfoReqBO magicSyncChannelInfoReqBO = new MAGICSyncChannelInfoReqBO();
                    magicSyncChannelInfoReqBO.setChannelCode(bo.getbChannelId());
                    magicSyncChannelInfoReqBO.setChannelUserName(bo.getChannelUserName());
                    magicSyncChannelInfoReqBO.setChannelName(bo.getChannelName());
                    magicSyncChannelInfoReqBO.setOrgId(bo.getOrgId());
                    magicSyncChannelInfoReqBO.setTelephone(bo.getTelephone());
                    magicSyncChannelInfoReqBO.setIdCard(bo.getIdCard());
                    magicSyncChannelInfoReqBO.setIsAbleUse(bo.getIsAbleUse());
                    magicSyncChannelInfoReqBO.setCabList(magicSyncChannelList);

                    log.debug("调用MAGIC入参" + JSON.toJSONString(magicSyncChannelInfoReqBO));
                    //调用MAGIC同步渠道信息MAGIC接口
                    MAGICSyncChannelInfoRspBO magicRspBO = new MAGICSyncChannelInfoRspBO();
                    magicRspBO = mAGICSyncChannelInfoBusiService.syncChannelInfo(magicSyncChannelInfoReqBO);
                    log.debug("调用MAGIC返回出参" + JSON.toJSONString(magicRspBO));
                }
            }
        }

        rspBO.setRespCode("0000");
        rspBO.setRespDesc("操作成功");
        log.debug("STOCK_MAGIC_CHANNEL修改出参:"+JSON.toJSONString(rspBO));
        return rspBO;
    }

    /**
     * Detail view of one storehouse. Company and storehouse names come from the first row; the
     * channel list is rebuilt from the channel-info lookup.
     */
    @Override
    public ChannelListRspBO qryStockMagicChannelWhiteById(StockMagicChannelWhiteListReqBO reqBO) {
        log.debug("STOCK_MAGIC_CHANNEL详情编辑列表入参:"+ JSON.toJSONString(reqBO));
        ChannelListRspBO rspBO =new ChannelListRspBO();
        try {
            //调用DAO层，返回ＰＯ
            StockMagicChannelWhitePO smcwpo =new StockMagicChannelWhitePO();
            // A missing or non-numeric storehouseId fails here. The exception is caught below and
            // rethrown as the generic 9999 query error.
            smcwpo.setStorehouseId(Long.valueOf(reqBO.getStorehouseId()));
            List<StockMagicChannelWhitePO> magicChannelWhitePOS = stockMagicChannelWhiteMapper.qryStockMagicChannelWhiteById(smcwpo);
            // An empty result makes get(0) throw IndexOutOfBoundsException. A storehouse without
            // whitelist rows therefore yields a 9999 error, not an empty list.
            Long companyId = magicChannelWhitePOS.get(0).getCompanyId();
            String companyName = magicChannelWhitePOS.get(0).getCompanyName();
            String storehouseName = magicChannelWhitePOS.get(0).getStorehouseName();

            ChannelInfoBO channelInfoPO= new ChannelInfoBO();
            Set<String> channelIds =new HashSet<>();
            //获取到渠道商编码List
            for (StockMagicChannelWhitePO po :magicChannelWhitePOS){
                    // A row with a null channelId throws NullPointerException here; the Set
                    // removes repeated ids before the lookup.
                    channelIds.add(po.getChannelId().toString());
            }
            log.debug("调用权限中心ID"+JSON.toJSONString(channelIds));
            channelInfoPO.setbChannelIds(channelIds);
            //调渠道商信息表查询渠道商信息
            List<ChannelInfoBO> channelRspList=channelInfoAtomService.queryChannelInfoByChannelInfo(channelInfoPO);
            //渠道商信息基础上组装所需列表
            List<ChannelBO> channelList =new ArrayList<>();
            for (ChannelInfoBO cbo:channelRspList){
                ChannelBO channelBO =new ChannelBO();
                // bChannelId is parsed back to Long; a non-numeric value fails the whole request
                // with 9999.
                channelBO.setChannelId(Long.valueOf(cbo.getbChannelId()));
                channelBO.setChannelName(cbo.getChannelName());
                channelBO.setScmChannel(cbo.getScmChannel());
                channelBO.setProvinces(cbo.getProvinces());
                channelBO.setCity(cbo.getCity());
                channelBO.setCounty(cbo.getCounty());
                channelList.add(channelBO);
            }
            log.debug("权限中心返回渠道商信息"+JSON.toJSONString(channelRspList));
            log.debug("权限中心返回渠道商信息"+JSON.toJSONString(channelList));

            //组装出参
            rspBO.setChannelListBOS(channelList);
            // The storehouse id is echoed from the request string, not from the stored Long, so
            // its original formatting is kept.
            rspBO.setStorehouseId(reqBO.getStorehouseId());
            rspBO.setCompanyId(companyId);
            rspBO.setStorehouseName(storehouseName);
            rspBO.setCompanyName(companyName);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
            log.debug("STOCK_MAGIC_CHANNE查询列表出参:"+JSON.toJSONString(rspBO));
            return rspBO;
        }catch (Exception e){
            log.error("STOCK_MAGIC_CHANNE查询前置柜白名单信息列表出错:",e);
            throw new SmcBusinessException("9999","查询前置柜白名单信息列表出错！");
        }
    }

}
