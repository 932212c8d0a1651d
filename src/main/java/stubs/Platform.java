// 宿主平台数据的替身
package stubs;

import java.util.*;

/**
 * Public static mutable collections that the service reads directly, so all callers share their
 * contents.
 */
public class Platform {
	public static final Set<String> apps = new HashSet<>();
	public static final Set<Long> drpMasterData = new HashSet<>();
	public static final Set<Long> deliverySaleOrders = new HashSet<>();
	public static final List<Link> links = new ArrayList<>();

	/**
	 * One lineage row from a bill entry back to its source.
	 */
	public record Link(long billId, long entryId, String srcEntity, long srcBillId, long srcEntryId) {
	}
}
