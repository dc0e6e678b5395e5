-- Stand-in for new retail beyond its toolkit (com.zenronix.newretail: commodity centre, report
-- centre, message centre, B2B orders): SKUs, province goods, material definitions, white-listed
-- materials, daily stock for the averages, export mappings, the template messages received, and
-- the B2B sub-orders' ordered and delivered quantities.
-- A test or a user puts the rows in (the messages are written by the stand-in). Loaded at every start.

-- SKUs of the commodity centre, one vendor each; prices: sku_price and cost_price in 1/10000 yuan, *_y in yuan
CREATE TABLE IF NOT EXISTS nr_sku (
    sku_id               BIGINT        NOT NULL,
    shop_id              BIGINT        COMMENT 'seller (store or supplier) organisation',
    shop_name            VARCHAR(255),
    province_code        VARCHAR(20),
    material_id          VARCHAR(64),
    ext_sku_id           VARCHAR(64),
    jd_sku_id            VARCHAR(64),
    sku_code             VARCHAR(64),
    sku_name             VARCHAR(255),
    sku_long_name        VARCHAR(512),
    sku_price            BIGINT,
    brand_id             BIGINT,
    brand_name           VARCHAR(100),
    measure_name         VARCHAR(40),
    mfg_sku              VARCHAR(100),
    has_serial_number    VARCHAR(8),
    allow_negative_stock VARCHAR(8),
    config_name          VARCHAR(100),
    erp_goods_type       VARCHAR(20),
    erp_goods_type_str   VARCHAR(100),
    memory_name          VARCHAR(100),
    goods_model          VARCHAR(100),
    color_name           VARCHAR(100),
    model_commoname      VARCHAR(255),
    material_group       VARCHAR(64),
    vendor_id            VARCHAR(64),
    vendor_name          VARCHAR(255),
    cost_price           BIGINT,
    purchase_price_y     DECIMAL(18, 4),
    sale_price_y         DECIMAL(18, 4),
    agreement_price_y    DECIMAL(18, 4),
    assessment_price_y   DECIMAL(18, 4),
    spare_price1_y       DECIMAL(18, 4),
    PRIMARY KEY (sku_id),
    KEY idx_nr_sku_material (material_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'commodity centre SKUs';

-- Province goods: a material sold in a province
CREATE TABLE IF NOT EXISTS nr_prov_goods (
    province_code       VARCHAR(20)  NOT NULL,
    material_id         VARCHAR(64)  NOT NULL,
    goods_long_name     VARCHAR(512),
    scm_goods_long_name VARCHAR(512),
    sales_restrictions  VARCHAR(8)   COMMENT '01 special-purpose pick-up only',
    PRIMARY KEY (province_code, material_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'commodity centre province goods';

-- Suppliers of a province goods
CREATE TABLE IF NOT EXISTS nr_prov_goods_supplier (
    province_code VARCHAR(20)  NOT NULL,
    material_id   VARCHAR(64)  NOT NULL,
    supplier_id   VARCHAR(64)  NOT NULL,
    supplier_name VARCHAR(255),
    PRIMARY KEY (province_code, material_id, supplier_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'commodity centre suppliers of province goods';

-- Material definitions
CREATE TABLE IF NOT EXISTS nr_dmaterial (
    material_id   VARCHAR(64)  NOT NULL,
    material_name VARCHAR(255),
    PRIMARY KEY (material_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'commodity centre material definitions';

-- White-listed materials (trader white list)
CREATE TABLE IF NOT EXISTS nr_white_material_trader (
    material_code VARCHAR(64)  NOT NULL,
    is_valid      VARCHAR(8)   NOT NULL DEFAULT '1' COMMENT '1 valid',
    PRIMARY KEY (material_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'commodity centre white-listed materials';

-- Daily stock of a SKU in a company, for the report centre's averages
CREATE TABLE IF NOT EXISTS rpt_daily_stock (
    company_id VARCHAR(64)  NOT NULL,
    sku_id     BIGINT       NOT NULL,
    stat_date  DATE         NOT NULL,
    stock_num  BIGINT       NOT NULL DEFAULT 0,
    prov_id    VARCHAR(20),
    city_id    VARCHAR(20),
    county_id  VARCHAR(20),
    PRIMARY KEY (company_id, sku_id, stat_date)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'report centre daily stock';

-- Export mappings: the columns of an export table (object field and header) in order
CREATE TABLE IF NOT EXISTS rpt_export_mapping (
    table_name   VARCHAR(64)  NOT NULL,
    obj_name     VARCHAR(64)  NOT NULL COMMENT 'field of the exported object',
    head_name    VARCHAR(255) COMMENT 'column header',
    default_flag VARCHAR(8)   NOT NULL DEFAULT '1',
    sort_no      INT          NOT NULL DEFAULT 0,
    PRIMARY KEY (table_name, obj_name)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'report centre export mappings';

-- Template messages received by the message centre
CREATE TABLE IF NOT EXISTS nr_template_msg (
    id           BIGINT       NOT NULL AUTO_INCREMENT,
    touser       VARCHAR(255) NOT NULL,
    template_id  BIGINT       NOT NULL,
    channel_type VARCHAR(20),
    channel_id   INT,
    reply_msg_id BIGINT,
    data_json    TEXT,
    create_time  DATETIME     NOT NULL DEFAULT CURRENT_TIMESTAMP,
    PRIMARY KEY (id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'message centre template messages received';

-- B2B order system: ordered and delivered quantity of a material in a sub-order of a channel warehouse
CREATE TABLE IF NOT EXISTS nr_b2b_sub_order_material (
    sub_order_id         BIGINT       NOT NULL,
    material_code        VARCHAR(64)  NOT NULL,
    order_id             BIGINT       NOT NULL,
    channel_warehouse_id BIGINT       NOT NULL COMMENT 'channel (touch-point) warehouse',
    sale_num             INT          NOT NULL DEFAULT 0 COMMENT 'ordered',
    deliver_num          INT          NOT NULL DEFAULT 0 COMMENT 'delivered',
    PRIMARY KEY (sub_order_id, material_code),
    KEY idx_nr_b2b_sub_order_channel (channel_warehouse_id, material_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'B2B order system sub-order quantities';

-- B2B order system: quantities its orders hold locked, per shipping warehouse and material
CREATE TABLE IF NOT EXISTS nr_b2b_ware_material_lock (
    ware_id       BIGINT       NOT NULL,
    material_code VARCHAR(64)  NOT NULL,
    lock_num      BIGINT       NOT NULL DEFAULT 0,
    PRIMARY KEY (ware_id, material_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'B2B order system locked quantities';

-- A column added after a database may already hold nr_sku
ALTER TABLE nr_sku ADD COLUMN IF NOT EXISTS material_group VARCHAR(64);
