/*
 * Wait until the next usable vehicle at a stop; NaN means no estimate.
 */
package alriDex.costs;

import alriDex.TransitStop;
import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;

public interface WaitingTime {
	double expectedWaitingTime(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop stop, double time);
}
