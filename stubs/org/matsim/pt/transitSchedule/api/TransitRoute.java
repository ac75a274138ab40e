// MATSim stand-in: a transit route
package org.matsim.pt.transitSchedule.api;

import java.util.*;
import org.matsim.api.core.v01.Id;
import org.matsim.core.population.routes.NetworkRoute;

public class TransitRoute {
	private final Id<TransitRoute> id;
	private final NetworkRoute route;
	private final List<TransitRouteStop> stops;
	private final String mode;
	private final Map<Id<Departure>, Departure> departures = new LinkedHashMap<>();
	public TransitRoute(Id<TransitRoute> id, NetworkRoute route, List<TransitRouteStop> stops, String mode) { this.id = id; this.route = route; this.stops = stops; this.mode = mode; }
	public Id<TransitRoute> getId() { return id; }
	public NetworkRoute getRoute() { return route; }
	public List<TransitRouteStop> getStops() { return stops; }
	public String getTransportMode() { return mode; }
	public Map<Id<Departure>, Departure> getDepartures() { return departures; }
	/**
	 * A duplicate id replaces the departure here; MATSim throws.
	 */
	public void addDeparture(Departure departure) { departures.put(departure.getId(), departure); }
}
