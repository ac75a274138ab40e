/*
 * Fare for boarding a route at a stop, chosen per transport mode.
 */
package alriDex.fareCalculators;

import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;

public interface FareCalculator {
	double getFare(Id<TransitLine> lineId, Id<TransitRoute> routeId, Id<TransitStopFacility> boardingStopId);
}
