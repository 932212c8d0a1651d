/*
 * Tests the service against shared Platform data. The static block loads four links and marks sale
 * order 5 as delivered. Tests add to the same static sets, so those additions persist between
 * tests.
 */
package kd.drp.bbc.mservice;

import static org.junit.Assert.*;
import static stubs.Platform.*;

import java.util.List;
import java.util.Map;

import org.junit.Test;

public class BBCBosExtendServiceImplTest {

	private final BBCBosExtendServiceImpl service = new BBCBosExtendServiceImpl();

	static {
		links.addAll(List.of(new Link(1, 11, "salorder", 5, 51), new Link(2, 21, "salorder", 6, 61),
				new Link(3, 31, "delivery", 7, 71), new Link(3, 32, "delivery", 7, 72)));
		deliverySaleOrders.add(5L);
	}

	@Test
	public void drpMasterData() {
		drpMasterData.add(1L);
		assertTrue(service.isFromDrp(1));
		// This call must come before "drp" is added, because it is expected to return normally.
		service.checkExistDrp();
		apps.add("drp");
		assertThrows(IllegalStateException.class, service::checkExistDrp);
	}

	@Test
	public void saleOrderLineage() {
		assertTrue(service.isSaleOutBillFromSaleOrder(1));
		assertTrue(service.isSaleOutBillPushDeliveryRecord(List.of(1L, 3L)));
		assertFalse(service.isSaleOutBillPushDeliveryRecord(List.of(2L, 3L)));
		assertEquals(Map.of(11L, 51L), service.getSaleOutBillEntryFromSaleOrderEntryMap(List.of(11L, 31L)));
	}

	@Test
	public void deliveryRecordLineage() {
		// Bill 1 contributes nothing because its only link comes from salorder, not delivery.
		assertEquals(Map.of(3L, Map.of(31L, 71L)), service.getSaleOutBillEntryFromSaleOrderEntryMaps(Map.of(3L, List.of(71L), 1L, List.of(51L))));
		assertEquals(List.of(3L), service.isSaleOutBillPushDeliveryRecords(Map.of(3L, List.of(71L, 72L))));
		// Bill 3 has two delivery links to bill 7, and the merge keeps the first.
		assertEquals(Map.of("3", 7L), service.isSaloutbillUnaudit(List.of(1L, 3L)));
	}
}
