// MATSim stand-in: the next departure from a stop, else infinity
package org.matsim.pt.router;

import org.matsim.pt.transitSchedule.api.*;

public class PreparedTransitSchedule {
	public PreparedTransitSchedule(TransitSchedule schedule) {}
	public double getNextDepartureTime(TransitRoute route, TransitRouteStop stop, double time) {
		return route.getDepartures().values().stream().mapToDouble(d -> d.getDepartureTime() + stop.getDepartureOffset()).filter(t -> t >= time).min().orElse(Double.POSITIVE_INFINITY);
	}
}
