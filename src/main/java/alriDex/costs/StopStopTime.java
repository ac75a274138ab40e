/*
 * Ride time between two stops of a route from a given time; NaN means no estimate.
 */
package alriDex.costs;

import alriDex.TransitStop;
import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;

public interface StopStopTime {
	double expectedStopStopTime(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop from, TransitStop to, double time);
}
