-- Stand-in for purchasing (com.zenronix.newpurchase): its forms and orders that a test or a user
-- puts in, and the updates the stand-ins received. Loaded at every start.

-- Approved demand forms of the trader's stock: a material of an SCM demand
CREATE TABLE IF NOT EXISTS pur_demand_form (
    form_id        BIGINT      NOT NULL,
    scm_require_no VARCHAR(64) NOT NULL COMMENT 'SCM demand number',
    material_code  VARCHAR(40) NOT NULL,
    PRIMARY KEY (form_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'demand forms';

-- The shops of a demand form and their share of the goods
CREATE TABLE IF NOT EXISTS pur_demand_form_detail (
    detail_id       BIGINT      NOT NULL,
    form_id         BIGINT      NOT NULL,
    shop_code       BIGINT      COMMENT 'shop org id',
    cargo_num_scale VARCHAR(20) COMMENT 'share times 1000000, 250000 is a quarter',
    PRIMARY KEY (detail_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'demand form lines';

-- Transfer form line updates received (goods shared out)
CREATE TABLE IF NOT EXISTS pur_transfer_detail_update (
    id              BIGINT       NOT NULL AUTO_INCREMENT,
    detail_id       BIGINT,
    syn_record_id   BIGINT,
    scm_require_no  VARCHAR(64),
    operate_num     INT,
    storehouse_id   BIGINT,
    storehouse_name VARCHAR(128),
    material_code   VARCHAR(40),
    oper_date       DATETIME,
    create_time     DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'transfer form line updates received';

-- Purchase orders and the quota each holds until it is received into a warehouse
CREATE TABLE IF NOT EXISTS pur_order (
    purchase_order_id   BIGINT         NOT NULL,
    province_code       VARCHAR(20)    NOT NULL,
    store_code          VARCHAR(40)    NOT NULL COMMENT 'shop org id',
    calculation_results DECIMAL(18, 2) COMMENT 'quota held',
    receipt_flag        CHAR(1)        NOT NULL DEFAULT '0' COMMENT '0 not yet received, 1 received',
    PRIMARY KEY (purchase_order_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'purchase orders';

-- After-sale (return / exchange) updates received
CREATE TABLE IF NOT EXISTS pur_after_sale_update (
    id           BIGINT     NOT NULL AUTO_INCREMENT,
    pur_after_id BIGINT,
    dispose_flag VARCHAR(8),
    is_sign      VARCHAR(8),
    create_time  DATETIME   NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'after-sale updates received';
