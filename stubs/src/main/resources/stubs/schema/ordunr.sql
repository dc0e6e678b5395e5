-- Stand-in for the order centre (com.zenronix.ordunr): the after-sale calls it received.
-- Loaded at every start.

-- After-sale shipping confirmations (the return's audit result)
CREATE TABLE IF NOT EXISTS unr_after_serv_ship_confirm (
    id                    BIGINT       NOT NULL AUTO_INCREMENT,
    order_id              BIGINT       NOT NULL,
    approval_flag         VARCHAR(8)   NOT NULL COMMENT '1 approved, 0 rejected',
    approval_remark       VARCHAR(512),
    sup_no                VARCHAR(40),
    out_ship_sn           VARCHAR(64),
    out_ship_company_id   VARCHAR(40),
    out_ship_company_name VARCHAR(128),
    user_id               BIGINT,
    create_time           DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'after-sale shipping confirmations received';

-- After-sale confirmations (goods received back)
CREATE TABLE IF NOT EXISTS unr_after_serv_confirm (
    id          BIGINT      NOT NULL AUTO_INCREMENT,
    order_id    BIGINT      NOT NULL,
    user_id     VARCHAR(40) NOT NULL,
    sup_no      VARCHAR(40) NOT NULL,
    create_time DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'after-sale confirmations received';
