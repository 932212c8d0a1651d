/*
 * Answers lineage questions about sale-out bills by scanning the shared link rows in Platform.
 * Each row ties a bill and entry to a source entity, bill and entry. Rows with source "salorder"
 * feed the sale-order checks, and rows with source "delivery" feed the per-bill entry maps and the
 * unaudit lookup. isSaleOutBillPushDeliveryRecords is built on
 * getSaleOutBillEntryFromSaleOrderEntryMaps.
 */
package kd.drp.bbc.mservice;

import static java.util.stream.Collectors.*;
import static stubs.Platform.*;

import java.util.List;
import java.util.Map;

import kd.drp.bbc.mservice.api.BBCBosExtendService;

public class BBCBosExtendServiceImpl implements BBCBosExtendService {

	public boolean isFromDrp(long id) {
		return drpMasterData.contains(id);
	}

	public void checkExistDrp() {
		// Returns normally only while the app set lacks "drp".
		if (apps.contains("drp")) {
			throw new IllegalStateException("禁止在BBC中手动新建物料、BoM、BoM变式主数据");
		}
	}

	public boolean isSaleOutBillFromSaleOrder(long saleOutBillId) {
		return links.stream().anyMatch(link -> link.billId() == saleOutBillId && link.srcEntity().equals("salorder"));
	}

	public boolean isSaleOutBillPushDeliveryRecord(List<Long> saleOutBillIds) {
		// With the test data, bills 1 and 3 pass through sale order 5, while bills 2 and 3 fail.
		return links.stream().anyMatch(link -> saleOutBillIds.contains(link.billId()) && link.srcEntity().equals("salorder")
				&& deliverySaleOrders.contains(link.srcBillId()));
	}

	public List<Long> isSaleOutBillPushDeliveryRecords(Map<Long, List<Long>> saleOutBillIdToEntryId) {
		return List.copyOf(getSaleOutBillEntryFromSaleOrderEntryMaps(saleOutBillIdToEntryId).keySet());
	}

	public Map<Long, Long> getSaleOutBillEntryFromSaleOrderEntryMap(List<Long> saleOutBillEntryIds) {
		// If two matching links share an entry id, toMap throws IllegalStateException.
		return links.stream().filter(link -> saleOutBillEntryIds.contains(link.entryId()) && link.srcEntity().equals("salorder"))
				.collect(toMap(Link::entryId, Link::srcEntryId));
	}

	public Map<Long, Map<Long, Long>> getSaleOutBillEntryFromSaleOrderEntryMaps(Map<Long, List<Long>> saleOutBillIdToEntryId) {
		// A link counts only if its source entry is listed under its own bill, and bills missing
		// from the map match nothing.
		return links.stream().filter(link -> link.srcEntity().equals("delivery")
				&& saleOutBillIdToEntryId.getOrDefault(link.billId(), List.of()).contains(link.srcEntryId()))
				.collect(groupingBy(Link::billId, toMap(Link::entryId, Link::srcEntryId)));
	}

	public Map<String, Object> isSaloutbillUnaudit(List<Long> saleOutBillIds) {
		return links.stream().filter(link -> saleOutBillIds.contains(link.billId()) && link.srcEntity().equals("delivery"))
				.collect(toMap(link -> String.valueOf(link.billId()), Link::srcBillId, (first, second) -> first));
	}
}
