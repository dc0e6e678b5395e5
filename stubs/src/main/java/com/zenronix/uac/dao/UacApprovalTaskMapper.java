package com.zenronix.uac.dao;

import com.zenronix.uac.dao.po.UacApprovalTaskPO;

import java.util.List;

/**
 * Stand-in for the user centre's approval task DAO, read by the program from uac_approval_task
 * (mapper XML uac/mappers/UacApprovalTaskMapper.xml).
 */
public interface UacApprovalTaskMapper {

    UacApprovalTaskPO selectByPrimaryKey(String taskId);

    /** The tasks matching the fields set in the record, oldest first. */
    List<UacApprovalTaskPO> selectByRecord(UacApprovalTaskPO record);
}
