/*
 * Serves paged lists of automatic goods-distribution records for one storehouse type, either as
 * nested rows or flattened for export. Both public methods validate and rewrite the request with
 * checkParam, then pick a primary-mapper query by storehouse type "01" or "02". They then attach
 * each row's child warehouse entries with one assistant-mapper query per row. Paging totals are
 * read back from the Page object after it has been passed to the mapper, and failures after
 * validation are logged and replaced by a generic ZTBusinessException.
 */
package com.zenronix.smc.service.busi.impl;

import com.ohaotian.plugin.base.exception.ZTBusinessException;
import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.api.ability.bo.AutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsBO;
import com.zenronix.smc.api.ability.bo.MaterialAutoSortGoodsExportBO;
import com.zenronix.smc.api.ability.bo.QryMaterialAutoSortGoodsListReqBO;
import com.zenronix.smc.api.base.SmcRspPageBaseBO;
import com.zenronix.smc.dao.MaterialAutoSortGoodsAssistantMapper;
import com.zenronix.smc.dao.MaterialAutoSortGoodsPrimaryMapper;
import com.zenronix.smc.service.busi.QryMaterialAutoSortGoodsListBusiService;
import com.zenronix.smc.service.utils.NullUtil;
import com.zenronix.smc.util.MaterialUtils;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;

/**
 * 仓库（自动）分货列表服务
 */
@Service
public class QryMaterialAutoSortGoodsListBusiServiceImpl implements QryMaterialAutoSortGoodsListBusiService {
	private static final Logger log = LoggerFactory.getLogger(QryMaterialAutoSortGoodsListBusiServiceImpl.class);

	/**
	 * Loads the parent rows and fills the Page shared with the response for both the list and
	 * export paths.
	 */
	@Autowired
	private MaterialAutoSortGoodsPrimaryMapper materialAutoSortGoodsPrimaryMapper;

	/**
	 * Loads the child warehouse entries of a parent row by its primary id, with a separate lookup
	 * method for each storehouse type.
	 */
	@Autowired
	private MaterialAutoSortGoodsAssistantMapper materialAutoSortGoodsAssistantMapper;

	/**
	 * Returns one page of parent rows, each carrying its child entries in autoSortGoodsBOs;
	 * checkParam runs before the try, so its validation errors reach the caller unchanged.
	 */
	@Override
	public SmcRspPageBaseBO qryMaterialAutoSortGoodsList(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO) {
		log.debug("仓库自动分货列表服务入参:{}", qryMaterialAutoSortGoodsListReqBO.toString());
		this.checkParam(qryMaterialAutoSortGoodsListReqBO);
		SmcRspPageBaseBO smcRspPageBaseBO = new SmcRspPageBaseBO();
		try {
			// The same Page instance goes to the mapper and is read afterwards for total pages,
			// total count and page number, so it must not be replaced between the query and the
			// response.
			Page page=new Page(qryMaterialAutoSortGoodsListReqBO.getPageNo(), qryMaterialAutoSortGoodsListReqBO.getPageSize());

			List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS=new ArrayList<MaterialAutoSortGoodsBO>();
			// checkParam has already rejected a null type, so equals cannot fail here; a type
			// other than "01" or "02" skips both branches and returns an empty row list with the
			// page's totals.
			if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("01")){
				 materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsList(qryMaterialAutoSortGoodsListReqBO, page);
				if(NullUtil.isNotNull(materialAutoSortGoodsBOS)){
					materialAutoSortGoodsBOS.forEach(item->{
						// This issues one assistant query per parent row, so a page of 20 rows
						// makes 20 extra lookups; type "01" uses qryAutoSortGoodsBOSl.
						item.setAutoSortGoodsBOs(materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSl(item.getPrimaryId()));
					});
				}
			}
			if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("02")){
				materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsListl(qryMaterialAutoSortGoodsListReqBO, page);
				if(NullUtil.isNotNull(materialAutoSortGoodsBOS)){
					materialAutoSortGoodsBOS.forEach(item->{
						// Type "02" reads the children through qryAutoSortGoodsBOSCH instead.
						item.setAutoSortGoodsBOs(materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSCH(item.getPrimaryId()));
					});
				}
			}

			smcRspPageBaseBO.setRows(materialAutoSortGoodsBOS);
			smcRspPageBaseBO.setTotal(page.getTotalPages());
			smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
			smcRspPageBaseBO.setPageNo(page.getPageNo());
			smcRspPageBaseBO.setRespDesc("操作成功");
			smcRspPageBaseBO.setRespCode("0000");
			return smcRspPageBaseBO;
		} catch (Exception e) {
			// The original exception is only logged; callers see the fixed message without the
			// cause.
			log.error("仓库自动分货列表服务出错:", e);
			throw new ZTBusinessException("仓库自动分货列表服务出错");
		}
	}

	/**
	 * Loads the same page as the list method and flattens it into one export row per child entry,
	 * while keeping the page totals of the parent query.
	 */
	@Override
	public SmcRspPageBaseBO qryMaterialAutoSortGoodsListExport(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO) {
		log.debug("仓库自动分货列表服务入参:{}", qryMaterialAutoSortGoodsListReqBO.toString());
		this.checkParam(qryMaterialAutoSortGoodsListReqBO);
		SmcRspPageBaseBO smcRspPageBaseBO = new SmcRspPageBaseBO();
		try {
			Page page=new Page(qryMaterialAutoSortGoodsListReqBO.getPageNo(), qryMaterialAutoSortGoodsListReqBO.getPageSize());

			List<MaterialAutoSortGoodsBO> materialAutoSortGoodsBOS=new ArrayList<MaterialAutoSortGoodsBO>();
			if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("01")){
				materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsList(qryMaterialAutoSortGoodsListReqBO, page);
				if(NullUtil.isNotNull(materialAutoSortGoodsBOS)){
					materialAutoSortGoodsBOS.forEach(item->{
						item.setAutoSortGoodsBOs(materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSl(item.getPrimaryId()));
					});
				}
			}
			if (qryMaterialAutoSortGoodsListReqBO.getStorehouseType().equals("02")){
				materialAutoSortGoodsBOS = materialAutoSortGoodsPrimaryMapper.qryMaterialAutoSortGoodsListl(qryMaterialAutoSortGoodsListReqBO, page);
				if(NullUtil.isNotNull(materialAutoSortGoodsBOS)){
					materialAutoSortGoodsBOS.forEach(item->{
						item.setAutoSortGoodsBOs(materialAutoSortGoodsAssistantMapper.qryAutoSortGoodsBOSCH(item.getPrimaryId()));
					});
				}
			}

			// Example: a parent with 3 child entries yields 3 rows and a parent with none yields 1
			// row, so the row count can exceed the page size while the totals still count parents.
			List<MaterialAutoSortGoodsExportBO> exportBOList=new ArrayList<MaterialAutoSortGoodsExportBO>();
			if(!CollectionUtils.isEmpty(materialAutoSortGoodsBOS)){
				for (MaterialAutoSortGoodsBO materialAutoSortGoodsBO:materialAutoSortGoodsBOS) {
					if(!CollectionUtils.isEmpty(materialAutoSortGoodsBO.getAutoSortGoodsBOs())){
						for (AutoSortGoodsBO autoSortGoodsBO:materialAutoSortGoodsBO.getAutoSortGoodsBOs()) {
							MaterialAutoSortGoodsExportBO exportBO=new MaterialAutoSortGoodsExportBO();
							// Parent properties are copied first and the child fields are set
							// after, so the Item fields hold the child's values whatever the copy
							// wrote.
							BeanUtils.copyProperties(materialAutoSortGoodsBO,exportBO);

							exportBO.setStorehouseIdItem(autoSortGoodsBO.getStorehouseId());
							exportBO.setWhNameItem(autoSortGoodsBO.getWhName());
							exportBO.setSyncRatioItem(autoSortGoodsBO.getSyncRatio());
							exportBO.setOrgIdItem(autoSortGoodsBO.getOrgId());

							// Built only from the parent's storehouse id and material code, so
							// every row expanded from one parent carries the same value.
							exportBO.setMergeColumn(materialAutoSortGoodsBO.getStorehouseId()+materialAutoSortGoodsBO.getMaterialCode());

							exportBOList.add(exportBO);
						}
					}else {
						// A parent without children still yields one row, with the Item fields
						// left unset.
						MaterialAutoSortGoodsExportBO exportBO=new MaterialAutoSortGoodsExportBO();
						BeanUtils.copyProperties(materialAutoSortGoodsBO,exportBO);

						exportBO.setMergeColumn(materialAutoSortGoodsBO.getStorehouseId()+materialAutoSortGoodsBO.getMaterialCode());

						exportBOList.add(exportBO);
					}
				}
			}
			smcRspPageBaseBO.setRows(exportBOList);
			smcRspPageBaseBO.setTotal(page.getTotalPages());
			smcRspPageBaseBO.setRecordsTotal(page.getTotalCount());
			smcRspPageBaseBO.setPageNo(page.getPageNo());
			smcRspPageBaseBO.setRespDesc("操作成功");
			smcRspPageBaseBO.setRespCode("0000");
			return smcRspPageBaseBO;
		} catch (Exception e) {
			log.error("仓库自动分货列表服务出错:", e);
			throw new ZTBusinessException("仓库自动分货列表服务出错");
		}
	}

	/**
	 * Rejects a null request or storehouse type, then replaces the request's material code and
	 * code list with the output of MaterialUtils.materialadd00. Both the mappers and the caller's
	 * object see the rewritten values.
	 */
	private void checkParam(QryMaterialAutoSortGoodsListReqBO qryMaterialAutoSortGoodsListReqBO) {
		NullUtil.nullAssert(qryMaterialAutoSortGoodsListReqBO, "入参不能为空！");
		NullUtil.nullAssert(qryMaterialAutoSortGoodsListReqBO.getStorehouseType(), "仓库类型不能为空！");
		// Empty or null codes are left as they are.
		if (!StringUtils.isEmpty(qryMaterialAutoSortGoodsListReqBO.getMaterialCode())) {
			qryMaterialAutoSortGoodsListReqBO.setMaterialCode(MaterialUtils.materialadd00(qryMaterialAutoSortGoodsListReqBO.getMaterialCode()));
		}
		if (!CollectionUtils.isEmpty(qryMaterialAutoSortGoodsListReqBO.getMaterialCodeS())) {
			qryMaterialAutoSortGoodsListReqBO.setMaterialCodeS(MaterialUtils.materialadd00(qryMaterialAutoSortGoodsListReqBO.getMaterialCodeS()));
		}
	}
}
