/*
 * Finds a transit path between two coordinates. Each end is snapped to its nearest stop facility
 * node, and Dijkstra then runs over the router network with the cost record as both travel time
 * and disutility, starting once the access walk is done. The access and egress walk time is then
 * added to the path's time, and its walk cost to the path's cost. Gives null when Dijkstra finds
 * no path.
 */
package alriDex;

import static org.matsim.core.utils.geometry.CoordUtils.calcEuclideanDistance;

import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.network.Node;
import org.matsim.api.core.v01.population.Person;
import org.matsim.core.router.DijkstraFactory;
import org.matsim.core.router.util.LeastCostPathCalculator.Path;

import transitCalculatorsWithFare.FareTransitRouterConfig;

public record TransitRouterFareDynamicImpl(FareTransitRouterConfig config, FareDynamicTransitTimeAndDisutility costs, TransitRouterNetworkHR network) {

	public Path calcPathRoute(Coord from, Coord to, double departureTime, Person person) {
		Node fromNode = network.getNearestFacilityNode(from), toNode = network.getNearestFacilityNode(to);
		double accessTime = calcEuclideanDistance(from, fromNode.getCoord()) / config.beelineWalkSpeed;
		double walkTime = accessTime + calcEuclideanDistance(toNode.getCoord(), to) / config.beelineWalkSpeed;
		Path path = new DijkstraFactory().createPathCalculator(network, costs, costs).calcLeastCostPath(fromNode, toNode, departureTime + accessTime, person, null);
		return path == null ? null : new Path(path.nodes, path.links, path.travelTime + walkTime, path.travelCost - walkTime * config.getMarginalUtilityOfTravelTimeWalk_utl_s());
	}
}
