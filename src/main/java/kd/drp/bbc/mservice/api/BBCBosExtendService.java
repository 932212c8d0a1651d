package kd.drp.bbc.mservice.api;

import java.util.List;
import java.util.Map;

/**
 * Checks on master data and sales outbound bills. The single-ID methods take a primitive long, so
 * no null ID can reach them. The batch methods take lists or maps keyed by bill ID, and nothing
 * here fixes how empty or null collections are handled.
 */
public interface BBCBosExtendService {
	
	/**
	 * 判断是否是DRP生成的主数据
	 * @param id 主数据主键
	 * @return true：DRP生成的、false：非DRP生成的
	 */
	boolean isFromDrp(long id);
	
	/**
     * 禁止在BBC中手动新建物料、BoM、BoM变式主数据
     */
    void checkExistDrp();
    
    /**
     * 判断销售出库单是否由销售订单转换生成的
     * @param saleOutBillId 销售出库单ID
     * @return <code>true</code>：是由销售订单转换生成的；<code>false</code>：否由销售订单转换生成的；
     */
    boolean isSaleOutBillFromSaleOrder(long saleOutBillId);
    
    /**
     * 判断销售出库单是否上游销售订单是否来源于协同销售订单且下发提货
     * @param saleOutBillIds 销售出库单ID集合
     * @return <code>true</code>：是由销售订单转换生成的且来源于协同销售订单且下发提货；<code>false</code>：不是销售出库单上游销售订单不是来源于协同销售订单且下发提货；
     */
    boolean isSaleOutBillPushDeliveryRecord(List<Long> saleOutBillIds);

    /**
     * 判断销售出库单的上游是否是协同销售订单提货单的(提货单)
     * @param saleOutBillIdToEntryId 销售出库单Id与销售出库单上游提货单(提货单明细行Id）的Map集合
     */
    List<Long> isSaleOutBillPushDeliveryRecords(Map<Long, List<Long>> saleOutBillIdToEntryId);

    /**
     * 根据销售出库单分录id，获取上游销售订单分录id
     * @param saleOutBillEntryIds 销售出库单分录id集合
     */
    Map<Long, Long> getSaleOutBillEntryFromSaleOrderEntryMap(List<Long> saleOutBillEntryIds);

    /**
     * 根据销售出库单ID,与协同提货单分录行id,获取销售出库单上游分录行
     */
    Map<Long, Map<Long, Long>> getSaleOutBillEntryFromSaleOrderEntryMaps(Map<Long, List<Long>> saleOutBillIdToEntryId);

    /**
     * 判断销售出库单的上游是是否是销售订单的（提货单主键，生成销售出库引单选择提货单类型）
     * @param saleOutBillIds 销售出库单ID集合
     */
    Map<String, Object> isSaloutbillUnaudit(List<Long> saleOutBillIds);
}
