-- Stand-in for the authority centre (com.ohaotian.authority): areas, organisations and stores,
-- their warehouses, channels, suppliers, users and escapes. A test or a user puts the rows in.
-- Loaded at every start.

-- Areas; the top level (provinces) has no parent
CREATE TABLE IF NOT EXISTS auth_area (
    area_code   VARCHAR(20)  NOT NULL,
    area_name   VARCHAR(100),
    parent_code VARCHAR(20)  COMMENT 'null at the top level',
    PRIMARY KEY (area_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre areas';

-- Escapes: display value of a code, by type (e.g. is_self)
CREATE TABLE IF NOT EXISTS auth_escape (
    type_code    VARCHAR(64)  NOT NULL,
    escape_code  VARCHAR(64)  NOT NULL,
    escape_value VARCHAR(255),
    PRIMARY KEY (type_code, escape_code)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre escapes';

-- Channels (dealers)
CREATE TABLE IF NOT EXISTS auth_channel_info (
    b_channel_id      VARCHAR(64)  NOT NULL,
    channel_name      VARCHAR(255),
    channel_user_name VARCHAR(100),
    org_id            BIGINT,
    telephone         VARCHAR(40),
    id_card           VARCHAR(40),
    is_able_use       VARCHAR(8),
    scm_channel       VARCHAR(64)  COMMENT 'SCM customer number',
    provinces         VARCHAR(20),
    city              VARCHAR(20),
    county            VARCHAR(20),
    PRIMARY KEY (b_channel_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre channels';

-- Organisations; a store has org_type 5 and its store code in field2
CREATE TABLE IF NOT EXISTS auth_organisation (
    org_id          BIGINT       NOT NULL,
    parent_id       BIGINT,
    org_name        VARCHAR(255),
    alias           VARCHAR(255),
    org_type        VARCHAR(8)   COMMENT '5 store',
    field2          VARCHAR(64)  COMMENT 'store code',
    store_attr      VARCHAR(8),
    store_attr_name VARCHAR(100),
    is_self         VARCHAR(8)   COMMENT 'store type',
    org_addr        VARCHAR(255),
    boss_shop_code  VARCHAR(64),
    scm_customer_no VARCHAR(64),
    province_code   VARCHAR(20),
    province_name   VARCHAR(100),
    city_code       VARCHAR(20),
    city_name       VARCHAR(100),
    district_code   VARCHAR(20),
    district_name   VARCHAR(100),
    org_tree_path   VARCHAR(512),
    is_cutover_flag VARCHAR(8)   COMMENT '1 cut over',
    PRIMARY KEY (org_id),
    KEY idx_auth_organisation_field2 (field2)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre organisations and stores';

-- Warehouses of an organisation, with its SCM codes for each
CREATE TABLE IF NOT EXISTS auth_org_storehouse (
    org_id          VARCHAR(64)  NOT NULL,
    storehouse_id   VARCHAR(64)  NOT NULL,
    def_flag        VARCHAR(8)   NOT NULL DEFAULT '0' COMMENT '1 default shipping warehouse',
    scm_customer_no VARCHAR(64),
    scm_sale_office VARCHAR(64),
    scm_sale_org    VARCHAR(64),
    PRIMARY KEY (org_id, storehouse_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre warehouses of organisations';

-- Suppliers
CREATE TABLE IF NOT EXISTS auth_supplier (
    supplier_id   BIGINT       NOT NULL,
    supplier_name VARCHAR(255),
    supplier_type VARCHAR(20),
    PRIMARY KEY (supplier_id)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre suppliers';

-- Users
CREATE TABLE IF NOT EXISTS auth_user (
    user_id    BIGINT       NOT NULL,
    login_name VARCHAR(64)  NOT NULL,
    name       VARCHAR(100),
    PRIMARY KEY (user_id),
    UNIQUE KEY uk_auth_user_login_name (login_name)
) DEFAULT CHARSET = utf8mb4 COMMENT = 'authority centre users';
