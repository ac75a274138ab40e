// MATSim stand-in: a network route
package org.matsim.core.population.routes;

import java.util.List;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class NetworkRoute {
	private final List<Id<Link>> linkIds;
	public NetworkRoute(List<Id<Link>> linkIds) { this.linkIds = linkIds; }
	/**
	 * Includes the start and end links, unlike MATSim.
	 */
	public List<Id<Link>> getLinkIds() { return linkIds; }
}
