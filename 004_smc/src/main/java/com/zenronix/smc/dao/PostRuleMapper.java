/*
 * MyBatis mapper for the postage rule table, reading and writing PostRulePO records that serve as
 * both row values and filters.
 */
package com.zenronix.smc.dao;

import com.ohaotian.plugin.db.Page;
import com.zenronix.smc.po.PostRulePO;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

import java.util.List;

/**
 * 邮费规则 smc_post_rule
 */
@Repository
public interface PostRuleMapper {

    int insert(PostRulePO record);

    int deleteBy(PostRulePO record);

    int updateBy(@Param("set") PostRulePO set, @Param("where") PostRulePO where);

    PostRulePO getModelBy(PostRulePO record);

    List<PostRulePO> getList(PostRulePO record);

    List<PostRulePO> getListPage(PostRulePO record, Page<PostRulePO> page);
}
