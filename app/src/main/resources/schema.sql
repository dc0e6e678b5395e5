-- The smc database's tables (MariaDB), loaded at every start of the program with
-- CREATE TABLE IF NOT EXISTS, so a new database and an existing one are both ready.
SET NAMES utf8mb4;

-- Tables of the DAOs ProvGoodsInfoMapper, RollMappingMapper, ShopStockInfoMapper, SkuStockCreateRecordMapper,
-- SmcStockInstanceLogMapper, StockInfoMapper, StockInstanceMapper, StockMsgInfoMapper, StockNumChgLogMapper,
-- SysDicDictionaryMapper, StockChangeObjectMapper.

CREATE TABLE IF NOT EXISTS smc_prov_goods_info (
  seq BIGINT NOT NULL COMMENT '主键',
  material_code VARCHAR(255) COMMENT '商品编号(物料编码)',
  prov_id VARCHAR(255) COMMENT '省份/供应商id',
  brand_id BIGINT COMMENT '品牌id',
  brand_name VARCHAR(255) COMMENT '品牌名称',
  erp_good_type VARCHAR(255) COMMENT 'ERP商品类型',
  erp_good_name VARCHAR(255) COMMENT 'ERP商品型号',
  goods_name VARCHAR(1000) COMMENT '商品名称',
  goods_model VARCHAR(255) COMMENT '商品型号',
  goods_color VARCHAR(255) COMMENT '商品颜色',
  goods_memory VARCHAR(255) COMMENT '商品内存',
  imsi_flag VARCHAR(255) COMMENT 'IMSI目录标记',
  negative_flag VARCHAR(255) COMMENT '负数配货预警标记',
  state VARCHAR(255) COMMENT '状态',
  reserve1 VARCHAR(255),
  reserve2 VARCHAR(255),
  reserve3 VARCHAR(255),
  reserve4 VARCHAR(255),
  reserve5 VARCHAR(255),
  store_id BIGINT COMMENT '店铺id',
  bar_code VARCHAR(255) COMMENT '商品条码',
  sales_restrictions VARCHAR(255) COMMENT '销售限制 01限制',
  mpn VARCHAR(255) COMMENT '厂商型号MPN',
  PRIMARY KEY (seq),
  KEY idx_pgi_mat_prov (material_code, prov_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_roll_mapping (
  id BIGINT NOT NULL COMMENT '主键',
  prov_id VARCHAR(255) COMMENT '省份id，空为默认(total)',
  city_id VARCHAR(255) COMMENT '地市id',
  obj_type VARCHAR(255) COMMENT '审批对象类型',
  map_role_id VARCHAR(255) COMMENT '映射角色层级',
  role_id VARCHAR(255) COMMENT '角色id',
  role_name VARCHAR(255) COMMENT '角色名称',
  status VARCHAR(255) COMMENT '状态',
  PRIMARY KEY (id),
  KEY idx_rm_prov (prov_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_shop_stock_info (
  shop_stock_id BIGINT NOT NULL COMMENT '渠道库存号码',
  sku_id BIGINT COMMENT '销售商品ID',
  shop_id BIGINT COMMENT '渠道号码',
  material_code VARCHAR(255) COMMENT '物料代码',
  unsale_num BIGINT COMMENT '未销售数量',
  saled_num BIGINT COMMENT '已销售数量',
  lock_num BIGINT COMMENT '锁定数量',
  trans_num BIGINT COMMENT '在途数量',
  error_num BIGINT COMMENT '不良数量',
  status VARCHAR(255) COMMENT '状态 10正常 20不可销售 30删除',
  total_num BIGINT COMMENT '总数量',
  out_stock_num BIGINT COMMENT '出库未占数',
  create_time DATETIME,
  update_time DATETIME,
  reserved_field1 VARCHAR(255),
  reserved_field2 VARCHAR(255),
  imsi VARCHAR(255) COMMENT 'IMSI号',
  org_tree_path VARCHAR(1000) COMMENT '渠道组织树路径',
  zero_flag VARCHAR(255) COMMENT '0库存码标志',
  org_id BIGINT COMMENT '渠道组织ID',
  imsi_flag VARCHAR(255) COMMENT 'imsi标记',
  imsi_id BIGINT,
  PRIMARY KEY (shop_stock_id),
  UNIQUE KEY uk_ssi_shop_sku (shop_id, sku_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_sku_stock_create_record (
  stock_create_record_id BIGINT NOT NULL COMMENT 'ID',
  batch_no VARCHAR(255) COMMENT '批次',
  sku_id VARCHAR(255) COMMENT '物料(单品)',
  shop_id VARCHAR(255) COMMENT '仓库',
  process_status INT COMMENT '处理状态',
  create_no VARCHAR(255),
  create_time DATETIME,
  update_no VARCHAR(255),
  update_time DATETIME,
  material_code VARCHAR(255) COMMENT '物料编码',
  stock_num BIGINT COMMENT '库存数量',
  fail_reason VARCHAR(1000) COMMENT '失败原因',
  PRIMARY KEY (stock_create_record_id),
  KEY idx_sscr_batch (batch_no)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_instance_log (
  id BIGINT NOT NULL COMMENT '主键',
  object_id BIGINT COMMENT '单据id',
  object_type VARCHAR(255) COMMENT '单据类型',
  stock_id BIGINT COMMENT '库存id',
  storehouse_id BIGINT COMMENT '仓库id',
  sku_id BIGINT,
  material_code VARCHAR(255),
  imsi VARCHAR(255) COMMENT '串码',
  count BIGINT COMMENT '数量',
  remark VARCHAR(1000),
  create_oper_id BIGINT,
  create_oper_name VARCHAR(255),
  create_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_sil_imsi (imsi)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_info (
  stock_id BIGINT NOT NULL COMMENT '主键',
  storehouse_id BIGINT COMMENT '仓库id',
  sku_id BIGINT COMMENT '单品id',
  material_code VARCHAR(255) COMMENT '物料编码',
  sku_name VARCHAR(1000) COMMENT '商品名称',
  imsi_flag VARCHAR(255) COMMENT '是否imsi',
  unit_price DECIMAL(18,4) COMMENT '成本价',
  unsale_num BIGINT DEFAULT 0 COMMENT '未售数',
  saled_num BIGINT DEFAULT 0 COMMENT '已出库数',
  lock_num BIGINT DEFAULT 0 COMMENT '锁定数',
  trans_num BIGINT DEFAULT 0 COMMENT '在途数',
  total_num BIGINT DEFAULT 0 COMMENT '总数',
  out_stock_num BIGINT DEFAULT 0 COMMENT '出库数',
  error_num BIGINT DEFAULT 0 COMMENT '错误(不良)数',
  supplier_id VARCHAR(255) COMMENT '供应商id',
  sku_barcode VARCHAR(255) COMMENT '商品条码',
  status VARCHAR(255) COMMENT '可用状态',
  negative_flag VARCHAR(255) COMMENT '负库存标志',
  over_sell_num BIGINT DEFAULT 0 COMMENT '超卖数',
  frozen_num BIGINT DEFAULT 0 COMMENT '冻结数',
  chan_pending_num BIGINT DEFAULT 0 COMMENT '渠道待处理数',
  refund_num BIGINT DEFAULT 0 COMMENT '退货数',
  in_stock_num BIGINT DEFAULT 0 COMMENT '入库数',
  pull_max_num BIGINT DEFAULT 0 COMMENT '最大可拉取数',
  PRIMARY KEY (stock_id),
  UNIQUE KEY uk_si_wh_sku (storehouse_id, sku_id),
  KEY idx_si_wh_mat (storehouse_id, material_code),
  KEY idx_si_sku (sku_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_instance (
  id BIGINT NOT NULL COMMENT '主键',
  stock_id BIGINT COMMENT '库存id',
  storehouse_id BIGINT COMMENT '仓库id',
  sku_id BIGINT COMMENT '单品id',
  material_code VARCHAR(255) COMMENT '物料编码',
  imsi VARCHAR(255) COMMENT '串码',
  sn_code VARCHAR(255) COMMENT 'SN码',
  rfid VARCHAR(255),
  qr_code VARCHAR(255),
  status VARCHAR(255) COMMENT '01可售 02在途 03锁定 04已出库',
  sale_flag VARCHAR(255),
  lable_id VARCHAR(255) COMMENT '标签id',
  instock_type VARCHAR(255) COMMENT '入库类型',
  cash_flag VARCHAR(255),
  prov_time DATETIME,
  city_time DATETIME,
  shop_time DATETIME,
  object_id BIGINT COMMENT '单据id',
  object_type VARCHAR(255) COMMENT '单据类型',
  create_time DATETIME,
  update_time DATETIME,
  update_user_id BIGINT,
  update_user_name VARCHAR(255),
  remark VARCHAR(1000),
  b2b_flag VARCHAR(255) COMMENT 'B2B出库标志(updateImsiStatusBatch)',
  PRIMARY KEY (id),
  KEY idx_sin_imsi (imsi),
  KEY idx_sin_wh_sku (storehouse_id, sku_id)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_msg_info (
  seq BIGINT NOT NULL,
  object_id VARCHAR(255) COMMENT '订单id',
  storehouse_id BIGINT COMMENT '仓库id',
  deal_stock_type VARCHAR(255) COMMENT '锁库存类型',
  params TEXT COMMENT '批量的订单参数',
  create_time DATETIME,
  reserve1 VARCHAR(255),
  PRIMARY KEY (seq)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_num_chg_log (
  change_log_id BIGINT NOT NULL,
  stock_id BIGINT,
  sku_id BIGINT,
  change_order_id VARCHAR(255) COMMENT '订单id',
  change_order_type VARCHAR(255) COMMENT '流水类型',
  change_num_type VARCHAR(255) COMMENT '变更类型',
  change_num BIGINT COMMENT '库存变化数量',
  change_no BIGINT,
  change_name VARCHAR(1000),
  change_time DATETIME,
  remark VARCHAR(1000),
  storehouse_id BIGINT,
  supplier_id VARCHAR(255),
  ext_order_no VARCHAR(255),
  PRIMARY KEY (change_log_id),
  KEY idx_sncl_order (change_order_id, change_order_type)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_sys_dic_dictionary (
  p_code VARCHAR(255) NOT NULL COMMENT '字典类型(上级编码)',
  code VARCHAR(255) NOT NULL COMMENT '编码',
  title VARCHAR(1000) COMMENT '名称/值',
  PRIMARY KEY (p_code, code)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_stock_change_object (
  object_id BIGINT NOT NULL COMMENT '单据id',
  storehouse_id BIGINT NOT NULL COMMENT '仓库id',
  object_type VARCHAR(255) COMMENT '单据类型',
  relative_object_id BIGINT COMMENT '关联单据id',
  in_store_no BIGINT COMMENT '收货仓库',
  out_store_no BIGINT COMMENT '发货仓库',
  in_shop_id BIGINT,
  hand_object_id VARCHAR(255) COMMENT '手工单号',
  object_state VARCHAR(255) COMMENT '单据状态',
  operate_resion VARCHAR(1000),
  remark VARCHAR(1000),
  create_oper_id BIGINT,
  create_oper_name VARCHAR(255),
  create_time DATETIME,
  update_oper_id BIGINT,
  update_oper_name VARCHAR(255),
  update_time DATETIME,
  batch_no BIGINT,
  approval_status VARCHAR(255),
  audit_state VARCHAR(255),
  audit_flag VARCHAR(255),
  obj_source VARCHAR(255),
  boss_back_id VARCHAR(255),
  boss_allocate_id VARCHAR(255),
  prov_id VARCHAR(255),
  city_code VARCHAR(255),
  title VARCHAR(1000),
  sync_stock_flag VARCHAR(255) COMMENT '同步库存标识',
  retcd VARCHAR(255) COMMENT '物流同步返回码',
  retmsg VARCHAR(1000) COMMENT '物流同步返回信息',
  syn_lis_sign VARCHAR(255) COMMENT '同步物流标识',
  yd_status VARCHAR(255) COMMENT '运单状态',
  ydh VARCHAR(255) COMMENT '运单号',
  kddh VARCHAR(255) COMMENT '快递单号',
  bag_count VARCHAR(255) COMMENT '包裹数',
  PRIMARY KEY (object_id, storehouse_id),
  KEY idx_sco_boss_alloc (boss_allocate_id)
) DEFAULT CHARSET=utf8mb4;

-- Tables of AccessoryMapper, AllocateRuleMapper, AuditKeyRelMapper, AuditStockInfoMapper, AuditStockTaskMapper,
-- BillDetailInfoMapper, BillExtendInfoMapper, BillExtendLogMapper, BillLogisticsInfoMapper, BillReparationInfoMapper,
-- BillReparationLogMapper, ImsiLableInfoMapper, ImsiStoreIndexMapper, OperDetailLogMapper, OperLogMapper

CREATE TABLE IF NOT EXISTS smc_accessory (
  id BIGINT NOT NULL COMMENT '附件ID',
  object_id BIGINT COMMENT '单据ID',
  object_type VARCHAR(255) COMMENT '单据类型',
  storehouse_id BIGINT COMMENT '仓库ID',
  accessory_name VARCHAR(255) COMMENT '附件名称',
  accessory_url VARCHAR(1000) COMMENT '附件地址',
  create_date DATETIME COMMENT '创建时间',
  PRIMARY KEY (id),
  KEY idx_accessory_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据附件';

CREATE TABLE IF NOT EXISTS smc_allocate_rule (
  seq BIGINT NOT NULL COMMENT '唯一键',
  prov_id VARCHAR(255) COMMENT '省份编码',
  allocate_type VARCHAR(255) COMMENT '调拨类型',
  house_type_flag VARCHAR(255) COMMENT '库房类型标识位 0全地市 1指定地市',
  out_house VARCHAR(1000) COMMENT '调出仓库类型，多个逗号隔开',
  in_house VARCHAR(1000) COMMENT '调入仓库类型，多个逗号隔开',
  city_audit_flag VARCHAR(255) COMMENT '是否经过地市审核',
  city_audit_role VARCHAR(255) COMMENT '审核岗位编码（地市审核）',
  city_audit_role_str VARCHAR(1000) COMMENT '审核岗位名称（地市审核）',
  prov_audit_flag VARCHAR(255) COMMENT '是否经过省公司中心组审核',
  prov_audit_role VARCHAR(255) COMMENT '审核岗位编码',
  prov_audit_role_str VARCHAR(1000) COMMENT '审核岗位名称',
  attach_flag VARCHAR(255) COMMENT '是否上传凭证',
  status VARCHAR(255) COMMENT '状态 0有效 1无效',
  create_time DATETIME COMMENT '创建时间',
  proc_key VARCHAR(255) COMMENT '审批流程key',
  PRIMARY KEY (seq),
  KEY idx_allocate_rule_prov (prov_id, status)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='调拨规则';

CREATE TABLE IF NOT EXISTS smc_audit_key_rel (
  seq BIGINT NOT NULL COMMENT '唯一键',
  prov_id BIGINT COMMENT '省份编码',
  city_audit_flag VARCHAR(255) COMMENT '是否经过地市审核',
  prov_audit_flag VARCHAR(255) COMMENT '是否经过省公司审核',
  proc_key VARCHAR(255) COMMENT '审批流程key',
  status VARCHAR(255) COMMENT '状态',
  create_time DATETIME COMMENT '创建时间',
  PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='审批流程key关系';

CREATE TABLE IF NOT EXISTS smc_audit_stock_info (
  detail_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '明细ID',
  audit_id BIGINT COMMENT '稽核任务ID',
  sku_id BIGINT COMMENT 'SKU_ID',
  material_code VARCHAR(255) COMMENT '物料编码',
  storehouse_id BIGINT COMMENT '仓库ID',
  prov_code VARCHAR(255) COMMENT '省份编码',
  r_unsale_num BIGINT COMMENT 'redis可售数量',
  s_unsale_num BIGINT COMMENT '库表可售数量',
  r_lock_num BIGINT COMMENT 'redis锁定数量',
  s_lock_num BIGINT COMMENT '库表锁定数量',
  crt_time DATETIME COMMENT '创建时间',
  reserved_field1 VARCHAR(255) COMMENT '预留字段1',
  reserved_field2 VARCHAR(255) COMMENT '预留字段2',
  PRIMARY KEY (detail_id),
  KEY idx_audit_stock_info_audit (audit_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存稽核差异明细';

CREATE TABLE IF NOT EXISTS smc_audit_stock_task (
  audit_id BIGINT NOT NULL COMMENT '稽核任务ID',
  prov_code VARCHAR(255) COMMENT '省份编码',
  status_code VARCHAR(255) COMMENT '状态码',
  stock_num BIGINT COMMENT '库存数量',
  stock_exe_num BIGINT COMMENT '已稽核库存数量',
  diff_num BIGINT COMMENT '差异数量',
  repaire_flag VARCHAR(255) COMMENT '修复标志',
  crt_time DATETIME COMMENT '创建时间',
  upd_time DATETIME COMMENT '最后一次操作时间',
  exec_time BIGINT COMMENT '执行时长(毫秒)',
  remark VARCHAR(1000) COMMENT '备注',
  reserved_field1 VARCHAR(255) COMMENT '预留字段1',
  reserved_field2 VARCHAR(255) COMMENT '预留字段2',
  PRIMARY KEY (audit_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存稽核任务';

CREATE TABLE IF NOT EXISTS smc_bill_detail_info (
  seq BIGINT NOT NULL COMMENT '序号',
  object_id BIGINT COMMENT '单据ID',
  object_type VARCHAR(255) COMMENT '单据类型',
  storehouse_id BIGINT COMMENT '仓库ID',
  sku_id BIGINT COMMENT 'SKU_ID',
  material_code VARCHAR(255) COMMENT '物料编码',
  imsi VARCHAR(255) COMMENT '串码',
  chng_imsi VARCHAR(255) COMMENT '变更后串码',
  bill_detail_num BIGINT COMMENT '单据明细数量',
  remark VARCHAR(1000) COMMENT '备注',
  create_time DATETIME COMMENT '创建时间',
  create_name VARCHAR(255) COMMENT '创建人',
  PRIMARY KEY (seq),
  KEY idx_bill_detail_object (object_id, storehouse_id),
  KEY idx_bill_detail_imsi (imsi),
  KEY idx_bill_detail_time (create_time)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据明细';

CREATE TABLE IF NOT EXISTS smc_bill_extend_info (
  object_id BIGINT NOT NULL COMMENT '单据ID',
  storehouse_id BIGINT NOT NULL COMMENT '仓库ID',
  supplier_id VARCHAR(255) COMMENT '供应商ID',
  supplier_name VARCHAR(255) COMMENT '供应商名称',
  cash_flag VARCHAR(255) COMMENT '现金标志',
  busi_type VARCHAR(255) COMMENT '业务类型',
  move_type VARCHAR(255) COMMENT '移动类型',
  allocate_type VARCHAR(255) COMMENT '调拨类型',
  busi_staff VARCHAR(255) COMMENT '业务员',
  customer_id VARCHAR(255) COMMENT '客户ID',
  busi_staff_name VARCHAR(255) COMMENT '业务员名称',
  customer_name VARCHAR(255) COMMENT '客户名称',
  instock_type VARCHAR(255) COMMENT '入库单类型',
  scm_no VARCHAR(255) COMMENT 'SCM单号',
  store_source VARCHAR(255) COMMENT '入库单来源',
  out_hall_name VARCHAR(255) COMMENT '调出厅名称',
  out_hall_code VARCHAR(255) COMMENT '调出厅编码',
  out_boss_group VARCHAR(255) COMMENT '调出BOSS组织',
  in_hall_name VARCHAR(255) COMMENT '调入厅名称',
  in_hall_code VARCHAR(255) COMMENT '调入厅编码',
  in_boss_group VARCHAR(255) COMMENT '调入BOSS组织',
  PRIMARY KEY (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据扩展信息';

CREATE TABLE IF NOT EXISTS smc_bill_extend_log (
  seq BIGINT NOT NULL COMMENT '序号',
  object_id BIGINT COMMENT '单据ID',
  supplier_id VARCHAR(255) COMMENT '供应商ID',
  cash_flag VARCHAR(255) COMMENT '现金标志',
  busi_type VARCHAR(255) COMMENT '业务类型',
  move_type VARCHAR(255) COMMENT '移动类型',
  allocate_type VARCHAR(255) COMMENT '调拨类型',
  busi_staff BIGINT COMMENT '业务员',
  customer_id BIGINT COMMENT '客户ID',
  instock_type VARCHAR(255) COMMENT '入库单类型',
  scm_no VARCHAR(255) COMMENT 'SCM单号',
  storehouse_id BIGINT COMMENT '仓库ID',
  store_source VARCHAR(255) COMMENT '入库单来源',
  in_store_no BIGINT COMMENT '入库仓库',
  out_store_no BIGINT COMMENT '出库仓库',
  hand_object_id VARCHAR(255) COMMENT '手工单号',
  oper_id BIGINT COMMENT '操作人ID',
  oper_name VARCHAR(255) COMMENT '操作人名称',
  oper_date DATETIME COMMENT '操作时间',
  PRIMARY KEY (seq),
  KEY idx_bill_extend_log_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据扩展信息日志';

CREATE TABLE IF NOT EXISTS smc_bill_logistics_info (
  logistics_id BIGINT NOT NULL COMMENT '物流ID',
  object_id BIGINT COMMENT '单据ID',
  object_type VARCHAR(255) COMMENT '单据类型',
  logis_company VARCHAR(255) COMMENT '物流公司',
  insure_price DECIMAL(18,4) COMMENT '保价',
  express_no VARCHAR(255) COMMENT '快递单号',
  trans_fee DECIMAL(18,4) COMMENT '运费',
  weight DECIMAL(18,4) COMMENT '重量',
  storehouse_id BIGINT COMMENT '仓库ID',
  PRIMARY KEY (logistics_id),
  KEY idx_bill_logistics_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据物流配送信息';

CREATE TABLE IF NOT EXISTS smc_bill_reparation_info (
  reparation_id BIGINT NOT NULL COMMENT '赔款ID',
  object_id BIGINT COMMENT '单据ID',
  object_type VARCHAR(255) COMMENT '单据类型',
  reparation_money DECIMAL(18,4) COMMENT '赔款金额',
  reparation_type VARCHAR(255) COMMENT '赔款种类',
  cash_flag VARCHAR(255) COMMENT '现金标志',
  reparation_remark VARCHAR(1000) COMMENT '赔款备注',
  storehouse_id BIGINT COMMENT '仓库ID',
  PRIMARY KEY (reparation_id),
  KEY idx_bill_reparation_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据赔款信息';

CREATE TABLE IF NOT EXISTS smc_bill_reparation_log (
  seq BIGINT NOT NULL COMMENT '序号',
  object_id BIGINT COMMENT '退补单号',
  reparation_money DECIMAL(18,4) COMMENT '退补款金额',
  reparation_type VARCHAR(255) COMMENT '退补款种类',
  cash_flag VARCHAR(255) COMMENT '现金标志',
  remark VARCHAR(1000) COMMENT '备注',
  storehouse_id BIGINT COMMENT '仓库ID',
  oper_id BIGINT COMMENT '操作人ID',
  oper_name VARCHAR(255) COMMENT '操作人名称',
  oper_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (seq),
  KEY idx_bill_reparation_log_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据退补款日志';

CREATE TABLE IF NOT EXISTS smc_imsi_lable_info (
  seq BIGINT NOT NULL COMMENT '序号',
  storehouse_id BIGINT COMMENT '仓库ID',
  material_code VARCHAR(255) COMMENT '物料编码',
  sku_id BIGINT COMMENT 'SKU_ID',
  imsi VARCHAR(255) COMMENT '串码',
  lable_id VARCHAR(255) COMMENT '标签ID',
  remark VARCHAR(1000) COMMENT '备注',
  update_user_id BIGINT COMMENT '更新人ID',
  update_user_name VARCHAR(255) COMMENT '更新人名称',
  update_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (seq),
  KEY idx_imsi_lable_imsi (imsi)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='串码打标历史';

CREATE TABLE IF NOT EXISTS smc_imsi_store_index (
  id BIGINT NOT NULL COMMENT '主键',
  storehouse_id BIGINT COMMENT '仓库ID',
  imsi VARCHAR(255) COMMENT '串码',
  PRIMARY KEY (id),
  KEY idx_imsi_store_index_imsi (imsi)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='串码仓库索引';

CREATE TABLE IF NOT EXISTS smc_oper_detail_log (
  seq BIGINT NOT NULL COMMENT '序列号',
  object_id BIGINT COMMENT '单据/流水ID',
  storehouse_id BIGINT COMMENT '仓库ID',
  object_type VARCHAR(255) COMMENT '单据/流水类型',
  sku_id BIGINT COMMENT 'SKU_ID',
  quantity BIGINT COMMENT '商品数量',
  unit_price DECIMAL(18,4) COMMENT '单价',
  total_price DECIMAL(18,4) COMMENT '总金额',
  imsi_flag VARCHAR(255) COMMENT 'SKU是否为IMSI商品',
  imsi VARCHAR(255) COMMENT 'IMSI信息',
  oper_id BIGINT COMMENT '操作人ID',
  oper_name VARCHAR(255) COMMENT '操作人名称',
  oper_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (seq),
  KEY idx_oper_detail_log_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='操作明细日志';

CREATE TABLE IF NOT EXISTS smc_oper_log (
  seq BIGINT NOT NULL COMMENT '序列号',
  object_id BIGINT COMMENT '单据/流水ID',
  object_type VARCHAR(255) COMMENT '单据/流水类型',
  storehouse_id BIGINT COMMENT '仓库ID',
  oper_type VARCHAR(255) COMMENT '操作类型',
  oper_id BIGINT COMMENT '操作人ID',
  oper_name VARCHAR(255) COMMENT '操作人名称',
  oper_time DATETIME COMMENT '操作时间',
  remark VARCHAR(1000) COMMENT '备注',
  PRIMARY KEY (seq),
  KEY idx_oper_log_object (object_id, storehouse_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='单据操作日志';

-- Tables of the 001_smc DAOs Organization..TempStockInfoResult (mapper XML in 001_smc/src/main/resources/smc/mappers).

CREATE TABLE IF NOT EXISTS smc_organization (
    org_id BIGINT NOT NULL,
    title VARCHAR(255),
    province_code VARCHAR(255),
    city_code VARCHAR(255),
    district_code VARCHAR(255),
    org_addr VARCHAR(1000),
    field2 VARCHAR(255),
    is_jd_timely_delivery VARCHAR(255),
    province_name VARCHAR(255),
    city_name VARCHAR(255),
    district_name VARCHAR(255),
    boss_shop_code VARCHAR(255) COMMENT 'BOSS门店编码',
    corp_store_id VARCHAR(255),
    PRIMARY KEY (org_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='组织机构(门店)';

CREATE TABLE IF NOT EXISTS smc_shop_storehouse_rel (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    storehouse_id BIGINT,
    oper_id BIGINT,
    oper_date DATETIME,
    status VARCHAR(255),
    storehouse_type VARCHAR(255),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='渠道与仓库关联';

CREATE TABLE IF NOT EXISTS smc_sku_info (
    seq BIGINT NOT NULL,
    sku_id BIGINT,
    shop_id BIGINT,
    storehouse_id BIGINT,
    material_code VARCHAR(255),
    prov_id VARCHAR(255),
    city_id VARCHAR(255),
    country_id VARCHAR(255),
    imsi_flag VARCHAR(255),
    negative_flag VARCHAR(255),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='商品';

CREATE TABLE IF NOT EXISTS smc_stock_quota_detail_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    busi_type VARCHAR(255),
    org_id BIGINT,
    sku_id BIGINT,
    material_id VARCHAR(255),
    cost_price BIGINT,
    sku_count BIGINT,
    quota BIGINT,
    oper_date DATETIME,
    oper_id BIGINT,
    oper_name VARCHAR(255),
    ext_order_id VARCHAR(255),
    reserve VARCHAR(1000),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存额度扣减明细';

CREATE TABLE IF NOT EXISTS smc_stock_quota_his_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    busi_type VARCHAR(255),
    org_id BIGINT,
    prov_id VARCHAR(255),
    prov_name VARCHAR(255),
    city_id VARCHAR(255),
    city_name VARCHAR(255),
    county_id VARCHAR(255),
    county_name VARCHAR(255),
    shop_name VARCHAR(255),
    busi_code VARCHAR(255),
    busi_name VARCHAR(255),
    scm_code VARCHAR(255),
    eff_quota_type VARCHAR(255),
    old_quota BIGINT,
    change_type VARCHAR(255),
    change_quota BIGINT,
    new_quota BIGINT,
    oper_date DATETIME,
    oper_id BIGINT,
    oper_name VARCHAR(255),
    ext_order_id VARCHAR(255),
    reserve VARCHAR(1000),
    remark VARCHAR(1000),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存额度变动历史';

CREATE TABLE IF NOT EXISTS smc_stock_quota_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    org_id BIGINT,
    prov_id VARCHAR(255),
    prov_name VARCHAR(255),
    city_id VARCHAR(255),
    city_name VARCHAR(255),
    county_id VARCHAR(255),
    county_name VARCHAR(255),
    shop_name VARCHAR(255),
    busi_code VARCHAR(255),
    busi_name VARCHAR(255),
    scm_code VARCHAR(255),
    initial_quota BIGINT,
    corp_quota BIGINT,
    prov_quota BIGINT,
    shop_quota BIGINT,
    audit_state VARCHAR(255),
    state VARCHAR(255),
    eff_quota_type VARCHAR(255),
    eff_quota BIGINT,
    used_quota BIGINT,
    audit_quota_type VARCHAR(255),
    current_audit_quota BIGINT,
    create_date DATETIME,
    update_date DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(255),
    reserve1 VARCHAR(255),
    reserve2 VARCHAR(255),
    reserve3 VARCHAR(255),
    org_tree_path VARCHAR(1000),
    PRIMARY KEY (seq),
    KEY idx_stock_quota_info_shop_id (shop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存额度信息';

CREATE TABLE IF NOT EXISTS smc_stock_quota_scm_info (
    seq BIGINT NOT NULL,
    scm_code VARCHAR(255),
    prov_id VARCHAR(255),
    initial_quota BIGINT,
    corp_quota BIGINT,
    prov_quota BIGINT,
    shop_quota BIGINT,
    audit_state VARCHAR(255),
    state VARCHAR(255),
    eff_quota_type VARCHAR(255),
    eff_quota BIGINT,
    used_quota BIGINT,
    audit_quota_type VARCHAR(255),
    current_audit_quota BIGINT,
    create_date DATETIME,
    update_date DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(255),
    reserve VARCHAR(1000),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='供应商库存额度';

CREATE TABLE IF NOT EXISTS smc_stock_used_quota_his_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    org_id BIGINT,
    prov_id VARCHAR(255),
    prov_name VARCHAR(255),
    city_id VARCHAR(255),
    city_name VARCHAR(255),
    county_id VARCHAR(255),
    county_name VARCHAR(255),
    shop_name VARCHAR(255),
    audit_state VARCHAR(255),
    change_quota BIGINT,
    remark VARCHAR(1000),
    create_date DATETIME,
    create_oper_id BIGINT,
    create_oper_name VARCHAR(255),
    update_date DATETIME,
    update_oper_id BIGINT,
    update_oper_name VARCHAR(255),
    reserve1 VARCHAR(255),
    reserve2 VARCHAR(255),
    reserve3 VARCHAR(255),
    org_tree_path VARCHAR(1000),
    PRIMARY KEY (seq),
    KEY idx_stock_used_quota_his_info_shop_id (shop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='已用额度调整历史';

CREATE TABLE IF NOT EXISTS smc_stockhouse_info (
    storehouse_id BIGINT NOT NULL,
    storehouse_no VARCHAR(255),
    company_name VARCHAR(255),
    company_attr VARCHAR(255),
    company_id VARCHAR(255),
    prov_id VARCHAR(255),
    city_id VARCHAR(255),
    county_id VARCHAR(255),
    merchant_id BIGINT,
    storehouse_code VARCHAR(255),
    house_ecss_code VARCHAR(255),
    storehouse_name VARCHAR(255),
    storehouse_type VARCHAR(255),
    storehouse_attr VARCHAR(255),
    sale_flag VARCHAR(255),
    plan_flag VARCHAR(255),
    status VARCHAR(255),
    adm_no VARCHAR(255),
    adm_contact_no VARCHAR(255),
    create_no BIGINT,
    create_time DATETIME,
    update_no BIGINT,
    update_time DATETIME,
    scm_factory VARCHAR(255),
    scm_stock_addr VARCHAR(255),
    remark VARCHAR(1000),
    distrib_flag VARCHAR(255),
    shop_id BIGINT,
    storehouse_level VARCHAR(255),
    boss_org_id VARCHAR(255),
    default_flag VARCHAR(255),
    org_tree_path VARCHAR(1000),
    is_self VARCHAR(255),
    is_rec_boss_sales VARCHAR(255),
    is_rec_boss_stock VARCHAR(255),
    is_sync_boss_stock VARCHAR(255),
    sales_rec_edit VARCHAR(255),
    auto_sync_flag VARCHAR(255),
    is_pull_scmstock VARCHAR(255),
    drop_ship_flag VARCHAR(255),
    ec_deliver_flag VARCHAR(255),
    shared_flag VARCHAR(255),
    pro_manage_flag VARCHAR(255),
    sale_type VARCHAR(255),
    stop_picking_time VARCHAR(255),
    storehouse_addr VARCHAR(1000),
    prov_name VARCHAR(255),
    ship_type VARCHAR(255),
    apple_id VARCHAR(255) COMMENT '苹果编码',
    PRIMARY KEY (storehouse_id),
    KEY idx_stockhouse_info_company_id (company_id),
    KEY idx_stockhouse_info_shop_id (shop_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='仓库信息';

CREATE TABLE IF NOT EXISTS smc_stocktake_audit_info (
    stocktake_no VARCHAR(255) NOT NULL,
    shop_id BIGINT,
    audit_id BIGINT,
    audit_time DATETIME,
    audit_name VARCHAR(255),
    audit_result VARCHAR(1000),
    audit_order_id BIGINT,
    PRIMARY KEY (stocktake_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库稽核抽盘';

CREATE TABLE IF NOT EXISTS smc_stocktake_detaill_audit_info (
    seq BIGINT NOT NULL,
    stock_detail_id BIGINT,
    stocktake_no VARCHAR(255),
    shop_id BIGINT,
    audit_num INT,
    audit_num_diff INT,
    audit_diff_reason VARCHAR(1000),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库稽核抽盘明细';

CREATE TABLE IF NOT EXISTS smc_stocktake_detaill_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    stocktake_no VARCHAR(255),
    storehouse_id BIGINT,
    stockhouse_name VARCHAR(255),
    sku_id BIGINT,
    material_id VARCHAR(255),
    stocktake_num BIGINT,
    old_num BIGINT,
    diff_num BIGINT,
    on_way_num INT,
    act_num INT,
    imsi_list TEXT,
    loss_imsi_list TEXT,
    win_imsi_list TEXT,
    draw_imsi_list TEXT,
    remark VARCHAR(1000),
    diff_photo_url VARCHAR(1000) COMMENT '差异附件',
    PRIMARY KEY (seq),
    KEY idx_stocktake_detaill_info_stocktake_no (stocktake_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库明细';

CREATE TABLE IF NOT EXISTS smc_stocktake_diff_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    stocktake_no VARCHAR(255),
    storehouse_id BIGINT,
    stockhouse_name VARCHAR(255),
    sku_id BIGINT,
    imsi_list TEXT,
    diff_num BIGINT,
    diff_flag VARCHAR(255),
    PRIMARY KEY (seq),
    KEY idx_stocktake_diff_info_stocktake_no (stocktake_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库差异明细';

CREATE TABLE IF NOT EXISTS smc_stocktake_info (
    stocktake_no VARCHAR(255) NOT NULL,
    shop_id BIGINT,
    shop_name VARCHAR(255),
    stocktake_time DATETIME,
    oper_id BIGINT,
    oper_name VARCHAR(255),
    monitor_id BIGINT,
    monitor_name VARCHAR(255),
    remark VARCHAR(1000),
    audit_step VARCHAR(255),
    company_id VARCHAR(255),
    prov_id VARCHAR(255),
    city_id VARCHAR(255),
    stocktake_type VARCHAR(255),
    diff_flag VARCHAR(255),
    stocktake_loss BIGINT,
    stocktake_more BIGINT,
    pre_subimit_flag VARCHAR(255),
    org_tree_path VARCHAR(1000),
    prov_name VARCHAR(255),
    PRIMARY KEY (stocktake_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库单';

CREATE TABLE IF NOT EXISTS smc_stocktake_total_info (
    seq BIGINT NOT NULL,
    shop_id BIGINT,
    stocktake_no VARCHAR(255),
    storehouse_id BIGINT,
    stockhouse_name VARCHAR(255),
    diff_flag VARCHAR(255),
    stocktake_loss BIGINT,
    stocktake_more BIGINT,
    remark VARCHAR(1000),
    PRIMARY KEY (seq),
    KEY idx_stocktake_total_info_stocktake_no (stocktake_no)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='盘库汇总(按仓库)';

CREATE TABLE IF NOT EXISTS smc_sync_stock_error (
    seq BIGINT NOT NULL,
    object_id BIGINT,
    storehouse_id BIGINT,
    input_params TEXT,
    output_params TEXT,
    create_time DATETIME,
    reserve1 VARCHAR(255),
    retry_params TEXT,
    status VARCHAR(255),
    PRIMARY KEY (seq)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='库存同步失败记录';

CREATE TABLE IF NOT EXISTS smc_temp_stock_info_result (
    stock_id BIGINT NOT NULL,
    storehouse_id BIGINT,
    sku_id BIGINT,
    material_code VARCHAR(255),
    unsale_num BIGINT,
    saled_num BIGINT,
    lock_num BIGINT,
    trans_num BIGINT,
    error_num BIGINT,
    status VARCHAR(255),
    total_num BIGINT,
    negative_flag VARCHAR(255),
    PRIMARY KEY (stock_id)
) ENGINE=InnoDB DEFAULT CHARSET=utf8mb4 COMMENT='可用库存查询表';

-- Tables of the DAOs RfidSkuRelationMapper and QuotaCalcErrorHisMapper.

CREATE TABLE IF NOT EXISTS smc_rfid_sku_relation (
  relation_id BIGINT NOT NULL COMMENT 'RFID与中心SKU绑定记录ID',
  shop_id BIGINT COMMENT '供货商门店ID',
  center_sku_id BIGINT COMMENT '中心商品ID',
  instance_code VARCHAR(255) COMMENT 'RFID实例ID(串码)',
  rfid VARCHAR(255) COMMENT 'RFID编码',
  rfid_status VARCHAR(255) COMMENT 'RFID状态 1有效 0无效',
  reserved_content VARCHAR(1000) COMMENT '预留字段',
  PRIMARY KEY (relation_id),
  KEY idx_rfid_rel_rfid (rfid),
  KEY idx_rfid_rel_instance (instance_code)
) DEFAULT CHARSET=utf8mb4;

CREATE TABLE IF NOT EXISTS smc_quota_calc_error_his (
  seq BIGINT NOT NULL COMMENT '主键',
  order_id VARCHAR(255) COMMENT '订单id',
  shop_id BIGINT COMMENT '店铺id',
  prov_id VARCHAR(255) COMMENT '省分',
  store_attr VARCHAR(255) COMMENT '仓库属性',
  busi_type VARCHAR(255) COMMENT '订单类型',
  calc_type VARCHAR(255) COMMENT '计算类型',
  reserve1 VARCHAR(255) COMMENT '备用字段1',
  reserve2 VARCHAR(255) COMMENT '备用字段2',
  create_date DATETIME COMMENT '创建时间',
  create_oper BIGINT COMMENT '创建人id',
  create_oper_name VARCHAR(255) COMMENT '创建人姓名',
  PRIMARY KEY (seq)
) DEFAULT CHARSET=utf8mb4;

-- 订单操作库存记录（B2B单库操作记录）
CREATE TABLE IF NOT EXISTS smc_b2b_order_operate_stock_his (
  id BIGINT NOT NULL COMMENT '主键',
  order_id VARCHAR(255) COMMENT '订单ID',
  ext_order_code VARCHAR(255) COMMENT '外部订单编码',
  operate_type VARCHAR(255) COMMENT '操作类型',
  resp_status VARCHAR(255) COMMENT '执行状态',
  resp_status_desc VARCHAR(1000) COMMENT '执行状态描述',
  resp_time BIGINT COMMENT '执行耗时(毫秒)',
  input_params TEXT COMMENT '请求参数',
  output_params TEXT COMMENT '返回参数',
  primary_field1 VARCHAR(255) COMMENT '查询主键1(0重复操作 1首次)',
  create_time DATETIME COMMENT '创建时间',
  PRIMARY KEY (id),
  KEY idx_boosh_order (order_id, operate_type),
  KEY idx_boosh_ext (ext_order_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='订单操作库存记录';

-- 逻辑仓/触点仓库存层及其配置表 (com.cmdc.smc.sc.api.service.dao)

CREATE TABLE IF NOT EXISTS smc_stock_logical_info (
  logical_stock_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '逻辑仓库存ID（主键）',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  real_wh_id BIGINT COMMENT '实体仓ID',
  org_id BIGINT COMMENT '逻辑仓所属机构ID',
  mat_code VARCHAR(255) COMMENT '物料编码',
  total_num BIGINT DEFAULT 0 COMMENT '总数量',
  avalible_num BIGINT DEFAULT 0 COMMENT '可用数量',
  lock_num BIGINT DEFAULT 0 COMMENT '锁定（预占）数量',
  ec_avalible_num BIGINT DEFAULT 0 COMMENT '专享可售数量',
  pr_avalible_num BIGINT DEFAULT 0 COMMENT '共享可售数量',
  pending_num BIGINT DEFAULT 0 COMMENT '待分配数量',
  logical_lock_num BIGINT DEFAULT 0 COMMENT '逻辑仓锁定数量',
  ec_temp_lock_num BIGINT DEFAULT 0 COMMENT '专享临时锁定数量',
  fx_temp_lock_num BIGINT DEFAULT 0 COMMENT '分销临时锁定数量',
  share_frozen_num BIGINT DEFAULT 0 COMMENT '共享锁定（冻结）数量',
  is_valid VARCHAR(255) DEFAULT '1' COMMENT '是否有效：1有效',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (logical_stock_id),
  KEY idx_sli_wh_mat (logical_wh_id, mat_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='逻辑仓库存';

CREATE TABLE IF NOT EXISTS smc_stock_logical_info_his (
  his_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '历史ID（主键）',
  logical_stock_id BIGINT COMMENT '逻辑仓库存ID',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  org_id BIGINT COMMENT '机构ID',
  mat_code VARCHAR(255) COMMENT '物料编码',
  serial_num BIGINT COMMENT '业务流水（订单ID等）',
  link_num BIGINT COMMENT '关联单号',
  oper_type VARCHAR(255) COMMENT '操作类型',
  busi_type VARCHAR(255) COMMENT '业务类型',
  oper_num BIGINT DEFAULT 0 COMMENT '操作数量',
  reserved_field1 VARCHAR(255) COMMENT '预留字段1（外部订单编码）',
  creator BIGINT COMMENT '操作人',
  create_name VARCHAR(255) COMMENT '操作人名称',
  crt_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (his_id),
  KEY idx_slih_wh (logical_wh_id, mat_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='逻辑仓库存变更历史';

CREATE TABLE IF NOT EXISTS smc_stock_channel_info (
  channel_stock_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '触点仓库存ID（主键）',
  channel_wh_id BIGINT COMMENT '触点仓ID',
  logical_stock_id BIGINT COMMENT '逻辑仓库存ID',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  org_id BIGINT COMMENT '触点仓所属机构ID',
  mat_code VARCHAR(255) COMMENT '物料编码',
  total_num BIGINT DEFAULT 0 COMMENT '总数量',
  avalible_num BIGINT DEFAULT 0 COMMENT '可用数量',
  lock_num BIGINT DEFAULT 0 COMMENT '锁定（预占）数量',
  ec_avalible_num BIGINT DEFAULT 0 COMMENT '专享可售数量',
  pr_avalible_num BIGINT DEFAULT 0 COMMENT '共享可售数量',
  temp_lock_num BIGINT DEFAULT 0 COMMENT '临时锁定数量',
  configurable_inventory BIGINT DEFAULT 0 COMMENT '可配置库存',
  oversold_num BIGINT DEFAULT 0 COMMENT '超卖数量',
  reserved_field1 VARCHAR(255) COMMENT '预留字段1',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (channel_stock_id),
  KEY idx_sci_wh_mat (channel_wh_id, mat_code),
  KEY idx_sci_org (org_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='触点仓库存';

CREATE TABLE IF NOT EXISTS smc_stock_channel_info_his (
  his_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '历史ID（主键）',
  channel_stock_id BIGINT COMMENT '触点仓库存ID',
  channel_wh_id BIGINT COMMENT '触点仓ID',
  logical_stock_id BIGINT COMMENT '逻辑仓库存ID',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  org_id BIGINT COMMENT '机构ID',
  mat_code VARCHAR(255) COMMENT '物料编码',
  serial_num BIGINT COMMENT '业务流水（订单ID等）',
  link_num BIGINT COMMENT '关联单号',
  oper_type VARCHAR(255) COMMENT '操作类型',
  busi_type VARCHAR(255) COMMENT '业务类型',
  oper_num BIGINT DEFAULT 0 COMMENT '操作数量',
  reserved_field1 VARCHAR(255) COMMENT '预留字段1（外部订单编码）',
  creator BIGINT COMMENT '操作人',
  crt_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (his_id),
  KEY idx_scih_wh (channel_wh_id, mat_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='触点仓库存变更历史';

CREATE TABLE IF NOT EXISTS smc_stockhouse_logical_info (
  logical_wh_id BIGINT NOT NULL COMMENT '逻辑仓ID（主键）',
  logical_wh_code VARCHAR(255) COMMENT '逻辑仓编码',
  logical_wh_name VARCHAR(255) COMMENT '逻辑仓名称',
  logical_wh_org_id BIGINT COMMENT '所属机构ID',
  logical_wh_type VARCHAR(255) COMMENT '逻辑仓类型',
  logical_wh_status VARCHAR(255) COMMENT '状态：00正常',
  is_share VARCHAR(255) COMMENT '是否共享：01共享',
  auto_sync_flag VARCHAR(255) COMMENT '自动分货标识',
  logical_wh_contact VARCHAR(255) COMMENT '联系人',
  logical_wh_contact_code VARCHAR(255) COMMENT '联系电话',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (logical_wh_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='逻辑仓';

CREATE TABLE IF NOT EXISTS smc_stockhouse_channel_info (
  channel_wh_id BIGINT NOT NULL COMMENT '触点仓ID（主键）',
  channel_wh_code VARCHAR(255) COMMENT '触点仓编码',
  channel_wh_name VARCHAR(255) COMMENT '触点仓名称',
  channel_wh_org_id BIGINT COMMENT '所属机构ID',
  channel_wh_type VARCHAR(255) COMMENT '触点仓类型：03...',
  channel_wh_class VARCHAR(255) COMMENT '触点仓分类：01触点虚仓',
  channel_wh_status VARCHAR(255) COMMENT '状态：00正常',
  channel_wh_contact VARCHAR(255) COMMENT '联系人',
  channel_wh_contact_code VARCHAR(255) COMMENT '联系电话',
  scm_stock_addr VARCHAR(255) COMMENT '供应链库存地点',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (channel_wh_id),
  KEY idx_shci_org (channel_wh_org_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='触点仓';

CREATE TABLE IF NOT EXISTS smc_stockhouse_logical_channel_sync_rule (
  rule_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '规则ID（主键）',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  logical_org_id BIGINT COMMENT '逻辑仓机构ID',
  channel_wh_id BIGINT COMMENT '触点仓ID',
  channel_org_id BIGINT COMMENT '触点仓机构ID',
  sync_ratio DECIMAL(18,4) COMMENT '分货比例',
  relationship_type VARCHAR(255) COMMENT '关系类型：0分货',
  is_valid VARCHAR(255) DEFAULT '1' COMMENT '是否有效：1有效',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (rule_id),
  KEY idx_slcsr_l (logical_wh_id),
  KEY idx_slcsr_c (channel_wh_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='逻辑仓-触点仓分货规则';

CREATE TABLE IF NOT EXISTS smc_stockhouse_real_logical_sync_rule (
  rule_id BIGINT NOT NULL COMMENT '规则ID（主键）',
  real_wh_id BIGINT COMMENT '实体仓ID',
  real_org_id BIGINT COMMENT '实体仓机构ID',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  logical_org_id BIGINT COMMENT '逻辑仓机构ID',
  sync_ratio DECIMAL(18,4) COMMENT '分货比例',
  is_valid VARCHAR(255) DEFAULT '1' COMMENT '是否有效：1有效',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (rule_id),
  UNIQUE KEY uk_srlsr_r_l (real_wh_id, logical_wh_id),
  KEY idx_srlsr_l (logical_wh_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='实体仓-逻辑仓分货规则';

CREATE TABLE IF NOT EXISTS smc_freeze_list (
  freeze_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '锁定ID（主键）',
  org_id BIGINT COMMENT '机构ID',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  material_id VARCHAR(255) COMMENT '物料编码',
  freeze_num BIGINT DEFAULT 0 COMMENT '锁定数量',
  avalible_num BIGINT DEFAULT 0 COMMENT '锁定时逻辑仓可用数量',
  effect_time DATETIME COMMENT '生效时间',
  lose_effect_time DATETIME COMMENT '失效时间',
  freeze_status VARCHAR(255) COMMENT '状态：01有效 02立即失效 03失效 04已关联订单',
  scm_customer_no VARCHAR(255) COMMENT '供应链客户编码',
  order_id_list VARCHAR(255) COMMENT '关联订单',
  order_scm_customer_no VARCHAR(255) COMMENT '订单供应链客户编码',
  order_material_num BIGINT DEFAULT 0 COMMENT '订单物料数量',
  order_relate_time DATETIME COMMENT '关联订单时间',
  create_user VARCHAR(255) COMMENT '创建人',
  create_username VARCHAR(255) COMMENT '创建人名称',
  create_time DATETIME COMMENT '创建时间',
  update_user VARCHAR(255) COMMENT '更新人',
  update_username VARCHAR(255) COMMENT '更新人名称',
  update_time DATETIME COMMENT '更新时间',
  remark VARCHAR(255) COMMENT '备注',
  PRIMARY KEY (freeze_id),
  KEY idx_fl_wh_mat (logical_wh_id, material_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='共享锁定配置';

CREATE TABLE IF NOT EXISTS smc_material_sales_white (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  material_id VARCHAR(255) COMMENT '物料编码',
  create_user VARCHAR(255) COMMENT '创建人',
  create_username VARCHAR(255) COMMENT '创建人名称',
  create_time DATETIME COMMENT '创建时间',
  PRIMARY KEY (id),
  UNIQUE KEY uk_msw_mat (material_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='物料销售白名单';

CREATE TABLE IF NOT EXISTS smc_material_sales_white_record (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  material_id VARCHAR(255) COMMENT '物料编码',
  oper_type VARCHAR(255) COMMENT '操作类型',
  create_user VARCHAR(255) COMMENT '操作人',
  create_username VARCHAR(255) COMMENT '操作人名称',
  create_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (id)
) DEFAULT CHARSET=utf8mb4 COMMENT='物料销售白名单操作记录';

CREATE TABLE IF NOT EXISTS smc_s_freeze_report_mon (
  month_id BIGINT COMMENT '月份 yyyyMM',
  org_id BIGINT COMMENT '机构ID',
  title VARCHAR(255) COMMENT '机构名称',
  logical_wh_id BIGINT COMMENT '逻辑仓ID',
  logical_wh_name VARCHAR(255) COMMENT '逻辑仓名称',
  material_id VARCHAR(255) COMMENT '物料编码',
  material_desc VARCHAR(255) COMMENT '物料描述',
  brand_name VARCHAR(255) COMMENT '品牌',
  marque_name VARCHAR(255) COMMENT '型号',
  color_name VARCHAR(255) COMMENT '颜色',
  config_name VARCHAR(255) COMMENT '配置',
  freeze_count BIGINT COMMENT '锁定次数',
  freeze_num BIGINT DEFAULT 0 COMMENT '锁定数量',
  remark1 VARCHAR(255) COMMENT '备注1',
  remark2 VARCHAR(255) COMMENT '备注2',
  remark3 VARCHAR(255) COMMENT '备注3',
  KEY idx_sfrm_mon (month_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='共享锁定月报';

CREATE TABLE IF NOT EXISTS smc_stock_magic_channel_white (
  channel_id BIGINT COMMENT '渠道ID',
  channel_name VARCHAR(255) COMMENT '渠道名称',
  storehouse_id BIGINT COMMENT '实体仓ID',
  is_valid VARCHAR(255) DEFAULT '1' COMMENT '是否有效',
  is_white VARCHAR(255) COMMENT '是否白名单',
  magic_code VARCHAR(255) COMMENT '魔百和编码',
  update_staff BIGINT COMMENT '更新人',
  update_time DATETIME COMMENT '更新时间',
  KEY idx_smcw_sh (storehouse_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='魔百和渠道白名单';

CREATE TABLE IF NOT EXISTS smc_stockhouse_brand_relation (
  relation_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '关系ID（主键）',
  storehouse_id BIGINT COMMENT '实体仓ID',
  storehouse_name VARCHAR(255) COMMENT '实体仓名称',
  company_id BIGINT COMMENT '公司ID',
  company_name VARCHAR(255) COMMENT '公司名称',
  brand_id BIGINT COMMENT '品牌ID',
  brand_name VARCHAR(255) COMMENT '品牌名称',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (relation_id),
  KEY idx_sbr_uk (company_id, brand_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='实体仓-品牌关系';

CREATE TABLE IF NOT EXISTS smc_stockhouse_ship_area_relation (
  relation_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '关系ID（主键）',
  storehouse_id BIGINT COMMENT '实体仓ID',
  company_id BIGINT COMMENT '公司ID',
  province_code VARCHAR(255) COMMENT '省份编码',
  city_code VARCHAR(255) COMMENT '地市编码',
  creator BIGINT COMMENT '创建人',
  crt_time DATETIME COMMENT '创建时间',
  updater BIGINT COMMENT '更新人',
  upd_time DATETIME COMMENT '更新时间',
  PRIMARY KEY (relation_id),
  KEY idx_ssar_sh (storehouse_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='实体仓-优先发货区域';

CREATE TABLE IF NOT EXISTS smc_s_allvalue_ship_storehouse_rule (
  rule_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '规则ID（主键）',
  allvalue_id BIGINT COMMENT '全值店ID',
  ship_rule VARCHAR(255) COMMENT '发货规则',
  storehouse_id BIGINT COMMENT '实体仓ID',
  remark_value VARCHAR(255) COMMENT '备注',
  create_user VARCHAR(255) COMMENT '创建人',
  create_username VARCHAR(255) COMMENT '创建人名称',
  create_time DATETIME COMMENT '创建时间',
  PRIMARY KEY (rule_id),
  KEY idx_sassr_av (allvalue_id, ship_rule)
) DEFAULT CHARSET=utf8mb4 COMMENT='全值店发货仓规则';

CREATE TABLE IF NOT EXISTS smc_s_allvalue_ship_storehouse_rule_log (
  log_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '日志ID（主键）',
  allvalue_id BIGINT COMMENT '全值店ID',
  ship_rule VARCHAR(255) COMMENT '发货规则',
  storehouse_id BIGINT COMMENT '实体仓ID',
  remark_value VARCHAR(255) COMMENT '备注',
  oper_type VARCHAR(255) COMMENT '操作类型',
  update_user VARCHAR(255) COMMENT '操作人',
  update_username VARCHAR(255) COMMENT '操作人名称',
  update_time DATETIME COMMENT '操作时间',
  PRIMARY KEY (log_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='全值店发货仓规则变更日志';

CREATE TABLE IF NOT EXISTS smc_s_allvalue_shop_list (
  allvalue_id BIGINT NOT NULL COMMENT '全值店ID（主键）',
  allvalue_code VARCHAR(255) COMMENT '全值店编码',
  allvalue_name VARCHAR(255) COMMENT '全值店名称',
  province_code VARCHAR(255) COMMENT '省份编码',
  org_id BIGINT COMMENT '机构ID',
  PRIMARY KEY (allvalue_id),
  KEY idx_sasl_prov (province_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='全值店清单';

-- Tables of the 004_smc/005_smc DAOs of com.zenronix.smc.dao.
-- smc_stockhouse_real_logical_sync_rule (StockhouseRealLogicalSyncRuleMapper) is the table of the
-- sc layer's SmcStockhouseRealLogicalSyncRulePO and is created with that layer's tables.

CREATE TABLE IF NOT EXISTS smc_hot_mat_code (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  prov_id VARCHAR(255) COMMENT '省份id',
  material_code VARCHAR(255) COMMENT '物料编码',
  PRIMARY KEY (id),
  KEY idx_hmc_prov (prov_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='热点物料';

CREATE TABLE IF NOT EXISTS smc_imsi_sn_code_index (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  imsi VARCHAR(255) COMMENT '串号',
  sn_code VARCHAR(255) COMMENT 'SN码',
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_isci_imsi (imsi),
  KEY idx_isci_sn (sn_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='串号SN码索引';

CREATE TABLE IF NOT EXISTS smc_lock_new_real_log (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  order_id BIGINT COMMENT '订单id',
  org_id BIGINT COMMENT '机构id',
  channel_wh_id BIGINT COMMENT '触点仓id',
  source_wh_id BIGINT COMMENT '原实体仓id',
  source_logical_wh_id BIGINT COMMENT '原逻辑仓id',
  new_wh_id BIGINT COMMENT '新实体仓id',
  is_force_lock VARCHAR(255) COMMENT '是否强制锁定',
  req_str TEXT COMMENT '请求报文',
  rsp_str TEXT COMMENT '响应报文',
  result VARCHAR(255) COMMENT '结果',
  creator BIGINT,
  create_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_lnrl_order (order_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='锁定新实体仓日志';

CREATE TABLE IF NOT EXISTS smc_material_auto_sort_goods_primary (
  primary_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  storehouse_id BIGINT COMMENT '仓库id',
  org_id BIGINT COMMENT '机构id',
  storehouse_type VARCHAR(255) COMMENT '仓库类型 01实体仓 02逻辑仓',
  material_code VARCHAR(255) COMMENT '物料编码',
  is_valid VARCHAR(255) COMMENT '是否有效',
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  reserved_field1 VARCHAR(255) COMMENT '预留字段1(isCons)',
  PRIMARY KEY (primary_id),
  KEY idx_masgp_wh_mat (storehouse_id, material_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='自动分货主表';

CREATE TABLE IF NOT EXISTS smc_material_auto_sort_goods_assistant (
  assistant_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  primary_id BIGINT COMMENT '主表id',
  storehouse_id BIGINT COMMENT '分货目标仓库id',
  storehouse_type VARCHAR(255) COMMENT '仓库类型',
  org_id BIGINT COMMENT '机构id',
  sync_ratio DECIMAL(18,4) COMMENT '分货比',
  is_valid VARCHAR(255) COMMENT '是否有效',
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  PRIMARY KEY (assistant_id),
  KEY idx_masga_primary (primary_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='自动分货副表';

CREATE TABLE IF NOT EXISTS smc_post_rule (
  id BIGINT NOT NULL COMMENT '主键',
  shop_id BIGINT COMMENT '门店id',
  prov_id VARCHAR(255) COMMENT '省份id',
  region_id VARCHAR(255) COMMENT '区域id',
  base_freight_fee DECIMAL(18,4) COMMENT '基础运费',
  remote_freight_fee DECIMAL(18,4) COMMENT '偏远地区运费',
  overweight_freight_fee DECIMAL(18,4) COMMENT '超重运费',
  free_fee DECIMAL(18,4) COMMENT '满额包邮金额',
  status INT COMMENT '状态',
  PRIMARY KEY (id),
  KEY idx_pr_shop (shop_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='邮费规则';

CREATE TABLE IF NOT EXISTS smc_province_mat_code_lock_info (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  org_id BIGINT COMMENT '机构id',
  province_code VARCHAR(255) COMMENT '省份编码',
  material_code VARCHAR(255) COMMENT '物料编码',
  lock_num BIGINT COMMENT '锁定数量',
  lock_type VARCHAR(255) COMMENT '锁定类型 0省份 1机构',
  is_valid VARCHAR(255) COMMENT '是否有效',
  create_user BIGINT,
  create_username VARCHAR(255),
  create_time DATETIME,
  update_user BIGINT,
  update_username VARCHAR(255),
  update_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_pmcl_prov (province_code, material_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='省份物料锁定(京东即时送)';

CREATE TABLE IF NOT EXISTS smc_s_channel_sales_black (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  channel_id BIGINT COMMENT '渠道商id',
  channel_name VARCHAR(255) COMMENT '渠道商名称',
  scm_customer_no VARCHAR(255) COMMENT 'SCM客户编码',
  channel_wh_id BIGINT COMMENT '触点仓id',
  channel_wh_name VARCHAR(255) COMMENT '触点仓名称',
  channel_wh_type VARCHAR(255) COMMENT '触点仓类型',
  org_id BIGINT COMMENT '机构id',
  org_name VARCHAR(255) COMMENT '机构名称',
  province_code VARCHAR(255),
  city_code VARCHAR(255),
  district_code VARCHAR(255),
  is_valid VARCHAR(255) COMMENT '是否有效',
  remark VARCHAR(1000),
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_scsb_wh (channel_wh_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='触点仓渠道商黑名单';

CREATE TABLE IF NOT EXISTS smc_s_material_exterior_ratio_primary (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  pur_order_id VARCHAR(255) COMMENT '采购单号',
  real_org_id BIGINT COMMENT '实体仓机构id',
  real_wh_id BIGINT COMMENT '实体仓id',
  real_wh_name VARCHAR(255),
  logical_wh_id BIGINT COMMENT '逻辑仓id',
  logical_wh_name VARCHAR(255),
  logical_wh_org_id BIGINT COMMENT '逻辑仓机构id',
  material_code VARCHAR(255) COMMENT '物料编码',
  sync_ratio DECIMAL(18,4) COMMENT '分货比',
  is_valid VARCHAR(255),
  creator VARCHAR(255),
  updater VARCHAR(255),
  crt_time DATETIME,
  upd_time DATETIME,
  reserved_field1 VARCHAR(255),
  reserved_field2 VARCHAR(255),
  PRIMARY KEY (id),
  KEY idx_smerp_order (pur_order_id, material_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='外部分货比';

CREATE TABLE IF NOT EXISTS smc_s_stock_shop_controls (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  shop_id BIGINT COMMENT '门店id',
  shop_name VARCHAR(255),
  province_code VARCHAR(255),
  creator VARCHAR(255),
  updater VARCHAR(255),
  is_valid VARCHAR(255),
  crt_time DATETIME,
  upd_time DATETIME,
  reserved_field1 VARCHAR(255),
  reserved_field2 VARCHAR(255),
  PRIMARY KEY (id),
  KEY idx_sssc_shop (shop_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='入库门店管控';

CREATE TABLE IF NOT EXISTS smc_scm_stock_diffe_info (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  task_id BIGINT COMMENT '任务id',
  storehouse_id BIGINT COMMENT '仓库id',
  sale_org VARCHAR(255) COMMENT '销售组织',
  scm_stock_addr VARCHAR(255) COMMENT 'SCM库存地点',
  material_code VARCHAR(255) COMMENT '物料编码',
  scm_stock_num BIGINT COMMENT 'SCM库存',
  smc_stock_num BIGINT COMMENT 'SMC库存',
  diff_num BIGINT COMMENT '差异数',
  is_diff VARCHAR(255) COMMENT '是否差异',
  status VARCHAR(255),
  field1 VARCHAR(255),
  PRIMARY KEY (id),
  KEY idx_ssdi_task (task_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='SCM库存比对差异';

CREATE TABLE IF NOT EXISTS smc_scm_stock_diffe_task (
  task_id BIGINT NOT NULL COMMENT '主键',
  opr_status VARCHAR(255) COMMENT '处理状态 00处理中 01完成',
  remark VARCHAR(1000),
  create_time DATETIME,
  finish_time DATETIME,
  PRIMARY KEY (task_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='SCM库存比对任务';

CREATE TABLE IF NOT EXISTS smc_stock_down_record (
  record_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  sync_wh_type VARCHAR(255) COMMENT '1实体仓 2逻辑仓',
  oper_type VARCHAR(255) COMMENT '操作类型',
  org_id BIGINT,
  wh_id BIGINT COMMENT '仓库id',
  handing_num BIGINT COMMENT '处理数量',
  creator BIGINT,
  creator_name VARCHAR(255),
  crt_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  PRIMARY KEY (record_id),
  KEY idx_sdr_wh (wh_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='下架库存记录';

CREATE TABLE IF NOT EXISTS smc_stock_down_record_detail (
  detail_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  record_id BIGINT COMMENT '记录id',
  org_id BIGINT,
  wh_id BIGINT,
  mat_code VARCHAR(255),
  handing_num BIGINT,
  creator BIGINT,
  crt_time DATETIME,
  PRIMARY KEY (detail_id),
  KEY idx_sdrd_record (record_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='下架库存记录明细';

CREATE TABLE IF NOT EXISTS smc_stock_pull_his (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  storehouse_id BIGINT COMMENT '实体仓id',
  material_code VARCHAR(255),
  plan_oper_num BIGINT COMMENT '计划拉取数',
  real_oper_num BIGINT COMMENT '实际拉取数',
  create_oper_id BIGINT,
  create_oper_name VARCHAR(255),
  create_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_sph_wh (storehouse_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='实体仓库存拉取历史';

CREATE TABLE IF NOT EXISTS smc_stock_real_logical_relation (
  realtion_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  real_wh_id BIGINT COMMENT '实体仓id',
  logical_wh_id BIGINT COMMENT '逻辑仓id',
  mat_code VARCHAR(255) COMMENT '物料编码',
  avalible_num BIGINT DEFAULT 0 COMMENT '可用数',
  lock_num BIGINT DEFAULT 0 COMMENT '锁定数',
  saled_num BIGINT DEFAULT 0 COMMENT '已售数',
  total_num BIGINT DEFAULT 0 COMMENT '总数',
  is_valid VARCHAR(255) DEFAULT '1',
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  PRIMARY KEY (realtion_id),
  UNIQUE KEY uk_srlr (real_wh_id, logical_wh_id, mat_code),
  KEY idx_srlr_logical (logical_wh_id, mat_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='实体仓-逻辑仓库存分布';

CREATE TABLE IF NOT EXISTS smc_stock_require_info (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  require_id VARCHAR(255) COMMENT '需求单号',
  material_code VARCHAR(255),
  sku_name VARCHAR(1000),
  put_forward_num BIGINT COMMENT '提报数',
  guang_require_num BIGINT COMMENT '广东需求数',
  zhe_require_num BIGINT COMMENT '浙江需求数',
  create_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_sri_mat (material_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='总部需求单';

CREATE TABLE IF NOT EXISTS smc_stock_sync_abnormal (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  object_type VARCHAR(255) COMMENT '单据类型',
  material_code VARCHAR(255),
  imsi VARCHAR(255),
  abnormal_reason VARCHAR(1000) COMMENT '异常原因',
  req_json TEXT COMMENT '请求报文',
  create_oper_id BIGINT,
  create_oper_name VARCHAR(255),
  create_time DATETIME,
  PRIMARY KEY (id)
) DEFAULT CHARSET=utf8mb4 COMMENT='库存同步异常';

CREATE TABLE IF NOT EXISTS smc_stock_sync_record_detail (
  detail_id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  record_id BIGINT,
  sync_wh_type VARCHAR(255) COMMENT '同步仓类型',
  sub_link_num BIGINT COMMENT '下级单号',
  super_link_num BIGINT COMMENT '上级单号',
  oper_type VARCHAR(255),
  org_id BIGINT,
  wh_id BIGINT,
  sku_id BIGINT,
  mat_code VARCHAR(255),
  super_wh_id BIGINT COMMENT '上级仓id',
  sync_ratio BIGINT,
  handing_num BIGINT,
  pending_num BIGINT,
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  remark VARCHAR(1000),
  PRIMARY KEY (detail_id),
  KEY idx_ssrd_sub (sub_link_num)
) DEFAULT CHARSET=utf8mb4 COMMENT='库存同步记录明细';

CREATE TABLE IF NOT EXISTS smc_stockhouse_ext (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  storehouse_id BIGINT COMMENT '仓库id',
  ext_type VARCHAR(255) COMMENT '拓展类型 01发票',
  ext_code VARCHAR(255) COMMENT '拓展编码',
  ext_name VARCHAR(255),
  PRIMARY KEY (id),
  KEY idx_she_wh (storehouse_id, ext_type)
) DEFAULT CHARSET=utf8mb4 COMMENT='仓库拓展';

CREATE TABLE IF NOT EXISTS smc_stockhouse_logistics_limit (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  org_id BIGINT COMMENT '机构id',
  storehouse_id BIGINT COMMENT '仓库id',
  province_code VARCHAR(255) COMMENT '收货省份',
  city_code VARCHAR(255) COMMENT '收货地市',
  receipt_sort BIGINT COMMENT '时效排序',
  PRIMARY KEY (id),
  KEY idx_shll_wh (storehouse_id, province_code)
) DEFAULT CHARSET=utf8mb4 COMMENT='仓库物流时效';

CREATE TABLE IF NOT EXISTS smc_stockhouse_sales_white (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  wh_id BIGINT COMMENT '仓库id',
  wh_type VARCHAR(255) COMMENT '仓库类型 01实体仓 02触点仓',
  white_type VARCHAR(255) COMMENT '白名单类型',
  rule_type VARCHAR(255) COMMENT '规则类型 01区域 02渠道商 03收货区域',
  channel_id BIGINT COMMENT '渠道商id',
  channel_name VARCHAR(255),
  scm_customer_no VARCHAR(255),
  province_code VARCHAR(255),
  city_code VARCHAR(255),
  district_code VARCHAR(255),
  area_code VARCHAR(255) COMMENT '区域code',
  region_lvl_path VARCHAR(255) COMMENT '区域路径',
  region_lvl_name VARCHAR(1000) COMMENT '区域名称',
  org_id BIGINT,
  is_valid VARCHAR(255),
  remark VARCHAR(1000),
  creator BIGINT,
  crt_time DATETIME,
  updater BIGINT,
  upd_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_shsw_wh (wh_id, wh_type, white_type),
  KEY idx_shsw_channel (channel_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='仓库销售白名单';

CREATE TABLE IF NOT EXISTS smc_trade_stock_change_message (
  id BIGINT NOT NULL AUTO_INCREMENT COMMENT '主键',
  message_id VARCHAR(255) COMMENT '消息id',
  input_params TEXT COMMENT '入参',
  output_params TEXT COMMENT '处理结果',
  crt_time DATETIME DEFAULT CURRENT_TIMESTAMP,
  upd_time DATETIME,
  PRIMARY KEY (id),
  KEY idx_tscm_msg (message_id)
) DEFAULT CHARSET=utf8mb4 COMMENT='操盘可用库存推送消息';

-- Columns added after a database may already hold the tables above (CREATE TABLE IF NOT EXISTS leaves
-- an existing table as it is)
ALTER TABLE smc_prov_goods_info ADD COLUMN IF NOT EXISTS mpn VARCHAR(255) COMMENT '厂商型号MPN';
ALTER TABLE smc_organization ADD COLUMN IF NOT EXISTS boss_shop_code VARCHAR(255) COMMENT 'BOSS门店编码', ADD COLUMN IF NOT EXISTS corp_store_id VARCHAR(255);
ALTER TABLE smc_stockhouse_info ADD COLUMN IF NOT EXISTS apple_id VARCHAR(255) COMMENT '苹果编码';
ALTER TABLE smc_quota_calc_error_his MODIFY COLUMN create_oper_name VARCHAR(255) COMMENT '创建人姓名';
