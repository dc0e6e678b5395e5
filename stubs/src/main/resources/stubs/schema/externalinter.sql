-- Stand-in for the external-interface hub (com.zenronix.externalinter): the outside platforms' data
-- that a test or a user puts in, and the pushes the stand-ins received. Loaded at every start.

-- SCM: available stock of a material in a factory's stock location (RFC ZSDIF005, trader's stock)
CREATE TABLE IF NOT EXISTS ext_scm_stock (
    werks     VARCHAR(20)    NOT NULL COMMENT 'factory / sales organisation (vkorg)',
    lgort     VARCHAR(20)    NOT NULL COMMENT 'stock location',
    matnr     VARCHAR(40)    NOT NULL COMMENT 'material code',
    available DECIMAL(18, 3) NOT NULL DEFAULT 0 COMMENT 'available quantity',
    PRIMARY KEY (werks, lgort, matnr)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'SCM available stock';

-- SCM: collections (payments received from SCM customers)
CREATE TABLE IF NOT EXISTS ext_scm_collection (
    id      BIGINT         NOT NULL AUTO_INCREMENT,
    prov_id VARCHAR(20)    NOT NULL COMMENT 'province',
    kunnr   VARCHAR(40)    NOT NULL COMMENT 'SCM customer number',
    kxxz    VARCHAR(40)    NOT NULL COMMENT 'kind of payment, e.g. the deposit',
    dmbtr   DECIMAL(18, 4) NOT NULL COMMENT 'amount in yuan',
    cpudt   CHAR(8)        NOT NULL COMMENT 'posting date, yyyyMMdd',
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'SCM collections';

-- B2B platform: the materials sold on B2B orders
CREATE TABLE IF NOT EXISTS ext_b2b_order_material (
    id             BIGINT      NOT NULL AUTO_INCREMENT,
    sys_order_code VARCHAR(64) NOT NULL COMMENT 'B2B order code',
    material_code  VARCHAR(40) NOT NULL,
    sale_num       BIGINT      NOT NULL COMMENT 'quantity sold',
    scm_channel    VARCHAR(40) COMMENT 'SCM customer number of the channel that ordered',
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'B2B order lines';

-- Apple platform: full stock pushes received (one row a line)
CREATE TABLE IF NOT EXISTS ext_apple_full_inventory (
    id              BIGINT       NOT NULL AUTO_INCREMENT,
    owner_code      VARCHAR(64),
    warehouse_code  VARCHAR(64),
    ext_code        VARCHAR(64)  COMMENT 'MPN',
    inv_qty         BIGINT,
    inv_status_code VARCHAR(8),
    inv_time        VARCHAR(20),
    unique_key      VARCHAR(64),
    source_sys      VARCHAR(32),
    sn              TEXT         COMMENT 'serial numbers, separated by commas',
    create_time     DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'Apple full stock pushes received';

-- Apple platform: stock change pushes received (one row a line)
CREATE TABLE IF NOT EXISTS ext_apple_inventory_change (
    id              BIGINT       NOT NULL AUTO_INCREMENT,
    owner_code      VARCHAR(64),
    warehouse_code  VARCHAR(64),
    ext_code        VARCHAR(64)  COMMENT 'MPN',
    change_qty      BIGINT,
    inv_status_code VARCHAR(8),
    change_time     VARCHAR(20),
    unique_key      VARCHAR(64),
    source_sys      VARCHAR(32),
    sn              TEXT         COMMENT 'serial numbers, separated by commas',
    create_time     DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'Apple stock change pushes received';

-- MAGIC front cabinets: the serial numbers in each cabinet, order_code set while an order holds one
CREATE TABLE IF NOT EXISTS ext_magic_cabinet_serial (
    serial_code VARCHAR(64) NOT NULL,
    shop_id     VARCHAR(40) NOT NULL COMMENT 'the cabinet (its warehouse id)',
    code        VARCHAR(40) NOT NULL COMMENT 'material code',
    order_code  VARCHAR(64) COMMENT 'the delivery order holding it, null when free',
    PRIMARY KEY (serial_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'MAGIC cabinet serial numbers';

-- MAGIC front cabinets: delivery (out of cabinet) orders made
CREATE TABLE IF NOT EXISTS ext_magic_delivery_order (
    order_code    VARCHAR(64) NOT NULL,
    shop_id       VARCHAR(40) NOT NULL,
    cab_code      VARCHAR(40),
    customer_id   VARCHAR(40) COMMENT 'the channel',
    outbound_type VARCHAR(8),
    status        CHAR(1)     NOT NULL COMMENT '1 made, 2 closed, 3 deleted',
    create_time   DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    update_time   DATETIME,
    PRIMARY KEY (order_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'MAGIC delivery orders';

-- MAGIC front cabinets: channel pushes received (one row a cabinet)
CREATE TABLE IF NOT EXISTS ext_magic_channel_cab (
    id                BIGINT      NOT NULL AUTO_INCREMENT,
    channel_code      VARCHAR(40),
    channel_name      VARCHAR(255),
    channel_user_name VARCHAR(64),
    org_id            BIGINT,
    telephone         VARCHAR(40),
    id_card           VARCHAR(40),
    is_able_use       VARCHAR(8),
    cab_code          VARCHAR(40),
    bind_status       VARCHAR(8)  COMMENT '1 bound, 2 unbound',
    create_time       DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'MAGIC channel pushes received';

-- Provinces' BOSS: receive / return notices of serial numbers received (one row a serial)
CREATE TABLE IF NOT EXISTS ext_boss_imei_notice (
    id              BIGINT      NOT NULL AUTO_INCREMENT,
    operation_type  INT,
    prov_id         VARCHAR(20),
    user_id         VARCHAR(40),
    imei            VARCHAR(255),
    msisdn          VARCHAR(32),
    is_lock         VARCHAR(8),
    material_code   VARCHAR(255),
    order_code      VARCHAR(64),
    order_seq       VARCHAR(32),
    oper_type       VARCHAR(8),
    order_date      VARCHAR(20),
    storehouse_id   BIGINT,
    org_tree_path   VARCHAR(1000),
    shop_code       VARCHAR(40),
    organisation_id BIGINT,
    org_id          VARCHAR(64),
    create_time     DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'BOSS receive / return notices received';

-- Provinces' purchasing: return audit / receipt feedbacks received
CREATE TABLE IF NOT EXISTS ext_returned_deal_feedback (
    id             BIGINT      NOT NULL AUTO_INCREMENT,
    oper_type      VARCHAR(8),
    pur_after_id   VARCHAR(255),
    store_org_id   BIGINT,
    appr_result    VARCHAR(8),
    appr_info      VARCHAR(512),
    appr_user_id   BIGINT,
    appr_user_name VARCHAR(64),
    deal_date      VARCHAR(20),
    rcv_result     VARCHAR(8),
    rcv_reason     VARCHAR(512),
    rcv_name       VARCHAR(64),
    rcv_time       VARCHAR(20),
    province_flag  VARCHAR(20),
    create_time    DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'return feedbacks received';

-- Old stock system (ERP): sku stock pushes received (one row a sku of a shop)
CREATE TABLE IF NOT EXISTS ext_erp_sku_stock (
    id          BIGINT      NOT NULL AUTO_INCREMENT,
    oper_id     VARCHAR(64),
    cz_type     VARCHAR(8)  COMMENT '1 add, 2 reduce',
    md_id       VARCHAR(40),
    shop_id     BIGINT,
    sku_id      VARCHAR(40),
    kcsl        VARCHAR(20) COMMENT 'quantity',
    have_ch     VARCHAR(8),
    create_time DATETIME    NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'ERP stock pushes received';

-- JD supermarket platform: store stock syncs received (one row a sync, the lists comma-separated)
CREATE TABLE IF NOT EXISTS ext_jd_store_stock_sync (
    id             BIGINT       NOT NULL AUTO_INCREMENT,
    store_id       TEXT,
    stock_type     TEXT,
    jd_sku_id      TEXT,
    outer_sku_id   TEXT,
    upc            TEXT,
    spot_stock_num TEXT,
    update_time    TEXT,
    create_time    DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'JD store stock syncs received';

-- Widths widened after a database may already hold these tables
ALTER TABLE ext_magic_channel_cab MODIFY channel_name VARCHAR(255), MODIFY telephone VARCHAR(40), MODIFY id_card VARCHAR(40);
ALTER TABLE ext_boss_imei_notice MODIFY imei VARCHAR(255), MODIFY material_code VARCHAR(255), MODIFY org_tree_path VARCHAR(1000);
ALTER TABLE ext_returned_deal_feedback MODIFY pur_after_id VARCHAR(255);
