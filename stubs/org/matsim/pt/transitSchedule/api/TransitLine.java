// MATSim stand-in: a transit line
package org.matsim.pt.transitSchedule.api;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class TransitLine {
	private final Id<TransitLine> id;
	private final Map<Id<TransitRoute>, TransitRoute> routes = new LinkedHashMap<>();
	public TransitLine(Id<TransitLine> id) { this.id = id; }
	public Id<TransitLine> getId() { return id; }
	/**
	 * A duplicate id replaces the route here; MATSim throws.
	 */
	public void addRoute(TransitRoute route) { routes.put(route.getId(), route); }
	public Map<Id<TransitRoute>, TransitRoute> getRoutes() { return routes; }
}
