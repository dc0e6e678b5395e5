/*
 * Read-only MyBatis mapper that returns the dictionary rows matching the fields set on the example
 * PO.
 */
package com.zenronix.smc.dao;

import com.zenronix.smc.po.SysDicDictionaryPO;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * 数据字典 smc_sys_dic_dictionary
 */
@Repository
public interface SysDicDictionaryMapper {

    List<SysDicDictionaryPO> getList(SysDicDictionaryPO record);
}
