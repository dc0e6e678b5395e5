-- Stand-in for the user centre's approval engine (com.zenronix.uac): processes and their steps,
-- orders (one per approval request) with their objects, and the tasks (one step of one object).
-- Processes are created by the program or put in by a test or a user (step_flag 1 start,
-- 2 approval, 3 end; without next-step rows an approval goes on to the next step by seq and a
-- rejection to the end). Loaded at every start.

-- Approval processes
CREATE TABLE IF NOT EXISTS uac_approval_process (
    process_key  VARCHAR(64)  NOT NULL,
    sys_code     VARCHAR(20),
    process_name VARCHAR(255),
    process_desc VARCHAR(512),
    state        VARCHAR(8)   NOT NULL DEFAULT '1' COMMENT '1 valid, 0 replaced',
    oper_id      VARCHAR(64),
    oper_name    VARCHAR(100),
    oper_dept    VARCHAR(64),
    create_time  DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (process_key)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval processes';

-- Steps of a process
CREATE TABLE IF NOT EXISTS uac_approval_step (
    step_id     BIGINT       NOT NULL AUTO_INCREMENT,
    process_key VARCHAR(64)  NOT NULL,
    step_code   VARCHAR(64)  NOT NULL,
    step_name   VARCHAR(255),
    step_flag   INT          NOT NULL COMMENT '1 start, 2 approval, 3 end',
    seq         INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (step_id),
    UNIQUE KEY uk_uac_approval_step (process_key, step_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval process steps';

-- Who may approve a step (range type 3: role)
CREATE TABLE IF NOT EXISTS uac_approval_step_candidate (
    process_key          VARCHAR(64)  NOT NULL,
    step_code            VARCHAR(64)  NOT NULL,
    candidate_range_type INT,
    candidate_range_code VARCHAR(64)  NOT NULL,
    PRIMARY KEY (process_key, step_code, candidate_range_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval step candidates';

-- Next steps of a step: the first in seq whose condition holds (param=value, or none) is taken
CREATE TABLE IF NOT EXISTS uac_approval_next_step (
    id                   BIGINT       NOT NULL AUTO_INCREMENT,
    process_key          VARCHAR(64)  NOT NULL,
    step_code            VARCHAR(64)  NOT NULL,
    next_step_code       VARCHAR(64)  NOT NULL,
    condition_param_code VARCHAR(64),
    condition_express    VARCHAR(255) COMMENT 'e.g. auditResult=0; empty: always',
    seq                  INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (id),
    KEY idx_uac_approval_next_step (process_key, step_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval next steps';

-- Approval orders
CREATE TABLE IF NOT EXISTS uac_approval_order (
    audit_order_id BIGINT       NOT NULL AUTO_INCREMENT,
    sys_code       VARCHAR(20),
    process_key    VARCHAR(64)  NOT NULL,
    share_id       BIGINT       COMMENT 'warehouse or store of the order',
    obj_type       INT,
    state          INT          NOT NULL DEFAULT 1 COMMENT '1 in progress, 2 ended, 4 cancelled',
    cancel_reason  VARCHAR(512),
    oper_id        VARCHAR(64),
    oper_name      VARCHAR(100),
    create_time    DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (audit_order_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval orders';

-- Objects (documents) of an order
CREATE TABLE IF NOT EXISTS uac_approval_obj (
    audit_order_id BIGINT       NOT NULL,
    obj_id         VARCHAR(64)  NOT NULL,
    obj_code       VARCHAR(64),
    obj_name       VARCHAR(255),
    PRIMARY KEY (audit_order_id, obj_id),
    KEY idx_uac_approval_obj_obj (obj_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval objects';

-- Tasks: one step of one object; next_task_id links a done task to the one it led to
CREATE TABLE IF NOT EXISTS uac_approval_task (
    task_id        VARCHAR(64)  NOT NULL,
    audit_order_id BIGINT       NOT NULL,
    obj_id         VARCHAR(64)  NOT NULL,
    share_id       BIGINT,
    process_key    VARCHAR(64)  NOT NULL,
    step_id        VARCHAR(64)  NOT NULL COMMENT 'uac_approval_step.step_id',
    step_code      VARCHAR(64)  NOT NULL,
    step_name      VARCHAR(255),
    step_flag      INT          NOT NULL,
    task_state     INT          NOT NULL COMMENT '1 waiting, 2 approved, 3 rejected, 4 cancelled',
    audit_result   INT,
    audit_advice   VARCHAR(1024),
    oper_id        VARCHAR(64),
    oper_name      VARCHAR(100),
    oper_dept      VARCHAR(64),
    oper_time      DATETIME,
    next_task_id   VARCHAR(64),
    create_time    DATETIME(3)  NOT NULL DEFAULT CURRENT_TIMESTAMP(3),
    PRIMARY KEY (task_id),
    KEY idx_uac_approval_task_order (audit_order_id, obj_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'user centre approval tasks';
