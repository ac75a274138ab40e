// MATSim stand-in: a least cost path search; null when to can't be reached
package org.matsim.core.router.util;

import java.util.List;
import org.matsim.api.core.v01.network.*;
import org.matsim.api.core.v01.population.Person;
import org.matsim.vehicles.Vehicle;

public interface LeastCostPathCalculator {
	Path calcLeastCostPath(Node from, Node to, double startTime, Person person, Vehicle vehicle);

	class Path {
		public final List<Node> nodes;
		public final List<Link> links;
		public final double travelTime, travelCost;
		public Path(List<Node> nodes, List<Link> links, double travelTime, double travelCost) { this.nodes = nodes; this.links = links; this.travelTime = travelTime; this.travelCost = travelCost; }
	}
}
