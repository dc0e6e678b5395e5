/*
 * Imports a spreadsheet of storehouse-to-channel whitelist pairs and records them.
 * stockMagicChannelWhiteImport checks the file name, downloads the file from the configured
 * directory and passes it to readExcelNew, which fills the failure list held on the shared result.
 * The result is reported as failed when that list is non-empty. A malformed row throws and aborts
 * the import before any query or insert. An unknown storehouse or channel, or a pair already
 * stored, becomes a failure entry while the other rows are still inserted and each one is synced
 * through the MAGIC channel sync service.
 */
package com.zenronix.smc.service.busi.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.cmdc.smc.sc.api.service.dao.StockMagicChannelWhiteMapper;
import com.cmdc.smc.sc.api.service.dao.po.StockMagicChannelWhitePO;
import com.ohaotian.authority.channel.bo.ChannelInfoBO;
import com.ohaotian.authority.channel.service.ChannelInfoAtomService;
import com.ohaotian.plugin.base.exception.BusinessException;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoReqBO;
import com.zenronix.externalinter.busi.bo.MAGICSyncChannelInfoRspBO;
import com.zenronix.externalinter.busi.service.MAGICSyncChannelInfoBusiService;
import com.zenronix.smc.api.ability.bo.SmcBatchFileNameAbilityReqBO;
import com.zenronix.smc.api.ability.bo.SmcLogisticsLimitAbilityRspBO;
import com.zenronix.smc.api.ability.bo.SmcStoreFaildBO;
import com.zenronix.smc.dao.StockhouseInfoMapper;
import com.zenronix.smc.exception.SmcBusinessException;
import com.zenronix.smc.po.StockhouseInfoPO;
import com.zenronix.smc.service.busi.StockMagicChannelWhiteImportBusiService;
import com.zenronix.smc.util.ExcelUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;

@Service
public class StockMagicChannelWhiteImportBusiServiceImpl implements StockMagicChannelWhiteImportBusiService {
    private static final Logger log = LoggerFactory.getLogger(StockMagicChannelWhiteImportBusiServiceImpl.class);

    /**
     * Directory on the file server; the download path is this value, a "/" and the requested file
     * name.
     */
    @Value("${store.houst.path}")
    private String importPath;

    @Autowired
    private FileClient fileClient;

    @Autowired
    private StockhouseInfoMapper stockhouseInfoMapper;

    @Autowired
    private ChannelInfoAtomService channelInfoAtomService;

    @Autowired
    private StockMagicChannelWhiteMapper stockMagicChannelWhiteMapper;

    @Autowired
    private MAGICSyncChannelInfoBusiService mAGICSyncChannelInfoBusiService;

    @Override
    public SmcLogisticsLimitAbilityRspBO stockMagicChannelWhiteImport(SmcBatchFileNameAbilityReqBO reqBO) {
        log.info("前置仓销售白名单批导入参:"+JSONObject.toJSONString(reqBO));
        File file;
        SmcLogisticsLimitAbilityRspBO result = new SmcLogisticsLimitAbilityRspBO();
        // A name with a ".." path segment is refused, so the download cannot leave importPath. For
        // example "a/../b.xlsx" is refused, but "a..b.xlsx" passes because only whole segments
        // count.
        if (hasParentSegment(reqBO.getFileName())) {
            result.setRespCode("8888");
            result.setRespDesc("文件名格式不正确");
            return result;
        }
        try {
            // Any exception from the download becomes a plain 8888 "下载文件失败" response, not a thrown
            // error.
            file = fileClient.downloadToFile(importPath + "/" +reqBO.getFileName());
        }catch (Exception e){
            result.setRespCode("8888");
            result.setRespDesc("下载文件失败");
            return result;
        }
        if(null != file && file.exists()){
            // The suffix is lowercased so "DATA.XLSX" matches "xlsx". A null suffix reaches the
            // unsupported-format branch in readExcelNew, which throws.
            String suffix = ExcelUtils.getSuffix(file.getPath());
            if(null != suffix){
                suffix = suffix.toLowerCase();
            }
            //Excel文件路径有效：解析Excel
            readExcelNew(file.getPath(),suffix,reqBO,result);
            // Rows that passed every check were already inserted and synced by this point, so a
            // failed response can still come with partial writes.
            if (!CollectionUtils.isEmpty(result.getFaild())){
                result.setRespCode("8888");
                result.setRespDesc("操作失败！");
                return result;
            }
        }else{
            //文件不存在，返回失败
            result.setRespCode("8888");
            result.setRespDesc("前置仓销售白名单批导导入Excel文件"+reqBO.getFileName()+"不存在");
            return result;
        }
        result.setRespCode("0000");
        result.setRespDesc("操作成功");
        return result;
    }

    private void readExcelNew(String path, String suffix,SmcBatchFileNameAbilityReqBO reqBO,SmcLogisticsLimitAbilityRspBO result) {
        List<Row> rows = null;
        List<SmcStoreFaildBO> errorInfoList = new ArrayList<>();
        // The list is attached to the result before parsing, so every entry added later, including
        // sync failures, reaches the caller.
        result.setFaild(errorInfoList);
        List<StockMagicChannelWhitePO> whitePOList = new ArrayList<>();

        if ("xls".equals(suffix)) {
            List<HSSFRow> hssfRows =  ExcelUtils.readXlsStartSheet(path, 0, 1, 2); // 获取Excel所有数据
            rows = new ArrayList<>(hssfRows);
        } else if ("xlsx".equals(suffix)) {
            //excel2007以上版本
            List<XSSFRow> xssfRows = ExcelUtils.readXlsxStart(path, 0, 1, 2); // 获取Excel所有数据
            rows = new ArrayList<>(xssfRows);
        } else {
            throw new SmcBusinessException("8888", "自动分货批导Excel文件格式错误: 仅支持xls及xlsx格式");
        }

        // An empty sheet throws here. Neither SmcBusinessException nor the BusinessException
        // thrown below is caught in this class, so they reach the caller.
        if (CollectionUtils.isEmpty(rows)) {
            throw new SmcBusinessException("8888", "未获取到自动分货批导Excel文件内容");
        }

        String companyName;
        String storehouseId;
        String storehouseName;
        String channelId;
        String channelName;
        List<String> includeChannelId = new ArrayList<>();
        boolean isDecimal = false;
        List<Long> storehouseIds = new ArrayList<>();
        Set<String> channelIdS = new HashSet<>();
        // First pass checks format only. Any blank or non-digit id throws at once, before any
        // database access. The row number is POI's zero-based index plus one, so index 4 is
        // reported as "第5行".
        for(Row row : rows){
            int rowNum = row.getRowNum()+1;
            companyName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            channelId =  StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            channelName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            if (StringUtils.isEmpty(storehouseId)){
                throw new BusinessException("8888","第" + rowNum + "行仓库id不能为空");
            }
            if (StringUtils.isEmpty(channelId)){
                throw new BusinessException("8888","第" + rowNum + "行渠道商id不能为空");
            }
            // isNumeric accepts ASCII digits only, so "12a" and "-3" are rejected. A digit string
            // too long for a long still passes and makes Long.valueOf below throw
            // NumberFormatException.
            if (!isNumeric(storehouseId)){
                throw new BusinessException("8888","第" + rowNum + "行仓库id格式不正确");
            }
            if (!isNumeric(channelId)){
                throw new BusinessException("8888","第" + rowNum + "行渠道商id格式不正确");
            }
            storehouseIds.add(Long.valueOf(storehouseId));
            channelIdS.add(channelId);
        }
        List<String> storehouseIdList = new ArrayList<>();
        StockhouseInfoPO infoPO = new StockhouseInfoPO();
        // Storehouses are looked up once with duplicate ids removed and sale type "05". A
        // storehouse that exists under another sale type counts as not found.
        infoPO.setStorehouseIds(storehouseIds.stream().distinct().collect(Collectors.toList()));
        infoPO.setSaleType("05");
        List<StockhouseInfoPO> stockhouseInfoPOS = stockhouseInfoMapper.selectByShopIdAndHouseType(infoPO);
        // Only the case where no storehouse matches throws. Partial matches are reported row by
        // row in the second pass.
        if (CollectionUtils.isEmpty(stockhouseInfoPOS)){
            throw new BusinessException("8888","全部仓库id查询不到");
        }
        // Found ids are stored as strings and compared with the trimmed cell text. A cell "007"
        // passes isNumeric but does not match storehouse 7, so that row is reported as not found.
        stockhouseInfoPOS.forEach(po -> {
            storehouseIdList.add(po.getStorehouseId().toString());
        });
        // Maps each storehouse id string to the channel id strings already whitelisted for it, so
        // that existing pairs can be skipped.
        Map<String,List<String>> stringListMap = new HashMap<>();
        List<StockMagicChannelWhitePO>  magicChannelWhitePOList =stockMagicChannelWhiteMapper.qryByStorehouseId(storehouseIds.stream().distinct().collect(Collectors.toList()));
        if (!CollectionUtils.isEmpty(magicChannelWhitePOList)){
            magicChannelWhitePOList.forEach(e->{
                // Groups the rows fetched by qryByStorehouseId by storehouse. The first row for a
                // storehouse creates its list and later rows append to it.
                if (stringListMap.containsKey(e.getStorehouseId().toString())){
                    List<String> channels=stringListMap.get(e.getStorehouseId().toString());
                    channels.add(e.getChannelId().toString());
                    stringListMap.put(e.getStorehouseId().toString(),channels);
                }else{
                    List<String> channels = new ArrayList<>();
                    channels.add(e.getChannelId().toString());
                    stringListMap.put(e.getStorehouseId().toString(),channels);
                }
            });
        }
        log.debug("渠道商信息" + JSON.toJSONString(stringListMap));
        Map<String,ChannelInfoBO> channelMap = new HashMap<>();
        ChannelInfoBO channelInfoPO = new ChannelInfoBO();
        // The HashSet of channel id strings means each channel is queried once, even if it appears
        // on many rows.
        channelInfoPO.setbChannelIds(channelIdS);
        List<ChannelInfoBO> channelRspList = channelInfoAtomService.queryChannelInfoByChannelInfo(channelInfoPO);
        log.debug("渠道商信息" + JSON.toJSONString(channelRspList));
        if (CollectionUtils.isEmpty(channelRspList)){
            throw new BusinessException("8888","全部渠道商信息查询不到");
        }
        // Keyed by bChannelId. If two results share an id, the later one wins.
        channelRspList.forEach(channel ->{
            channelMap.put(channel.getbChannelId(),channel);
        });

        // Second pass re-reads the same cells. The checks run in order: storehouse found, channel
        // found, pair not yet stored. Because of the continue statements, each row adds at most
        // one failure entry.
        for(Row row : rows){
            int rowNum = row.getRowNum()+1;
            companyName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(0), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(0), isDecimal).trim();
            storehouseId = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(1), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(1), isDecimal).trim();
            storehouseName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(2), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(2), isDecimal).trim();
            channelId =  StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(3), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(3), isDecimal).trim();
            channelName = StringUtils.isEmpty(ExcelUtils.cellToString(row.getCell(4), isDecimal)) ? "" : ExcelUtils.cellToString(row.getCell(4), isDecimal).trim();
            if (!storehouseIdList.contains(storehouseId)){
                SmcStoreFaildBO faildBO = new SmcStoreFaildBO();
                faildBO.setFaildDesc(storehouseId + "仓库id查询不到");
                faildBO.setRowNum(rowNum);
                errorInfoList.add(faildBO);
                continue;
            }
            if (!channelMap.containsKey(channelId)){
                SmcStoreFaildBO faildBO = new SmcStoreFaildBO();
                faildBO.setFaildDesc(channelId + "渠道商查询不到");
                faildBO.setRowNum(rowNum);
                errorInfoList.add(faildBO);
                continue;
            }
            // The pair check is skipped when the storehouse has no existing whitelist entries.
            if (!stringListMap.isEmpty() && !CollectionUtils.isEmpty(stringListMap.get(storehouseId))) {
                if (stringListMap.get(storehouseId).contains(channelId)) {
                    SmcStoreFaildBO faildBO = new SmcStoreFaildBO();
                    faildBO.setFaildDesc(channelId + "渠道商在实体仓" + storehouseId + "中已存在！");
                    faildBO.setRowNum(rowNum);
                    errorInfoList.add(faildBO);
                    continue;
                }
            }
            // Only rows that pass all three checks become records, stamped with the requesting
            // user and the current time.
            StockMagicChannelWhitePO stockMagicChannelWhiteListPO = new StockMagicChannelWhitePO();
            stockMagicChannelWhiteListPO.setStorehouseId(Long.valueOf(storehouseId));
            stockMagicChannelWhiteListPO.setChannelId(Long.valueOf(channelId));
            stockMagicChannelWhiteListPO.setUpdateStaff(reqBO.getmUserId());
            stockMagicChannelWhiteListPO.setUpdateTime(new Date());
            whitePOList.add(stockMagicChannelWhiteListPO);
        }
        // All inserts run before any sync. An exception from insertRecord propagates and stops the
        // remaining inserts and every sync.
        if (!CollectionUtils.isEmpty(whitePOList)){
            for (StockMagicChannelWhitePO po:whitePOList){
                stockMagicChannelWhiteMapper.insertRecord(po);
            }
            for (StockMagicChannelWhitePO po:whitePOList){
                // The channel details found in the lookup fill the sync request. The lookup uses
                // the record's channel id converted back to a string.
                ChannelInfoBO bo = channelMap.get(po.getChannelId().toString());
                MAGICSyncChannelInfoBO magicSyncChannelInfoBO = new MAGICSyncChannelInfoBO();
                // Each inserted pair is sent as its own request, with one cab entry whose code is
                // the storehouse id and whose bind status is "1".
                magicSyncChannelInfoBO.setCabCode(po.getStorehouseId().toString());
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
                // A failed sync for one channel is logged and recorded as a failure, so remaining
                // channels are still synced and the import reports failure.
                try {
                    log.debug("调用MAGIC入参" + JSON.toJSONString(magicSyncChannelInfoReqBO));
                    // The response is only logged; its content is not checked, so only an
                    // exception counts as a sync failure.
                    MAGICSyncChannelInfoRspBO magicRspBO =new MAGICSyncChannelInfoRspBO();
                    magicRspBO = mAGICSyncChannelInfoBusiService.syncChannelInfo(magicSyncChannelInfoReqBO);
                    log.debug("调用MAGIC返回出参" + JSON.toJSONString(magicRspBO));
                }catch (Exception e) {
                    log.error("调用MAGIC同步渠道商信息失败", e);
                    // Sync failure entries carry no row number, only the channel and storehouse
                    // ids.
                    SmcStoreFaildBO faildBO = new SmcStoreFaildBO();
                    faildBO.setFaildDesc(po.getChannelId() + "渠道商在实体仓" + po.getStorehouseId() + "中同步失败");
                    errorInfoList.add(faildBO);
                }
            }
        }
    }

    /**
     * Splits on both "/" and "\" and trims each segment, so " .. " counts as a parent segment. A
     * null name returns false.
     */
    private static boolean hasParentSegment(String name) {
        if (name == null) {
            return false;
        }
        for (String segment : name.split("[/\\\\]")) {
            if ("..".equals(segment.trim())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The pattern "[0-9]*" also matches the empty string, which is why callers check for blank ids
     * first. The pattern is compiled again on every call.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if ( !isNum.matches() ) {
            return false;
        }
        return true;
    }
}
