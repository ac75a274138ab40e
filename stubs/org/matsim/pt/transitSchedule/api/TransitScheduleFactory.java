// MATSim stand-in: transit schedule factory
package org.matsim.pt.transitSchedule.api;

import java.util.List;
import org.matsim.api.core.v01.*;
import org.matsim.core.population.routes.NetworkRoute;

public class TransitScheduleFactory {
	public TransitLine createTransitLine(Id<TransitLine> id) { return new TransitLine(id); }
	public TransitRoute createTransitRoute(Id<TransitRoute> id, NetworkRoute route, List<TransitRouteStop> stops, String mode) { return new TransitRoute(id, route, stops, mode); }
	public TransitRouteStop createTransitRouteStop(TransitStopFacility stop, double arrivalDelay, double departureDelay) { return new TransitRouteStop(stop, arrivalDelay, departureDelay); }
	/**
	 * isBlocking is ignored here, while MATSim keeps it on the facility.
	 */
	public TransitStopFacility createTransitStopFacility(Id<TransitStopFacility> id, Coord coord, boolean isBlocking) { return new TransitStopFacility(id, coord); }
	public Departure createDeparture(Id<Departure> id, double time) { return new Departure(id, time); }
}
