package com.zenronix.smc.api.constants;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Only static members are declared, so nothing depends on an instance. Groups are read as
 * SmcConstants.GroupName.FIELD, and many groups reuse field names such as YES, NO, CANCEL or SALE
 * with unrelated values.
 */
public class SmcConstants {
	
	
	/**
	 * "13" is also the value of STOREHOUSE_TYPE.PRE and STOREHOUSE_TYPES.PRE_STOCK. The three
	 * fields are independent literals, so changing one leaves the other two at "13".
	 */
	public static final String BEFORE_HOUSE = "13";
	
	/**
	 * System code as a plain upper-case String; String comparison is case-sensitive, so "smc" does
	 * not match it.
	 */
	public static final String SMC_SYS_CODE = "SMC";
	
	/**
	 * 省份 编号
	 */
	public static final String ZJ_PROV = "200000";
	/**
	 * 广东省 编号
	 */
	public static final String GD_PROV = "280000";
	/**
	 * 贵州省 编号
	 */
	public static final String GUIZHOU="330000";

	/**
	 * The trailing underscore is part of the value, so any key that must match one built from this
	 * prefix has to keep it.
	 */
	public static final String CENTER_KEY = "EXTESCAPE_";
	
	/*手机 用来计算定额的*/
	public static  final BigDecimal QuotaNum = new BigDecimal("1.03");
	/*外采享受定额倍数*/
	public static final BigDecimal QuotaTimes = new BigDecimal(4);
	/*boss算定额的省*/
	public static final List<String> BOSS_PROVINCE = Arrays.asList("150000" ,"300000", "390000","360000", "220000" ,"330000","260000");
	/*样板数据过渡*/
	public static final List<String> SHANG_DONG_MODEL = Arrays.asList("240000", "110000");

	/**
	 * Jiangsu's code "190000" appears in neither BOSS_PROVINCE nor the PROVINCE group, so
	 * membership checks against those lists return false for it.
	 */
	public static final String PROV_JIANG_SU = "190000";

	/**
	 * The value is the same text as the field name, so code that uses the literal "MAGIC_TO_BOSS"
	 * and code that uses this field see the same key.
	 */
	public static final String MAGIC_TO_BOSS = "MAGIC_TO_BOSS";

	/**
	 * Boxed Boolean flags for paged queries; YesOrNoTag declares the same pair with the same
	 * values.
	 */
	public static final class PageQryFlag{

		/**
		 * Autoboxing goes through Boolean.valueOf, so YES is the cached Boolean.TRUE instance and
		 * unboxes to true; equals() still works for any Boolean, while == depends on both sides
		 * being cached instances.
		 */
		public static final Boolean YES = true;
		/**
		 * Boxed false, the same cached instance as Boolean.FALSE. When a caller's flag is a null
		 * Boolean, YES.equals(flag) and NO.equals(flag) both return false instead of throwing.
		 */
		public static final Boolean NO = false;
	}

	/**
	 * 缓存实体KEY
	 */
	public static final String AVERAGE_PRICE = "AVERAGE_PRICE_";//加权成本缓存
	/**
	 * The stored value differs from the field name by an extra "KEY_" and ends with an underscore;
	 * keys built from it carry that exact text, not the field name.
	 */
	public static final String AUTHORITY_STORE_ID = "AUTHORITY_KEY_STORE_ID_";//权限仓库信息缓存
    /**
     * Unlike the store-id prefix above, this key has no trailing underscore.
     * AUTHORITY_TYPE_AREA_CODE further down is a separate key with its own mixed-case text.
     */
    public static final String AUTHORITY_AREA_KEY = "AUTHORITY_AREA";
	/**
	 * The name and value are identical upper-case text; as with the other keys, matching is
	 * case-sensitive.
	 */
	public static final String SCM_FACTORY = "SCM_FACTORY";


	/**
	 * Warehouse enable flag: "1" means started and "0" stopped. ShopStockhouseRelStatus uses the
	 * opposite mapping, so the two groups must not be swapped when reading or writing their
	 * columns.
	 */
	public static final class StockhouseStatus{
		/**
		 * 状态 停用
		 */
		public static final String SHUTDOW = "0";
		/**
		 * 状态 启用
		 */
		public static final String STARTUP = "1";
	}
	
	/**
	 * Shop-to-warehouse relation flag with the reverse of StockhouseStatus: "0" means started and
	 * "1" stopped, in line with Status, where "0" is usable. A relation holding "1" is therefore
	 * stopped, even though StockhouseStatus reads "1" as started.
	 */
	public static final class ShopStockhouseRelStatus{
		/**
		 * 状态 停用
		 */
		public static final String SHUTDOW = "1";
		/**
		 * 状态 启用
		 */
		public static final String STARTUP = "0";
	}

	/**
	 * Fixed-size list from Arrays.asList holding two four-digit codes; add or remove throws
	 * UnsupportedOperationException. The one list instance is shared by every caller, so treat it
	 * as read-only. contains() matches whole strings only, so "121" is not found.
	 */
	public static final List<String> ADDRS = Arrays.asList("1210","1213");

	/**
	 * Two-digit system code kept as a String; comparisons use the text "71", not the number.
	 */
	public static final String ORDER_SYSTEM = "71";

	/**
	 * Built on the same tail as AREA_CODE: "AUTHORITY_TYPE_" followed by AREA_CODE's value gives
	 * exactly this string. The lower-case part must stay lower-case for keys to match.
	 */
	public static final String AUTHORITY_TYPE_AREA_CODE = "AUTHORITY_TYPE_area_code_";

	/**
	 * Lower-case prefix ending in an underscore. RECEIVE_AREA_CODE contains this text after
	 * "receive_", so a key that starts with this prefix never starts with the receive prefix, but
	 * the receive prefix does contain it.
	 */
	public static final String AREA_CODE = "area_code_";

	/**
	 * A contains("area_code_") test also matches keys made from this prefix; startsWith with the
	 * exact prefix keeps the two apart.
	 */
	public static final String RECEIVE_AREA_CODE = "receive_area_code_";

	/**
	 * Two-digit code with a leading zero; "05" and "5" are different Strings. The same "05" also
	 * appears as GOODS_TYPE.PHONE and OUTSTORE_TYPE.PURCHASE with unrelated meanings.
	 */
	public static final String SALE_TYPE_BEFORE_CODE = "05";

	/**
	 * Key text equal to its field name; upper-case and case-sensitive like the other keys.
	 */
	public static final String SCM_AUDIT = "SCM_AUDIT";

	/**
	 * The stock address codes here are all four characters long: "L001", "L002" and "PL01", plus
	 * the numeric "1001" and "1025" below. They compare as text, so "PL01" and "pl01" differ.
	 */
	public static final String SCM_STOCK_ADDR_L1 = "L001";

	/**
	 * Second of the L-series address codes; only the last digit separates it from
	 * SCM_STOCK_ADDR_L1.
	 */
	public static final String SCM_STOCK_ADDR_L2 = "L002";

	/**
	 * Starts with "P", so a startsWith("L") test written for the L-series codes does not match it.
	 */
	public static final String SCM_STOCK_ADDR_P = "PL01";

	/**
	 * Stocktake yes flag uses the two-digit "01", with "02" for no, not the "1"/"0" pair of
	 * YesOrNoFlag, so flags from the two groups cannot be mixed.
	 */
	public static final String TAKE_YES = "01";

	/**
	 * "02" means no here, while YesOrNoFlag uses "0" for no; a value of "0" compared against
	 * TAKE_NO does not match.
	 */
	public static final String TAKE_NO = "02";

	/**
	 * Same text as StocktakeType.EVERY_DAY_TAKE. DictPcode.STOCKTAKE_TYPE has the same field name
	 * but holds the dictionary key "STOCKTAKE_TYPE", so a static import of the wrong one changes
	 * the value compared.
	 */
	public static final String STOCKTAKE_TYPE = "4";

	/**
	 * Numeric-looking address code kept as text; like "1025" below, it is four digits wide, the
	 * same width as the entries in ADDRS.
	 */
	public static final String SCM_STOCK_ADDR_1001 = "1001";

	/**
	 * The value is the key text itself, not a number of seconds; Integer.parseInt on it throws
	 * NumberFormatException.
	 */
	public static final String SCM_STOCK_REDIS_TIMEOUT = "SCM_STOCK_REDIS_TIMEOUT";

	/**
	 * Key text identical to the field name; case-sensitive like the others.
	 */
	public static final String SPECIFY_MATERIAL_STORE = "SPECIFY_MATERIAL_STORE";

	/**
	 * Four-digit address code alongside "1001"; neither belongs to the ADDRS list, which holds
	 * "1210" and "1213".
	 */
	public static final String SCM_STOCK_ADDR_1025 = "1025";

	/**
	 * The field name repeats its value "02". The same digits carry other meanings in other groups,
	 * so compare it only where this activity type is expected.
	 */
	public static final String ACT_TYPE_02 = "02";

	/**
	 * A single comma. Passed to String.split it acts as a regular expression, but a comma has no
	 * special regex meaning, so the split is literal. split drops trailing empty strings, so
	 * "a,b,," yields two items.
	 */
	public static final String DOU_HAO = ",";

	/**
	 * Same text as OUTSTORE_TYPE.B2BSALE, which is an out-store type, not a warehouse type;
	 * compare this field only against warehouse-type values.
	 */
	public static final String STOREHOUSE_TYPE_16 = "16";

	/**
	 * 是否同步至中台仓库标识参数配置
	 */
	public static final String SYN_LIS_SIGN_PROVINCE = "syn_lis_sign_province";

	/**
	 * Source system tag in upper case; only an exact text match succeeds.
	 */
	public static final String SOURCE_SYS = "FANQUAN";

	/**
	 * Lower-case snake key, unlike most keys here; matching is case-sensitive, so
	 * "ADD_BILL_GOODS_BRAND" does not find the same setting.
	 */
	public static final String ADD_BILL_GOODS_BRAND = "add_bill_goods_brand";

	/**
	 * Ends in the camel-case "isSelf", so the key mixes snake and camel case; a lower-cased copy
	 * of it no longer equals the constant.
	 */
	public static final String ADD_BILL_SHOP_ISSELF = "add_bill_shop_isSelf";

	/**
	 * Chinese label meaning province; it is display text, not a code, and compares by exact
	 * characters.
	 */
	public static final String PRIVINCE_NAME = "省份";

	/**
	 * Chinese label meaning shop, the counterpart of PRIVINCE_NAME.
	 */
	public static final String SHOP_NAME = "门店";


	/**
	 * Availability and shelf codes share one group: "0" usable and "1" not, "2" and "3" for
	 * on-shelf and off-shelf, then the two-character "00" and "01" for the mall-data state. "0"
	 * and "00" are different Strings, so each value must be compared with its own field.
	 */
	public static final class Status{
		/**
		 * 状态 可用
		 */
		public static final String USERFUL = "0";
		/**
		 * 状态 不可用
		 */
		public static final String NO_USE = "1";
		/**
		 * 上架状态 已上架
		 */
		public static final String TWO = "2";
		/**
		 * 上架状态 已下架 
		 */
		public static final String THREE = "3";	
		
		/**
		 * 上架状态 商城资料状态 1
		 */
		public static final String STATUS_ONE = "00";	
		/**
		 * 上架状态 商城资料状态 0
		 */
		public static final String STATUS_TWO = "01";	
		
	}
	
	/**
	 * In-store types 01–04, 09, 11, 15, 18 and 20. Together with OUTSTORE_TYPE they form one code
	 * space in which no value appears in both groups; OBJECT_TYPE.IN lists exactly the first four.
	 */
	public static final class INSTORE_TYPE{
		/**
		 * 入库类型 采购入库
		 */
		public static final String PURCHASE = "01";
		/**
		 * 入库类型 调拨入库
		 */
		public static final String ALLOCATE = "02";
		/**
		 * 入库类型  盘点入库
		 */
		public static final String STOCKTAKE = "03";
		/**
		 * 入库类型 其他入库
		 */
		public static final String OTHER = "04";
		/**
		 * 入库类型 销售返库
		 */
		public static final String SALE = "09";
		/**
		 * 入库类型 解锁
		 */
		public static final String UNLOCK = "11";

		/**
		 * 入库类型 需求入库
		 */
		public static final String NEED = "15";

		/**
		 * 入库类型 实务库存
		 */
		public static final String ALLVALUE = "18";
		/**
		 * 业务号码操作类型 D锁定T解锁
		 */
		public static final String OBJECT_TYPE_UNLOCK = "20";
	}
	
	/**
	 * Out-store types 05–08, 10, 12, 16, 17, 19 and 22, none of which is in INSTORE_TYPE.
	 * OBJECT_TYPE.OUT lists 05–08, OBJECT_TYPE.SALE reuses "10" and TRANSFER_OUT reuses "06". The
	 * two ALLVALUE fields differ: "17" here and "18" in INSTORE_TYPE.
	 */
	public static final class OUTSTORE_TYPE{
		/**
		 * 出库类型 采购出库
		 */
		public static final String PURCHASE = "05";
		/**
		 * 出库类型 调拨出库
		 */
		public static final String ALLOCATE = "06";
		/**
		 * 出库类型  盘点出库
		 */
		public static final String STOCKTAKE = "07";
		/**
		 * 出库类型 其他出库
		 */
		public static final String OTHER = "08";
		/**
		 * 出库类型 销售出库
		 */
		public static final String SALE = "10";
		/**
		 * 出库类型 锁定
		 */
		public static final String LOCK = "12";
		/**
		 * 出库类型 集团购销
		 */
		public static final String B2BSALE = "16";
		/**
		 * 业务号码操作类型 D锁定T解锁
		 */
		public static final String OBJECT_TYPE_LOCK = "19";

		/**
		 * 锁定回退
		 */
		public static final String LOGICAL_LOCK_BACK = "22";
		/**
		 * 实务库存
		 */
		public static final String ALLVALUE = "17";
	}
	
	/**
	 * Document states run from "01" to "11"; "08" is not assigned in this group, and the two
	 * partial states "06" and "07" sit between rejected and deleted.
	 */
	public static final class OBJECT_STATUS{
		/**
		 * 未确认
		 */
		public static final String UNCONFIREM = "01";
		/**
		 * 已确认
		 */
		public static final String CONFIRMED = "02";
		/**
		 * 拒绝
		 */
		public static final String REFUSE = "03";
		/**
		 * 审核中
		 */
		public static final String AUDITING = "04";
		/**
		 * 已驳回
		 */
		public static final String REJECT = "05";
		/**
		 * 部分 未确认
		 */
		public static final String PART_UNCONFIREM = "06";
		/**
		 * 部分 已确认
		 */
		public static final String PART_CONFIRMED = "07";
		/**
		 * 删除单据
		 */
		public static final String DEL = "09";
		/**
		 * 取消删除单据
		 */
		public static final String CANCEL_DEL = "10";

		/**
		 * 已取消
		 */
		public static final String CANCEL = "11";
	}
	
	/**
	 * Validity flag where "1" is valid and "0" invalid, the opposite sense of Status, where "0"
	 * means usable.
	 */
	public static final class STATE{
		/**
		 * 有效
		 */
		public static final String VALID = "1";
		/**
		 * 无效
		 */
		public static final String INVALID = "0";
	}
	
	/**
	 * Change-log types numbered 01–10 in their own space. "09" here is sale out-store while
	 * INSTORE_TYPE.SALE "09" is sale return, and "05" is out-store here but OUTSTORE_TYPE.PURCHASE
	 * there, so values from these groups must not be compared with each other.
	 */
	public static final class CHANGE_TYPE{
		/**
		 * 入库
		 */
		public static final String INSTORE = "01";
		/**
		 * 拒绝
		 */
		public static final String REFUSE = "02";
		/**
		 * 调拨出库
		 */
		public static final String ALLOCATE_OUT = "03";
		/**
		 * 调拨入库
		 */
		public static final String ALLOCATE_IN = "04";
		/**
		 * 出库
		 */
		public static final String OUTSTORE = "05";
		/**
		 * 删除单据
		 */
		public static final String DELETE_BILL = "06";
		/**
		 * 锁定
		 */
		public static final String SALE_LOCK = "07";
		/**
		 * 解锁
		 */
		public static final String SALE_UNLOCK = "08";
		/**
		 * 销售出库
		 */
		public static final String SALE_OUTSTORE = "09";
		/**
		 * 销售返库
		 */
		public static final String SALE_INSTORE = "10";
	}
	
	/**
	 * Stocktake difference flag: "0" no difference, "1" loss, "2" gain, all single digits.
	 */
	public static final class DiffFlag{
		/**
		 * 不盘盈盘亏
		 */
		public static final String NO_DIFF = "0";
		/**
		 * 盘亏
		 */
		public static final String LOSS = "1";
		/**
		 * 盘盈
		 */
		public static final String MORE = "2";
	} 
	
	/**
	 * Stocktake method codes "1"–"4" without leading zeros; "4" is also the top-level
	 * STOCKTAKE_TYPE.
	 */
	public static final class StocktakeType{
		/**
		 * 手持盘点
		 */
		public static final String HAND_TAKE = "1";
		/**
		 * RFID盘点
		 */
		public static final String RFID_TAKE = "2";
		/**
		 * 移库盘点
		 */
		public static final String MOVE_TAKE = "3";
		/**
		 * 每日盘点
		 */
		public static final String EVERY_DAY_TAKE = "4";
	}
	
	/**
	 * Delivery model codes use two digits, "01"–"04". ALLOCATE_METHOD uses single digits, "1"–"4",
	 * so "01" does not equal ALLOCATE_METHOD.SHOP.
	 */
	public static final class ALLOCATE_TYPE{
		/**
		 * 门店调拨
		 */
		public static final String SHOP_ALLOCATE = "01";
		/**
		 * 调拨配送
		 */
		public static final String DELIVERY = "02";
		/**
		 * 自有物流配送
		 */
		public static final String OWNED = "03";
		/**
		 * 自提柜配送
		 */
		public static final String SELF_GET = "04";
	}	
	
	/**
	 * Within-domain and cross-domain moves as "01" and "02"; ALLOCATE_METHOD.DIFF_CITY "3" is a
	 * separate code for cross-domain allocation.
	 */
	public static final class MOVE_TYPE{
		/**
		 * 域内调拨
		 * 
		 */
		public static final String INNER = "01";
		/**
		 * 跨域调拨
		 */
		public static final String OUTER = "02";
	}
	
	/**
	 * Instance states "01"–"07" for a stocked item. STOCK_NUM_KEY has Redis prefixes whose names
	 * correspond to LOCK, SALED and TRANS.
	 */
	public static final class INSTANCE_STATUS{
		/**
		 * 在售
		 */
		public static final String SALE = "01";
		/**
		 * 在途
		 */
		public static final String TRANS = "02";
		/**
		 * 锁定
		 */
		public static final String LOCK = "03";
		/**
		 * 已售
		 */
		public static final String SALED = "04";
		/**
		 * 异常存货
		 */
		public static final String ERROR = "05";
		/**
		 * 销售返库在途
		 */
		public static final String RETURN = "06";
		
		/**
		 * Highest code in this group, next after RETURN's "06". INSTANCE_STATUS_CLASS reuses
		 * "01"–"03" for in-stock, in-transit and locked, with different meanings from SALE, TRANS
		 * and LOCK here.
		 */
		public static final String OUTSTOCK = "07";
	}
	
	/**
	 * Same five codes with the same meanings as AUDIT_STATE: "01" city pending, "02" city
	 * rejected, "03" passed, "04" province pending, "05" province rejected.
	 */
	public static final class APPROVAL_STATUS{
		/**
		 * 待当地市审核
		 */
		public static final String PEND_CITY_APPROVAL = "01";
		/**
		 * 当地市驳回
		 */
		public static final String CITY_PROV_REJECT = "02";	
		/**
		 * 通过
		 */
		public static final String PASS = "03";
		/**
		 * 待本省审核
		 */
		public static final String PEND_PROV_APPROVAL = "04";
		
		/**
		 * 本省驳回
		 */
		public static final String PROV_PROV_REJECT = "05";
	}
	
	/**
	 * Boxed Integer 0 for saleable and 1 for not. Both lie in the Integer cache range -128 to 127,
	 * so Integer.valueOf returns these same instances; equals() works for any value.
	 */
	public static final class SALE_TYPE{
		/**
		 * 可销售
		 */
		public static final Integer SALE = 0;
		
		/**
		 * 不可销售
		 */
		public static final Integer NOT_SALE = 1;
	}
	
	/**
	 * Integer stock-movement codes grouped by hundreds: 100–104 in-store, 200–201 lock, 301–305
	 * out-store, 401–402 unlock. Only 100–104 fall inside the Integer cache range -128 to 127. A
	 * boxed 301 created elsewhere, for example by Integer.valueOf("301"), is a different object
	 * from SALE_OUT_STOCK, so == gives false while equals gives true.
	 */
	public static final class  DEAL_STOCK_TYPE{
		/**
		 * 采购入库
		 */
		public static final Integer PURCHASE_IN_STOCK = 100;
		/**
		 * 销售返库
		 */
		public static final Integer SALE_IN_STOCK = 101;
		/**
		 * 盘盈入库
		 */
		public static final Integer MORE_IN_STOCK = 102;
		/**
		 * 其他入库
		 */
		public static final Integer OTHER_IN_STOCK = 103;
		/**
		 * 调拨下发
		 */
		public static final Integer DOWN_IN_STOCK = 104;
		/**
		 * 调拨入库
		 */
		public static final Integer ALLOCATE_IN_STOCK = 104;
		/**
		 * 销售出库
		 */
		public static final Integer SALE_OUT_STOCK = 301;
		/**
		 * 采购出库
		 */
		public static final Integer PURCHASE_OUT_STOCK = 302;
		/**
		 * 盘亏出库
		 */
		public static final Integer LOSS_OUT_STOCK = 303;
		/**
		 * 调拨出库
		 */
		public static final Integer ALLOCATE_OUT_STOCK = 304;
		/**
		 * 其他出库
		 */
		public static final Integer OTHER_OUT_STOCK = 305;
		
		/**
		 * 其他锁定
		 */
		public static final Integer OTHER_LOCK_STOCK = 200;
		/**
		 * 销售锁定
		 */
		public static final Integer SALE_LOCK_STOCK = 201;
		
		/**
		 * 销售解锁
		 */
		public static final Integer SALE_UNLOCK_STOCK = 401;
		
		/**
		 * 其他解锁
		 */
		public static final Integer OTHER_UNLOCK_STOCK = 402;

	}
	
	/**
	 * Redis key prefixes whose field names equal their values, each ending in an underscore. The
	 * underscore is part of each value and must stay for keys to keep matching.
	 */
	public static final class STOCK_NUM_KEY{

		/**
		 * redis key 锁定
		 */
		public static final String SMC_STOCK_LOCK_NUM_ = "SMC_STOCK_LOCK_NUM_";
		/**
		 * redis key 已售
		 */
		public static final String SMC_STOCK_SALED_NUM_ = "SMC_STOCK_SALED_NUM_";
		/**
		 * redis key 在途库
		 */
		public static final String SMC_STOCK_TRANS_NUM_ = "SMC_STOCK_TRANS_NUM_";

	}
	
	
	/**
	 * Approval level "1" is province and "2" is city. User_Level numbers them differently ("2"
	 * province, "3" city), so the two groups cannot be converted by value.
	 */
	public static final class APPROVAL_LEVEL{
		/**
		 * 省分
		 */
		public static final String PROV = "1";
		/**
		 * 地市
		 */
		public static final String CITY = "2";
	}

	/**
	 * Process-center keys in lower-case snake case. The quota keys share names with
	 * ApprovalObjType fields that hold Integers, so the same name yields a String here and an
	 * Integer there.
	 */
	public static final class ProcessKey{
		/**
		 * 流程中心流程key
		 */
		public static final String STOCK_TAKE_KEY= "smc_stocktake";

		/**
		 * Pairs by name with ApprovalObjType.SMC_SHOP_TOCK_QUOTA_01, which holds the Integer 3;
		 * the "_01" in the key text is not that number.
		 */
		public static final String SMC_SHOP_TOCK_QUOTA_01= "smc_shop_tock_quota_01";

		/**
		 * Counterpart of the _01 key, paired by name with ApprovalObjType.SMC_SHOP_TOCK_QUOTA_02,
		 * which holds 4.
		 */
		public static final String SMC_SHOP_TOCK_QUOTA_02= "smc_shop_tock_quota_02";

		/**
		 * SCM-code level key; its same-named ApprovalObjType field holds 5.
		 */
		public static final String SMC_SCMCODE_TOCK_QUOTA_01= "smc_scmcode_tock_quota_01";

		/**
		 * Last process key; its same-named ApprovalObjType field holds 6, and ApprovalObjType's 7
		 * has no key in this group.
		 */
		public static final String SMC_SCMCODE_TOCK_QUOTA_02= "smc_scmcode_tock_quota_02";

	}
	
	/**
	 * Approval object types 1–7 as boxed Integers, all within the Integer cache range, so
	 * Integer.valueOf(3) and SMC_SHOP_TOCK_QUOTA_01 are the same object. Types 3–6 share names
	 * with the ProcessKey Strings.
	 */
	public static final class ApprovalObjType{
		/**
		 * 流程中心，审批对象类型 盘点
		 */
		public static final Integer STOCK_TAKE_OBJ_TYPE = 1;
		/**
		 * 流程中心，审批对象类型 调拨
		 */
		public static final Integer ALLOCATE_OBJ_TYPE = 2;

		/**
		 * 流程中心，审批对象类型 门店或仓库提升定额
		 */
		public static final Integer SMC_SHOP_TOCK_QUOTA_01 = 3;

		/**
		 * 流程中心，审批对象类型 门店或仓库下降定额
		 */
		public static final Integer SMC_SHOP_TOCK_QUOTA_02 = 4;

		/**
		 * 流程中心，审批对象类型 SCMcode级别  仓库提升定额
		 */
		public static final Integer SMC_SCMCODE_TOCK_QUOTA_01 = 5;

		/**
		 * 流程中心，审批对象类型 SCMcode级别  仓库下降定额
		 */
		public static final Integer SMC_SCMCODE_TOCK_QUOTA_02 = 6;

		/**
		 * 流程中心，审批对象类型 门店或仓库vip可用定额修改
		 */
		public static final Integer SMC_SHOP_TOCK_CHANGE_USED_QUOTA_01 = 7;
	}
	
	/**
	 * Stocktake approval operation: 1 approves and 2 sends back; boxed Integer like
	 * ApprovalObjType.
	 */
	public static final class StocktakeApprovalOperType{
		/**
		 * 审批
		 */
		public static final Integer APPROVAL = 1;
		/**
		 * 审批退回
		 */
		public static final Integer APPROVAL_BACK = 2;
	}

	/**
	 * 字典父编码
	 */
	public static final class DictPcode{

		/**
		 * Same name and value as DictCode.TIME_TASK_TOTAL_SHARD_COUNT_PCODE; the two are separate
		 * fields, so changing one leaves the other at the old text.
		 */
		public static final String TIME_TASK_TOTAL_SHARD_COUNT_PCODE = "timerTotalShardCount";

		/**
		 * 仓库类型
		 */
		public static final String STOREHOUSE_TYPE = "STOREHOUSE_TYPE";
		/**
		 * 省分可拣货截止时间
		 */
		public static final String PROVINCE_STOP_PICKING_TIME = "PROVINCE_STOP_PICKING_TIME";
		/**
		 * 实中物类型
		 */
		public static final String ERP_GOODS_TYPE = "ERP_GOODS_TYPE";

		/**
		 * 是总部通用仓
		 */
		public static final String GENERAL_WAREHOUSE = "GENERAL_WAREHOUSE";

		/**
		 * 是否标示
		 */
		public static final String IF_FLAG = "IF_FLAG";

		/**
		 * 启动标示
		 */
		public static final String START_FLAG = "START_FLAG";
		/**
		 * 仓库类型 新
		 */
		public static final String STOREHOUSE_TYPE_NEW = "STOREHOUSE_TYPE_NEW";
		/**
		 * 调拨仓库 货品调拨方式
		 */
		public static final String ALLOCATE_METHOD = "ALLOCATE_METHOD";
		/**
		 * 盘点类型
		 */
		public static final String STOCKTAKE_TYPE = "STOCKTAKE_TYPE";
		/**
		 * 审核结果
		 */
		public static final String UAC_AUDIT_STATUS = "UAC_AUDIT_STATUS";
		/**
		 * 盘点申请公式
		 */
		public static final String BUKRS = "BUKRS";
		/**
		 * 业务号码类型
		 */

		public static final String OBJECT_TYPE = "OBJECT_TYPE";
		/**
		 * 返回值
		 */
		public static final String RET_CD = "RET_CD";

		/**
		 * 收货指令状态
		 */
		public static final String YD_STATUS = "YD_STATUS";
		/**
		 * 锁定入库方式
		 */
		public static final String INSTORE_WAY = "INSTORE_WAY";

		/**
		 * 实例状态
		 */
		public static final String INSTANCE_STATUS = "INSTANCE_STATUS";

		/**
		 * 维修类型
		 */
		public static final String REPARATION_TYPE = "REPARATION_TYPE";
		/**
		 * 业务号码状态
		 */
		public static final String OBJECT_STATUS = "OBJECT_STATUS";
		/**
		 * 业务类型
		 */
		public static final String BUSI_TYPE = "BUSI_TYPE";
		/**
		 * 迁移类型
		 */
		public static final String MOVE_TYPE = "MOVE_TYPE";
		/**
		 * 市营销实战中心状态
		 */
		public static final String CITY_APPROVAL_STATUS = "CITY_APPROVAL_STATUS";
		/**
		 * 省营销实战中心状态
		 */
		public static final String PROV_APPROVAL_STATUS = "PROV_APPROVAL_STATUS";
		/**
		 * 审批状态
		 */
		public static final String AUDIT_STATUS = "AUDIT_STATUS";
		/**
		 * 调拨模型
		 */
		public static final String ALLOCATE_TYPE = "ALLOCATE_TYPE";
		/**
		 * 总部物流公司
		 */
		public static final String LOGIS_COMPANY = "LOGIS_COMPANY";
		/**
		 * 附件生效状态
		 */
		public static final String STOCK_TAKE_AUDIT = "STOCK_TAKE_AUDIT";
		/**
		 * 库存级别
		 */
		public static final String STOREHOUSE_LEVEL = "STOREHOUSE_LEVEL";

		/**
		 * 需要打标物料类型
		 */
		public static final String IMSI_LABLE = "IMSI_LABLE";

		/**
		 *仓库级定额根据库存计算的数量 字典code前缀
		 */
		public static final String QUOTA_CALC_NUM = "quotaCalcNum";

		/**
		 *仓库级定额根据库存计算的次数 字典code前缀
		 */
		public static final String QUOTA_CALC_TIMES = "quotaCalcTimes";

		/**
		 *仓库级定额算定额时取的业务类型
		 */
		public static final String QUOTA_BUSI_TYPE_FOR_SHOP_QRY = "QUOTA_BUSI_TYPE_FOR_SHOP_QRY";

		/**
		 *scm编码级定额算定额时取的业务类型
		 */
		public static final String QUOTA_BUSI_TYPE_FOR_SCM_CODE_QRY = "QUOTA_BUSI_TYPE_FOR_SCM_CODE_QRY";

		/**
		 *是否计算定额
		 */
		public static final String QUOTA_FLAG = "QUOTA_FLAG";

		/**
		 *定额省份
		 */
		public static final String QUOTA_PROV = "QUOTA_PROV";

		/**
		 *是否查询刷新定额
		 */
		public static final String SCM_INVOKE_FLAG = "SCM_INVOKE_FLAG";

		/**
		 * 库存同步失败状态
		 */
		public static final String SYNC_TOCK_ERROR_STATUS = "SYNC_TOCK_ERROR_STATUS";

		/**
		 *是否自营
		 */
		public static final String IS_SELF = "IS_SELF";

		/**
		 * 领取方式
		 */
		public static final String POSTING_METHOD = "POSTING_METHOD";

		/**
		 * 发票类型
		 */
		public static final String INVOICE_TYPE = "INVOICE_TYPE";

		/**
		 * 流程审批结果
		 */
		public static final String DISTRIB_FLAG = "DISTRIB_FLAG";

		/**
		 * 省份-县级市
		 */
		public static final String COUNTY_TYPE = "COUNTY_TYPE";

		/**
		 * 代理商
		 */
		public static final String AGENT = "AGENT";

		/**
		 * 同步至众联仓库类型
		 */
		public static final String SYNC_WH_TYPE = "SYNC_WH_TYPE";
		/**
		 * 操作类型
		 */
		public static final String OPER_TYPE = "OPER_TYPE";

		/**
		 * 店铺类型
		 */
		public static final String STORE_TYPE = "STORE_TYPE";

		/**
		 * 销售类型
		 */
		public static final String SALE_TYPE = "SALE_TYPE";

		/**
		 * 自动同步库存标识
		 */
		public static final String AUTO_SYNC_FLAG = "AUTO_SYNC_FLAG";

		/**
		 * 操作类型标识
		 */
		public static final String OPER_TYPE_FLAG = "OPER_TYPE_FLAG";

		/**
		 * B2B商品状态
		 */
		public static final String B2B_GOODS_STATUS = "B2B_GOODS_STATUS";

        /**
         * 省级仓化身份区域供货规则（C模式）
         */
		public static final String SCM_AREA_PROVINCECODE = "SCM_AREA_PROVINCECODE";
	}

	/**
	 * 字典编码
	 */
	public static final class DictCode{


		/**
		 * Repeats the DictPcode field of the same name and value. DictCode also repeats
		 * QUOTA_CALC_NUM, QUOTA_CALC_TIMES, QUOTA_FLAG and SCM_INVOKE_FLAG from DictPcode with
		 * identical text.
		 */
		public static final String TIME_TASK_TOTAL_SHARD_COUNT_PCODE = "timerTotalShardCount";

        /**
		 *上送商品类型：通用商品仓
         */
        public static final String COMMODITY_HOUSE = "01";
		/**
		 *上送商品类型：电视机商品和大家电仓
		 */
		public static final String TV_HOUSE = "02";
		/**
		 * 上送商品类型：不良在库仓
		 */
		public static final String BAD_HOUSE = "03";
		/**
		 * 上送商品类型：公司固定资产仓
		 */
		public static final String PROP_ASSETS_HOUSE = "04";
		/**
		 * 上送商品类型：配件仓
		 */
		public static final String FITTING_HOUSE = "05";
		/**
		 * 上送商品类型：营销物料仓
		 */
		public static final String MARKET_MATERIALS_HOUSE = "06";
		/**
		 * 上送商品类型：售后通用商品仓库
		 */
		public static final String AFTER_SALE_HOUSE = "07";
		/**
		 * 是否标示
		 * 1：是
		 */
		public static final String IF_FLAG_YES = "1";

		/**
		 * 是否标示
		 * 0：否
		 */
		public static final String IF_FLAG_NO = "0";

		/**
		 * 启动标示
		 * 1：启动
		 */
		public static final String START_FLAG_YSE = "1";

		/**
		 * 启动标示
		 * 0：取消启动
		 */
		public static final String START_FLAG_NO = "0";
		/**
		 *仓库级定额根据库存计算的数量 字典code前缀
		 */

		public static final String QUOTA_CALC_NUM = "quotaCalcNum";

		/**
		 *仓库级定额根据库存计算的次数 字典code前缀
		 */

		public static final String QUOTA_CALC_TIMES = "quotaCalcTimes";

		/**
		 *需要算定额的code
		 */
		public static final String QUOTA_FLAG= "QUOTA_FLAG";

		/**
		 *目前定额算定额数据来源-->0为查询库存仓，1为查询刷新定额库
		 */
		public static final String SCM_INVOKE_FLAG= "SCM_INVOKE_FLAG";

		/**
		 * 上送渠道仓仓库类型
		 */
		public static final String CHANNEL_WH_TYPE = "CHANNEL_WH_TYPE";

		/**
		 * 上送至渠道仓的商品分类
		 */
		public static final String CHANNEL_WH_CLASS = "CHANNEL_WH_CLASS";

		/**
		 * 上送至渠道仓单量供应原则
		 */
		public static final String CHANNEL_WH_ORDER_SOURCE = "CHANNEL_WH_ORDER_SOURCE";

		/**
		 * IOT大件标示
		 */
		public static final String IS_ONE_PIECE = "IS_ONE_PIECE";

	}


	/**
	 * Allocation method codes are single digits "1"–"4", unlike the two-digit ALLOCATE_TYPE,
	 * running from shop level at "1" to cross-province at "4".
	 */
	public static final class ALLOCATE_METHOD{
		/**
		 * 门店调拨
		 */
		public static final String SHOP = "1";
		/**
		 * 跨市内调拨
		 */
		public static final String CITY_DIFF_SHOP = "2";
		/**
		 * 跨域调拨
		 */
		public static final String DIFF_CITY = "3";
		/**
		 * 跨省调拨
		 */
		public static final String DIFF_CITY_PROV = "4";
	}
	
	/**
	 * 操作类型
	 */
	public static final class CZTYPE{
		/**
		 * 新增
		 */
		public static final String ADD = "1";
		/**
		 * 删除
		 */
		public static final String DEL = "2";
	}
	
	/**
	 * Operation codes "1" add, "2" update, "3" delete, "4" reject. CZTYPE uses "2" for delete, and
	 * OPERATE_TYPE uses "1" for update and "2" for delete, so "2" means update here but delete in
	 * both other groups.
	 */
	public static final class OPER_TYPE{
		/**
		 * 新增
		 */
		public static final String ADD = "1";
		/**
		 * 修改
		 */
		public static final String UPD = "2";
		/**
		 * 删除
		 */
		public static final String DEL = "3";
		/**
		 * 拒绝
		 */
		public static final String REFUSE = "4";
	}
	
	/**
	 * Same five codes and meanings as APPROVAL_STATUS, so a value from either group reads the same
	 * in the other.
	 */
	public static final class AUDIT_STATE{
		/**
		 * 待地市自发邮件审核
		 */
		public static final String CITY_PEND_AUDIT = "01";
		
		/**
		 * 地市自发邮件驳回
		 */
		public static final String CITY_REJECT= "02";
		/**
		 * 通过
		 */
		public static final String PASS = "03";
		
		/**
		 * 待省分审批
		 */
		public static final String PROV_PEND_AUDIT = "04";
		
		/**
		 * 省分驳回
		 */
		public static final String PROV_REJECT = "05";
	}
	
	/**
	 * 审核结果
	 */
	public static final class AUDIT_RESULT{
		/**
		 * 通过
		 */
		public static final String PASS = "0";
		
		/**
		 * 驳回
		 */
		public static final String REJECT = "1";
		
		/**
		 * 冲正
		 */
		public static final String REVERSE = "2";
	}
	
	/**
	 * 返库标识
	 */
	public static final class RETURN_FLAG{
		/**
		 * 返库
		 */
		public static final String RETURN = "1";
		
		/**
		 * 以换代修
		 */
		public static final String CHANGE = "2";

        /**
         * 回厂维修
         */
        public static final String RETURN_FLAG_3 = "3";

        /**
         * 逆向配件返库
         */
        public static final String RETURN_FLAG_4 = "4";
	}
	
	
	/**
	 * String yes/no flag "1"/"0". INTERFACE_IMSI_FLAG, NEGATIVE_FLAG, QUOTA_FLAG, SHARED_FLAG and
	 * SYN_LIS_SIGN use the same pair; IS_SHARE ("01"/"00"), SALE_LIMIT ("01"/"02") and
	 * ALLOCATE_NEED_APPROVAL_FLAG ("1"/"2") do not.
	 */
	public static final class YesOrNoFlag{
		/**
		 * 否
		 */
		public static final String NO = "0";
		/**
		 * 是
		 */
		public static final String YES = "1";
	}

	/**
	 * 删除类型
	 */
	public static final class DEL_TYPE{
		/**
		 * 默认删除
		 */
		public static final String NORMAL = "1";
		/**
		 * 作废删除 / 取消掉的调拨单
		 */
		public static final String CANCEL = "2";
	}

	/**
	 * The class name has a lower-case "l" and must be written that way. Its CANCEL is "3",
	 * following DEL_TYPE's "1" and "2", whereas DEL_TYPE.CANCEL is "2".
	 */
	public static final class CANCEl_TYPE{
		/**
		 * 删除干系人和附件，不删除单据
		 */
		public static final String CANCEL = "3";
	}

	/**
	 * 前台操作调拨状态类型
	 */
	public static final class OPER_ALLOCATE_TYPE{
		/**
		 * 调拨确认
		 */
		public static final String ALLOCATE_CONFIRM = "1";

		/**
		 * 调拨取消
		 */
		public static final String ALLOCATE_CANCEL = "2";
	}

	/**
	 * 流程模型
	 */
	public static final class StepCodeForAllocate{
		/**
		 * 开始
		 */
		public static final String START = "start";

		/**
		 * 市级审批
		 */
		public static final String CITY_CODE = "cityCode";
		/**
		 * 省级审批
		 */
		public static final String PROVINCE_CODE = "provinceCode";

		/**
		 * 结束
		 */
		public static final String END = "end";

	}
	
	/**
	 * 是否推送IMSI
	 *
	 */
	public static final class INTERFACE_IMSI_FLAG{
		/**
		 * 是
		 */
		public static final String YES = "1";
		/**
		 * 否
		 */
		public static final String NO = "0";
		
	}
	
	/**
	 *  是否允许负库存
	 */
	public static final class NEGATIVE_FLAG{
		/**
		 * 是
		 */
		public static final String YES = "1";
		/**
		 * 否
		 */
		public static final String NO = "0";
		
	}
	
	/**
	 * Source codes are "1" and "6", not consecutive; compare them by exact value, not as a range.
	 */
	public static final class ALLOCATE_SOURCE{
		/**
		 * IBOSS申请电子调拨单
		 */
		public static final String SD_BOSS_ALLOCATE = "1";
		
		/**
		 *掌厅申请电子调拨单
		 */
		public static final String SD_IT_ALLOCATE = "6";
	}

	/**
	 * Dispatch source codes "1"–"5": "1" is the plain BOSS source, "2" and "4" are BOSS to shop or
	 * to single item, and "3" and "5" are other sources to shop or to single item.
	 */
	public static final class OBJ_SOURCE{
		/**
		 * 总部boss下发
		 */
		public static final String BOSS = "1";

		/**
		 * 总部boss下发店铺
		 */
		public static final String BOSS_TO_SHOP = "2";

		/**
		 *其他来源下发店铺
		 */
		public static final String XLS_TO_SHOP = "3";

		/**
		 * 总部boss下发单品
		 */
		public static final String BOSS_TO_BIG = "4";


		/**
		 *其他来源下发单品
		 */
		public static final String XLS_TO_BIG = "5";


	}

	/**
	 * 是否需要审批
	 *
	 */
	public static final class ALLOCATE_NEED_APPROVAL_FLAG{
		/**
		 * 是
		 */
		public static final String YES = "1";
		/**
		 * 否
		 */
		public static final String NO = "2";

	}


	/**
	 * FJS-操作类型
	 *
	 */
	public static final class FJS_OPERATION_TYPE{
		/**
		 * 回单确认
		 */
		public static final Integer RECEIPT_CONFIRMATION = 1;
		/**
		 *退回确认
		 */
		public static final Integer RETURN_CONFIRMATION = 2;

	}


	/**
	 * 分销商-审批结果
	 */
	public static final class SDS_APPR_RESULT{
		/**
		 * 已审核通过
		 */
		public static final String APPROVAL = "0";
		/**
		 * 已驳回
		 */
		public static final String REJECT = "1";

	}

	/**
	 * 分销商-签收结果
	 */
	public static final class SDS_SIGN_RESULT{
		/**
		 * 确认接收
		 */
		public static final String RECEIVE = "0";
		/**
		 * 拒绝接收
		 */
		public static final String REFUSE = "1";

	}

	/**
	 *分销商-操作类型
	 */
	public static final class SDS_OPER_TYPE{
		/**
		 *审核
		 */
		public static final String CHECK = "0";
		/**
		 *签收
		 */
		public static final String SIGN = "1";

	}


	/**
	 * 自动幂等-依据OUT_ID
	 */
	public static final class IDEMPOTENT_BY_OUTID{
		/**
		 * 是
		 */
		public static final String YES = "1";

	}

	/**
	 * 依据OUT_ID处理
	 */
	public static final class DEAL_BY_OUT_ID_FLAG{
		/**
		 * 是/依据OUT_ID处理
		 */
		public static final String YES = "1";

	}

	/**
	 * 不检查单据状态
	 */
	public static final class NOT_CHECK_AUDIT_STATE_FLAG{
		/**
		 * 是/不检查单据状态
		 */
		public static final String YES = "1";

	}


	/**
	 * boss下发-签收状态
	 */
	public static final class BOSS_ALLOCATE_STATUS{
		/**
		 * 未签收
		 */
		public static final String UNSIGN = "0";
		/**
		 * 已签收
		 */
		public static final String SIGNED = "1";
		/**
		 * 已撤单
		 */
		public static final String CANCEL = "2";

	}


	/**
	 * 调拨单-预提交方式标识
	 */
	public static final class PreSubimitFlag{
		/**
		 * 预提交
		 */
		public static final String PRE_SUBMIT = "1";
		/**
		 * Chinese label paired with PRE_SUBMIT "1"; each code in this group is followed by the
		 * text form of the same state.
		 */
		public static final String PRE_SUBMIT_STR = "预提交";

		/**
		 * 提交
		 */
		public static final String SUBMIT = "2";
		/**
		 * Label paired with SUBMIT "2", meaning submitted.
		 */
		public static final String SUBMIT_STR = "已提交";

	}

	/**
	 * 用户级别
	 */
	public static final class User_Level{
		/**
		 * 总部
		 */
		public static final String HEADQUARTERS = "1";
		/**
		 * 省分
		 */
		public static final String PROVINCE = "2";
		/**
		 * 市
		 */
		public static final String CITY = "3";
		/**
		 * 片区
		 */
		public static final String SECTOR = "4";
		/**
		 * 门店
		 */
		public static final String SHOP = "5";

	}

	/**
	 * 流程处理状态
	 */
	public static final class ProcessStatus {

		/**
		 * 待处理
		 */
		public static final Integer PENDING = 1;

		/**
		 * 处理中
		 */
		public static final Integer PROCESSING = 2;

		/**
		 * 已处理
		 */
		public static final Integer PROCESSED = 3;

		/**
		 * 已处理失败
		 */
		public static final Integer PROCESSING_FAILED = 4;
	}


	/**
	 * 业务类型
	 */
	public static final class StockQuotaBusiType {

		/**
		 * 配置 01
		 */
		public static final String CONFIGURE = "1";

		/**
		 * 采购 02
		 */
		public static final String PURCHASE = "2";

		/**
		 * 采购退库 03
		 */
		public static final String PUR_RETURN = "3";

		/**
		 * 调拨出 04
		 */
		public static final String ALLOCATE_OUT = "4";

		/**
		 * 调拨入 05
		 */
		public static final String ALLOCATE_IN = "5";

		/**
		 * 销售 06
		 */
		public static final String SALE = "6";

		/**
		 * 销售退库 07
		 */
		public static final String SALE_RETURN = "7";

		/**
		 * 初始化已使用定额 99
		 */
		public static final String INI_USED = "99";

	}



	/**
	 * 定额生效方式
	 *
	 */
	public static final class EffQuotaType {
		/**
		 * 总部
		 */
		public static final String HEADQUARTERS = "1";
		/**
		 * 省分
		 */
		public static final String PROVINCE = "2";
		/**
		 * 门店
		 */
		public static final String SHOP = "3";
		/**
		 * 初始化库存
		 */
		public static final String INITIAL = "4";
	}

	/**
	 * 定额变动发流程的操作类型
	 *
	 */
	public static final class QUOTA_CHANGE_TYPE {
		/**
		 * 减定额
		 */
		public static final String REDUCE = "1";
		/**
		 * 加定额
		 */
		public static final String ADD = "2";
	}

	/**
	 * Audit-flow states "0"–"4", each followed by a _STR Chinese label for the same state. These
	 * codes start at "0", whereas AUDIT_STATE and APPROVAL_STATUS start at "01".
	 */
	public static final class UacAuditStatus{
		/**
		 * 待审批 0
		 */
		public static final String TO_BE_REVIEWED= "0";
		/**
		 * Label for "0", pending approval.
		 */
		public static final String TO_BE_REVIEWED_STR= "待审批";
		/**
		 * 审核中 1
		 */
		public static final String UNDER_REVIEW= "1";
		/**
		 * Label for "1", under review.
		 */
		public static final String UNDER_REVIEW_STR= "审核中";
		/**
		 * 审核通过 2
		 */
		public static final String APPROVED= "2";
		/**
		 * Label for "2", approved.
		 */
		public static final String APPROVED_STR= "审核通过";
		/**
		 * 审核驳回 3
		 */
		public static final String REVIEW_REJECTED= "3";
		/**
		 * Label for "3", rejected.
		 */
		public static final String REVIEW_REJECTED_STR= "审核驳回";
		/**
		 * 审核撤销 4
		 */
		public static final String CANCELLATION_OF_AUDIT= "4";
		/**
		 * Label for "4", audit withdrawn.
		 */
		public static final String CANCELLATION_OF_AUDIT_STR= "审核撤销";
	}

	/*cfs占款性质*/
	public static final class KXXZ_TYPE {
		/**
		 * The value is the Chinese word for a deposit, not a code, so matching needs the exact
		 * characters.
		 */
		public static final String BZJ = "保证金";
		/**
		 * Chinese word for payment for goods, the other payment nature in this group.
		 */
		public static final String HK = "货款";
	}

	/**
	 * 业务类型
	 */
	public static final class BUSI_TYPE{

		/**
		 * 自营
		 */
		public static final String SELF = "01";

		/**
		 * 内部协销
		 */
		public static final String INNER = "02";

		/**
		 * 外部协销
		 */
		public static final String EXTER = "03";

		/**
		 * 渠道代销
		 */
		public static final String ENTRY = "04";

		/**
		 * 短厅隐藏仓库
		 */
		public static final String ONLINE = "05";

		/**
		 * 集团C小二库存管控
		 */
		public static final String CONTROL = "09";

		/**
		 *C小二选购开单
		 */
		public static final String MYSELF = "08";
	}


	/**
	 * 定额标示
	 */
	public static final class QUOTA_OPER_TYPE{

		/**
		 * 试算 1
		 */
		public static final String CHECK = "1";

		/**
		 * 计算2
		 */
		public static final String CALC = "2";

	}


	/**
	 * 省份
	 */
	public static final class PROVINCE {

		/**
		 * 山东
		 */
		public static final String SD = "240000";

		/**
		 * 福建
		 */
		public static final String FJ = "220000";

		/**
		 * 内蒙古
		 */
		public static final String NM = "140000";

		/**
		 * 广东
		 */
		public static final String GD = "280000";

		/**
		 * 湖南
		 */
		public static final String HN = "270000";

		/**
		 * 辽宁
		 */
		public static final String LN = "150000";

		/**
		 * 海南
		 */
		public static final String HAIN = "300000";

		/**
		 * 新疆
		 */
		public static final String XINJIANG = "400000";

	}

	// 仓库等级 01-门店仓/门店集货仓【省-市-门店】、门店控制仓【省-市】【后置仓/前置仓】 02-销售化城市移动库【省-市】【后置仓/前置仓】 03-销售化省移动库【省】 04-中心化中心仓【全国】 05-总部库【全国-】
	public static final class STOREHOUSE_LEVEL {
		/**
		 * Stored values are single digits: SHOP is "1", so a two-digit "01" does not equal it.
		 */
		public static final String SHOP = "1";
		/**
		 * City level "2", one step above shop in this numbering.
		 */
		public static final String CITY = "2";
		/**
		 * Province level "3". APPROVAL_LEVEL.PROV is "1" and User_Level.PROVINCE is "2", so level
		 * codes from different groups do not convert by value.
		 */
		public static final String PROV= "3";
		/**
		 * Center level "4", one below head office.
		 */
		public static final String CENTER  = "4";
		/**
		 * Head-office level "5", the highest code; parsed as numbers, the levels order from shop 1
		 * up to head 5.
		 */
		public static final String HEAD  = "5";

	}

	/**
	 *是否计算定额
	 */
	public static final class QUOTA_FLAG{

		/**
		 *是
		 */
		public static final String YES = "1";
		/**
		 * 否
		 */
		public static final String NO = "0";
	}

	/**
	 * 定额查询原始库存表标识
	 */
	public static final class SCM_INVOKE_FLAG{

		/**
		 *查询刷新定额仓 1
		 */
		public static final String YES = "1";
		/**
		 *查询库存仓 0
		 */
		public static final String NO = "0";
	}

	/**
	 * 库存同步失败状态
	 */
	public static final class SyncStockErrorStatus{

		/**
		 *处理成功 1
		 */
		public static final String SUCCESS = "1";
		/**
		 *处理失败 0
		 */
		public static final String FALSE = "0";
	}

	/**
	 * 锁定解锁 业务类型
	 */
	public static final class LockUnLockType {

		/**
		 *锁定 1
		 */
		public static final String LOCK = "1";
		/**
		 *解锁 2
		 */
		public static final String UNLOCK = "2";
	}


	/**
	 * 库存库类型
	 */
	public static final class STOREHOUSE_TYPE {

		/**
		 *MAGIC周转收发 10
		 */
		public static final String MAGIC = "10";
		/**
		 * 前置仓 13
		 */
		public static final String PRE = "13";
	}

	/**
	 * 变动类型
	 */
	public static final class MAGIC_CHANGE_TYPE {

		/**
		 *入市 1
		 */
		public static final String IN = "1";
		/**
		 *出市 0
		 */
		public static final String OUT = "0";
		/**
		 * 允许可售标识 2
		 */
		public static final String ALLOW = "2";
	}

	/**
	 * 业务单据类型
	 */
	public static final class OBJ_TYPE {

		/**
		 *自提柜入库 04
		 */
		public static final String OTHER_IN = "04";
		/**
		 *自提柜出库 08
		 */
		public static final String OTHER_OUT = "08";
		/**
		 * 复元 11
		 */
		public static final String ORANGE = "11";
		/**
		 * 退货 12
		 */
		public static final String BACK = "12";
	}

	/**
	 * 同步MAGIC的 出入库备注
	 */
	public static final class MAGIC_REMARK {

		/**
		 *自提柜入库
		 */
		public static final String IN = "自提柜入库";
		/**
		 * 自提柜出库
		 */
		public static final String OUT = "自提柜出库";
		/**
		 * 前置仓入库
		 */
		public static final String FRONT_IN = "前置仓入库";
		/**
		 * 前置仓出库
		 */
		public static final String FRONT_OUT = "前置仓出库";
		/**
		 * MAGIC货柜入库
		 */
		public static final String MAGIC_IN = "MAGIC货柜入库";
		/**
		 *MAGIC货柜出库
		 */
		public static final String MAGIC_OUT = "MAGIC货柜出库";
		/**
		 * 自提柜复原
		 */
		public static final String ORANGE = "自提柜复原";
		/**
		 * 自提柜退货
		 */
		public static final String BACK = "自提柜退货";
	}

	/**
	 * 同步至MAGIC 业务类型
	 */
	public static final class PUSHTYPE {

		/**
		 *复原
		 */
		public static final String ORANGE = "1";
		/**
		 *冲正
		 */
		public static final String CHANGE = "0";
	}


	/**
	 * 表类型
	 */
	public static final class TABLE_TYPE{
		/**
		 *库存快照库
		 */
		public static final String STOCK = "1";
		/**
		 *业务实例快照库
		 */
		public static final String INSTANCE = "2";
	}

	/**
	 * 表前缀
	 */
	public static final class TABLE_PREFIX{
		/**
		 *库存快照库
		 */
		public static final String STOCK = "snapshot_s_stock_info_";
		/**
		 *业务实例快照库
		 */
		public static final String INSTANCE = "snapshot_s_stock_instance_";
	}


	/**
	 * IN holds INSTORE_TYPE's "01"–"04" and OUT holds OUTSTORE_TYPE's "05"–"08", with IN_STR "0",
	 * OUT_STR "1", SALE_STR "2" and RETURN_STR "3" as the query-side codes. SALE "10" and RETURN
	 * "09" repeat OUTSTORE_TYPE.SALE and INSTORE_TYPE.SALE. GETRELATIVE covers purchase in and
	 * out, sale return, sale out and both ALLVALUE codes. "19" and "20" repeat OUTSTORE_TYPE's
	 * lock and INSTORE_TYPE's unlock codes. The lists are fixed-size.
	 */
	public static final class OBJECT_TYPE{


		/**
		 * 入库业务类型
		 */
		public static final List<String> IN = Arrays.asList("01","02","03","04");

		/**
		 *查询时使用 入库
		 */
		public static final String IN_STR = "0";

		/**
		 * 出库业务类型
		 */
		public static final List<String> OUT = Arrays.asList("05","06","07","08");
		/**
		 *查询时使用 出库
		 */
		public static final String OUT_STR = "1";

		/**
		 * 售出业务类型
		 */
		public static final String SALE = "10";

		/**
		 * 查询时使用 售出
		 */
		public static final String SALE_STR = "2";


		/**
		 * 返库业务类型
		 */
		public static final String RETURN = "09";

		/**
		 * 查询时使用 返库
		 */
		public static final String RETURN_STR = "3";

		/**
		 * 调拨出库
		 */
		public static final String TRANSFER_OUT = "06";

		/**
		 * 关联操作
		 */
		public static final List<String> GETRELATIVE = Arrays.asList("01","05","09","10","17","18");

		/**
		 * 超卖库存新增
		 */
		public static final String OVER_SELL_NUM_ADD = "19";

		/**
		 * 超卖库存减少
		 */
		public static final String OVER_SELL_NUM_REDUCE = "23";

		/**
		 * 待出待调出
		 */
		public static final String PENGING_NUM_FROZEN_TRABSFER = "20";
		/**
		 * 待出调出
		 */
		public static final String FROZEN_NUM_PENGING_TRABSFER = "21";
	}

	/**
	 * 流程查询是否要查询完整数据标示
	 */
	public static final class QRY_TYPE{

		/**
		 * 1.调拨 判断地址和商品
		 */
		public static final String ADDRS_GOODS = "0";

		/**
		 * 只查询地址
		 */
		public static final String ADDRS = "1";

	}

	/**
	 * 查询几条
	 */
	public static final class RESULTLIST{

		/**
		 * 全部 比如省分取市的 查询省分解锁总和 1
		 */
		public static final String ALL = "1";

		/**
		 * 默认只取一条
		 */
		public static final String ONE = "0";
	}

	/**
	 * boss隧道省份
	 */
	public static final class BOSS_PROVINCE_TYPE{

		/**
		 * 门店编码
		 */
		public static final String BOSS_SHOP_CODES = "BOSS_SHOP_CODES";

		/**
		 * 门店corpStoreId
		 */
		public static final String CORP_STORE_IDS = "CORP_STORE_IDS";

		/**
		 * 组织编码
		 */
		public static final String BOSS_ORG_CODES = "BOSS_ORG_CODES";
	}

    /**
     * 条码匹配级别
     *
     */
        public static final class LEVEL_TYPE{

            /**
             * 共享水平
             */
            public static final String SHARE = "0";

            /**
             * 定向水平
             */
            public static final String DIRECTIONAL = "1";

            /**
             * 共享水平
             */
            public static final String SHARE_STR = "共享水平";

            /**
             * 定向水平
             */
            public static final String DIRECTIONAL_STR = "定向水平";
        }

		/**
		 * CTMS 实例同步状态
		 */
		public static final class CTMS_INSTANCE_STATUS{

			/**
			 * 不存在
			 */
			public static final String NOT_EXIST = "0";

			/**
			 * 未占用
			 */
			public static final String AVAILABLE = "1";

			/**
			 * 已占用
			 */
			public static final String NOT_AVAILABLE = "2";

			/**
			 * 已售
			 */
			public static final String SOLD = "3";

		}

    /**
     * 组织类型
     */
    public static final class ORGANIZATION_TYPE{

        /**
         * 1 总部
         */
        public static final String GENERAL_HEAD = "1";

        /**
         * 2 省分
         */
        public static final String PROVINCE = "2";

        /**
         * 市
         */
        public static final String CITY = "3";

        /**
         * 区县
         */
        public static final String DISTRICT = "4";

        /**
         * 门店
         */
        public static final String SHOP = "5";
    }

	/**
	 * 查询仓库
	 */
	public static final class QRY_STOCK_HOUSE{
		/**
		 *查所有 1 门店仓也查
		 */
		public static final String ALL_STOCK = "1";

		/**
		 * 只查库存仓 0
		 */
		public static final String GENERAL_STOCK = "0";

	}

	/**
	 * 操作类型
	 */
	public static final class OPERATE_TYPE{
		/**
		 *修改 1
		 */
		public static final String UPDATE = "1";
		/**
		 *删除 2
		 */
		public static final String DELETE = "2";
	}

	/**
	 * 步骤编码
	 */
	public static final class STEP_CODE{
		/**
		 * 审批1
		 */
		public static final String ONE = "省分一级审批";
		/**
		 * 审批2
		 */
		public static final String TWO = "总部二级审批";
	}

	/**
	 * 掌厅业务类型
	 */
	public static final class IT_BUSI_TYPE {

		/**
		 *入库 1
		 */
		public static final String IN = "1";
		/**
		 *出库2
		 */
		public static final String OUT = "2";
	}


	/**
	 * 仓库扩展表类型
	 */
	public static final class STORE_EXT_TYPE {

		/**
		 *领取方式
		 */
		public static final String POSTING_METHOD = "00";
		/**
		 *发票类型
		 */
		public static final String INVOICE_TYPE = "01";
	}

	/**
	 * 领取方式
	 */
	public static final class POSTING_METHOD{

		/**
		 * 签收领取
		 */
		public static final String SIGN_POSTING = "00";

		/**
		 * 送货上门
		 */
		public static final String DELIVER_POSTING = "01";
	}


	/**
	 * 发票类型
	 */
	public static final class INVOICE_TYPE{

		/**
		 * 开票
		 */
		public static final String OPEN_INVOICE = "00";

		/**
		 * 不开票
		 */
		public static final String NOT_OPEN_INVOICE = "01";
	}


	/**
	 * 线上线下
	 */
	public static final class ONLINE_TYPE{

		/**
		 * 线下
		 */
		public static final String UNDERLINE = "0";

		/**
		 * 线上
		 */
		public static final String ONLINE = "1";
	}


	/**
	 * 新建或者分配
	 */
	public static final class XGLX{

		/**
		 * 新建
		 */
		public static final String CREATE = "1";

		/**
		 * 分配
		 */
		public static final String DIS = "2";
	}

	/**
	 * 是否共享
	 */
	public static final class SHARED_FLAG {

		/**
		 *是
		 */
		public static final String YES = "1";
		/**
		 *否
		 */
		public static final String NO = "0";
	}

	/**
	 * 在本省共享
	 */
	public static final class PROV_SHARE {

		/**
		 * 1 不在本省共享
		 */
		public static final String OTHER = "1";

		/**
		 * 2 在本省共享
		 */
		public static final String PROV = "2";
	}

	/**
	 * 商品类型
	 */
	public static final class GOODS_TYPE {
		//手机
		public static final String PHONE = "05";
	}

	/**
	 * 配置项
	 */
	public static final class IS_STOCK_DOWN_CHECK {
		/**
		 * The nested class and its field share a name, so the full reference is
		 * SmcConstants.IS_STOCK_DOWN_CHECK.IS_STOCK_DOWN_CHECK; the value is the configuration key
		 * text.
		 */
		public static final String IS_STOCK_DOWN_CHECK = "IS_STOCK_DOWN_CHECK";
		/**
		 * Two-character "00"; a setting of "0" does not equal it.
		 */
		public static final String IS_STOCK_DOWN_CHECK_00 = "00";
	}

	/**
	 * B2b库存推送 库存状态
	 */
	public static final class STORAGE_TYPE {
		/**
		 * 00	集团仓可用库存
		 */
		public static final String STORAGE = "00";

		/**
		 *01	集团仓在途库存
		 */
		public static final String CANCELLY = "01";

		/**
		 *02	集团仓锁定库存
		 */
		public static final String LOCK = "02";

		/**
		 *03	集团仓回仓库存/售后自提柜库存
		 */
		public static final String SOLUTION = "03";

		/**
		 *04	门店销售仓可用库存
		 */
		public static final String SALES_STOREHOUSE = "04";

		/**
		 *05	集团仓退货在途库存
		 */
		public static final String TABRKTH = "05";

		/**
		 *06	门店销售仓已销售库存
		 */
		public static final String SOLD_OUT = "06";

		/**
		 *07	售后自提柜在途库存
		 */
		public static final String BIN_SHIFT_CANCELLY = "07";
	}

	/**
	 * 自动同步库存标识
	 */
	public static final class AUTO_SYNC_FLAG {

		/**
		 * 0 手动同步
		 */
		public static final String MANUAL = "0";

		/**
		 * 1 仓库自动同步
		 */
		public static final String HOUSE_AUTOMACTIC = "1";

		/**
		 * 2 物料自动同步
		 */
		public static final String MATERIAL_AUTOMACTIC = "2";

		/**
		 * 3 仓库和物料自动同步
		 */
		public static final String HOUSE_MATERIAL_AUTOMACTIC = "3";
	}

	/**
	 * 分货品种
	 */
	public static final class SORT_GOODS {
		/**
		 * 1
		 */
		public static final String AUTO_STOCK = "1";

		/**
		 * 2
		 */
		public static final String AUTO_MATERIAL = "2";

		/**
		 * 0
		 */
		public static final String NO_AUTO = "0";
	}

	/**
	 * 上送渠道仓仓库类型
	 */
	public static final class CHANNEL_WH_TYPE {

		/**
		 * 上送渠道仓仓库类型
		 * 01：正价
		 */
		public static final String CURRENCY = "01";

		/**
		 * 上送渠道仓仓库类型
		 * 02：特定用途
		 */
		public static final String SPECIAL_USE = "02";

		/**
		 * 上送渠道仓仓库类型
		 * 03：活动
		 */
		public static final String ACTIVITY = "03";
	}

	/**
	 * 库存库类型
	 */
	public static final class STOREHOUSE_TYPES {

		/**
		 * 前置仓
		 */
		public static final String PRE_STOCK = "13";
	}

	/**
	 * 仓库类型
	 */
	public static final class WH_TYPE {

		/**
		 * 通用商品
		 */
		public static final String STOCK_HOUSE = "01";

		/**
		 * 渠道仓
		 * 01：正价
		 * 02：特定用途
		 * 03：活动
		 */
		public static final String STOCK_HOUSE_CHANNEL = "02";
	}

	/**
	 * 货品匹配规则 字典 RULE_TYPE
	 */
	public static final class RULE_TYPE {

		/**
		 * 销售地市
		 */
		public static final String SALE_CODE = "01";
		/**
		 * Message for SALE_CODE "01"; each code in this group is followed by its message.
		 */
		public static final String SALE_MESSAGE = "特定销售区域";

		/**
		 * 上送至渠道
		 */
		public static final String CHANNEL_CODE = "02";
		/**
		 * Message for CHANNEL_CODE "02".
		 */
		public static final String CHANNEL_MESSAGE = "特定渠道商";

		/**
		 * 收货地址
		 */
		public static final String RECEIVE_ADDRESS_CODE = "03";
		/**
		 * Message for RECEIVE_ADDRESS_CODE "03".
		 */
		public static final String RECEIVE_ADDRESS_MESSAGE = "收货地址销售区域";
	}

	/**
	 * 订单类型取值字典
	 */
	public static final class ORDER_TYPE {

		/**
		 * 整单
		 */
		public static final String ZHENGDAN_CODE = "03";

		/**
		 * 所有
		 */
		public static final String ALL_CODE = "01";
	}

	/**
	 * 订单来源类型
	 */
	public static final class ORDER_OF_TYPE {

		/**
		 * B2B
		 */
		public static final String B2B_ORDER = "01";

		/**
		 * 外围
		 */
		public static final String OUT_ORDER = "02";
	}

	/**
	 * 是否可共享
	 */
	public static final class IS_SHARE {

		/**
		 *是
		 */
		public static final String YES = "01";
		/**
		 *否
		 */
		public static final String NO = "00";
	}

	/**
	 * 是否限量
	 */
	public static final class SALE_LIMIT {

		/**
		 *是
		 */
		public static final String YES = "01";
		/**
		 *否
		 */
		public static final String NO = "02";
	}
	/**
	 *商品可售范围 添加标签类型
	 */
	public static final class WHITE_OPER_TYPE {

		/**
		 *选择白名单
		 */
		public static final String SELECT_WHITE = "1";
		/**
		 * 选择物料
		 */
		public static final String SELECT_MAT = "2";
		/**
		 * 批量添加
		 */
		public static final String BATCH_ADD = "3";
		/**
		 * 批量删除
		 */
		public static final String BATCH_DEL = "4";
	}

	/**
	 * Same Boolean pair as PageQryFlag; both YES fields are the cached Boolean.TRUE instance.
	 */
	public static final class YesOrNoTag {

		/**
		 *是
		 */
		public static final Boolean YES = true;
		/**
		 *否
		 */
		public static final Boolean NO = false;
	}

	/**
	 * 物流实例 业务状态码
	 */
	public static final class YUN_STATE{
		/**
		 * 线上待收件 20
		 */
		public static final String VALUE_20 = "20";

		/**
		 * 线上揽件 21
		 */
		public static final String VALUE_21 = "21";

		/**
		 * 线上派送
		 */
		public static final String VALUE_31 = "31";

		/**
		 * 线上签收
		 */
		public static final String VALUE_32 = "32";

		/**
		 * 收件人拒签
		 */
		public static final String VALUE_47 = "47";

		/**
		 * 已取消
		 */
		public static final String VALUE_50 = "50";
	}

	/**
	 * 是否同步至打标系统-是否同步至中台仓库
	 */
	public static final class SYN_LIS_SIGN {

		/**
		 *是
		 */
		public static final String YES = "1";
		/**
		 * Chinese "yes" label for YES "1".
		 */
		public static final String YES_STR = "是";
		/**
		 *否
		 */
		public static final String NO = "0";
		/**
		 * Chinese "no" label for NO "0".
		 */
		public static final String NO_STR = "否";
	}

	/**
	 * 订单响应码S（成功）/E（失败）
	 */
	public static final class RET_CD {

		/**
		 *成功
		 */
		public static final String YES = "S";
		/**
		 * Chinese "success" label paired with the one-letter code "S".
		 */
		public static final String YES_STR= "成功";
		/**
		 *失败
		 */
		public static final String NO = "E";
		/**
		 * "Failure" label for "E".
		 */
		public static final String NO_STR = "失败";
		/**
		 *待创建
		 */
		public static final String WAIT = "W";
		/**
		 * Label for "W", awaiting creation. The NO_CREATE_STR label that follows has no code of
		 * its own in this group.
		 */
		public static final String WAIT_STR = "待创建";
		/**
		 *无需创建
		 */
		public static final String NO_CREATE_STR = "无需创建";
	}

	/**
	 * 订单ydStatus  收货指令状态
	 */
	public static final class YD_STATUS {

		/**
		 *揽件21
		 */
		public static final String CANVASS = "21";
		/**
		 * Label for CANVASS "21". Every YD_STATUS code equals a YUN_STATE value: 20, 21, 31, 32,
		 * 47 and 50.
		 */
		public static final String CANVASS_STR = "揽件";

		/**
		 *派送31
		 */
		public static final String DIAPATCH = "31";
		/**
		 * Label for "31", dispatch.
		 */
		public static final String DIAPATCH_STR = "派送";
		/**
		 *签收32
		 */
		public static final String SIGN_IN = "32";
		/**
		 * Label for "32", signed for.
		 */
		public static final String SIGN_IN_STR = "签收";

		/**
		 *收件人拒签47
		 */
		public static final String REJECTION = "47";
		/**
		 * Label for "47", refused by the recipient.
		 */
		public static final String REJECTION_STR = "收件人拒签";

		/**
		 *待收件到达点20
		 */
		public static final String WAIT_CANVASS = "20";
		/**
		 * Label for "20", awaiting pickup; it is the lowest code even though it is declared after
		 * "47".
		 */
		public static final String WAIT_CANVASS_STR = "待收件";

		/**
		 *已取消50
		 */
		public static final String IS_CANCEL = "50";
		/**
		 * Label for "50", cancelled, the highest code in the group.
		 */
		public static final String IS_CANCEL_STR = "已取消";
	}

	/**
	 * 订单响应码是否属于锁定即出 01属于 02不属于
	 */
	public static final class OVER_SELL_NUM_OPERATE_TYPE {

		/**
		 *01属于
		 */
		public static final String YES = "01";

		/**
		 *02不属于
		 */
		public static final String NO = "02";
	}

	/**
	 * 数据库数据源
	 */
	public static class DATABASE_DATA_SOURCE {

		/**
		 * 读写
		 */
		public static final String READ_WRITE = "smcDataSourceReadWrite";

		/**
		 * 只读
		 */
		public static final String ONLY_READ = "smcDataSourceOnlyRead";
	}
	/**
	 * 实例数据分类
	 */
	public static class INSTANCE_STATUS_CLASS{
		/**
		 * 在库 01
		 */
		public static final String IN_STOCK = "01";
		/**
		 * 在途库 02
		 */
		public static final String TRANS_STOCK = "02";
		/**
		 * 锁定库 03
		 */
		public static final String LOCK_STOCK = "03";
	}

	/**
	 * 加权业务类型
	 */
	public static final class APPLE_OBJECT_TYPE{

		/**
		 * 采购入库
		 */
		public static final String PURCHASE_IN_STOCK = "T04";

		/**
		 * 销售返库
		 */
		public static final String SALE_IN_STOCK = "T61";

		/**
		 * 盘盈入库
		 */
		public static final String MORE_IN_STOCK = "T45";

		/**
		 * 其他入库
		 */
		public static final String OTHER_IN_STOCK = "T04";

		/**
		 * 调拨入库
		 */
		public static final String ALLOCATE_IN_STOCK = "T42";

		/**
		 * 销售出库
		 */
		public static final String SALE_OUT_STOCK = "T60";

		/**
		 * 采购出库
		 */
		public static final String PURCHASE_OUT_STOCK = "T05";

		/**
		 * 盘亏出库
		 */
		public static final String LOSS_OUT_STOCK = "T45";

		/**
		 * 调拨出库
		 */
		public static final String ALLOCATE_OUT_STOCK = "T43";

		/**
		 * 其他出库
		 */
		public static final String OTHER_OUT_STOCK = "T05";

		/**
		 * 其他锁定入库
		 */
		public static final String OTHER_LOCK_STOCK = "T43";

		/**
		 * 销售锁定入库
		 */
		public static final String SALE_LOCK_STOCK = "T60";

		/**
		 * 销售解锁
		 */
		public static final String SALE_UNLOCK_STOCK = "T60";

		/**
		 * 其他解锁
		 */
		public static final String OTHER_UNLOCK_STOCK = "T43";

	}

	/**
	 * 业务县级市仓库是否强制锁定 0门店无锁定 1门店强制锁定 2门店统一交易
	 */
	public static final class IS_FORCE_LOCK_TYPE {

		/**
		 * 门店无锁定
		 */
		public static final String  NO= "0";

		/**
		 * 门店强制锁定
		 */
		public static final String FORSE = "1";

		/**
		 * 门店统一交易
		 */
		public static final String UNIFIED_TRADING = "2";
	}

	/**
	 * 逻辑锁定解锁 操作类型
	 */
	public static final class LOGICAL_OPERATE_TYPE {

		/**
		 * 逻辑锁定
		 */
		public static final String  ONE= "1";

		/**
		 * 逻辑解锁
		 */
		public static final String TWO = "2";

	}

	/**
	 * 逻辑锁定解锁 操作来源
	 */
	public static final class LOGICAL_INFO_HIS_BUSI_TYPE {

		/**
		 * EC逻辑锁定
		 */
		public static final String  EC_LOCK_TEMP= "24";

		/**
		 * EC逻辑解锁
		 */
		public static final String EC_UNLOCK_TEMP = "25";

		/**
		 * 分销商逻辑锁定
		 */
		public static final String FX_LOCK_TEMP = "26";

		/**
		 * 分销商逻辑解锁
		 */
		public static final String FX_UNLOCK_TEMP = "27";

	}

	/**
	 * 订单占用物理库存类型
	 */
	public static final class ORDER_OPERATE_STOCK_TYPE {

		/**
		 * 渠道锁定
		 */
		public static final String  LOCK_CHANNEL= "01";

		/**
		 * 锁定省市人工分单
		 */
		public static final String LOCK_TWO = "02";

		/**
		 * 锁定系统分单
		 */
		public static final String LOCK_THREE = "03";

		/**
		 * 解锁 取消、超时
		 */
		public static final String UNLOCK_THREE = "04";

		/**
		 * 解锁 渠道取消
		 */
		public static final String UNLOCK_CHANNEL = "05";

		/**
		 * 售出出库
		 */
		public static final String SALE_OUT_STOCK = "06";

		/**
		 * 售出返货
		 */
		public static final String RETURN_IN_STOCK = "07";
	}

	/**
	 * B2B占用物理库存类型
	 */
	public static final class B2B_ORDER_STOCK_OPT_TYPE {

		/**
		 * 渠道锁定
		 */
		public static final String  LOCK_CHANNEL= "01";

		/**
		 * 锁定省市人工分单/锁定系统分单
		 */
		public static final String STOCK_SOURCE = "02";

		/**
		 * 锁定预成单
		 */
		public static final String LOCK_ALL= "03";

		/**
		 * 解锁
		 */
		public static final String UN_LOCK_ALL = "04";

		/**
		 * 渠道取消解锁锁
		 */
		public static final String UN_LOCK_CHANNEL = "05";

		/**
		 * 售出出库
		 */
		public static final String OUT_STOCK = "06";
	}
}
