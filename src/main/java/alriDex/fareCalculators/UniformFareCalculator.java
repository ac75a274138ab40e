/*
 * Charges the same fixed fare for every boarding, whatever the line, route or stop.
 */
package alriDex.fareCalculators;

import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;

public record UniformFareCalculator(double fare) implements FareCalculator {

	@Override
	public double getFare(Id<TransitLine> lineId, Id<TransitRoute> routeId, Id<TransitStopFacility> boardingStopId) {
		return fare;
	}
}
