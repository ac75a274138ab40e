/*
 * Builds the graph that the fare-aware router searches. Each stop facility gets a node under its
 * own id, and facilities within the walk distance of each other are linked. Each stop of each
 * route gets its own node, joined to its facility by zero-length links both ways and to the
 * route's previous stop by a link as long as the network route between them. Only route-stop nodes
 * go into transitStops and lines, so lookups on facility nodes give null, and the cost record uses
 * this to tell node kinds apart.
 */
package alriDex;

import static org.matsim.core.utils.geometry.CoordUtils.calcEuclideanDistance;

import java.util.*;

import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.*;
import org.matsim.core.network.NetworkUtils;
import org.matsim.pt.transitSchedule.api.*;

public class TransitRouterNetworkHR extends Network {
	private final List<Node> facilityNodes = new ArrayList<>();
	private final Map<Node, TransitStop> transitStops = new HashMap<>();
	private final Map<Node, TransitLine> lines = new HashMap<>();

	public static TransitRouterNetworkHR createFromSchedule(Network network, TransitSchedule schedule, double maxBeelineWalkConnectionDistance) {
		TransitRouterNetworkHR net = new TransitRouterNetworkHR();
		for (TransitStopFacility stop : schedule.getFacilities().values())
			net.facilityNodes.add(NetworkUtils.createAndAddNode(net, Id.createNodeId(stop.getId().toString()), stop.getCoord()));
		for (Node a : net.facilityNodes) {
			for (Node b : net.facilityNodes) {
				double distance = calcEuclideanDistance(a.getCoord(), b.getCoord());
				// The loop visits each pair in both orders, so every close pair gets a link each
				// way, while a != b skips self-links.
				if (a != b && distance <= maxBeelineWalkConnectionDistance) net.link(a, b, distance);
			}
		}
		for (TransitLine line : schedule.getTransitLines().values()) {
			for (TransitRoute route : line.getRoutes().values()) {
				List<Id<Link>> links = route.getRoute().getLinkIds();
				Node previous = null;
				for (int i = 0, k = 0; i < route.getStops().size(); i++) {
					TransitStopFacility stop = route.getStops().get(i).getStopFacility();
					Node node = NetworkUtils.createAndAddNode(net, Id.createNodeId(line.getId() + "|" + route.getId() + "|" + i), stop.getCoord());
					net.transitStops.put(node, new TransitStop(stop.getId(), route, i));
					net.lines.put(node, line);
					// The facility node is found under the same id the first loop gave it.
					Node facility = net.getNodes().get(Id.createNodeId(stop.getId().toString()));
					net.link(facility, node, 0);
					net.link(node, facility, 0);
					double length = 0;
					// k is set only at a route's first stop and then only moves forward. The loop
					// sums the lengths of the links after the previous stop's link up to and
					// including this stop's link: links [a, b, c, d] with stops on b and d give
					// length(c) + length(d). A stop link missing at or after k makes links.get
					// throw IndexOutOfBoundsException.
					if (previous == null) k = links.indexOf(stop.getLinkId());
					while (!links.get(k).equals(stop.getLinkId())) length += network.getLinks().get(links.get(++k)).getLength();
					if (previous != null) net.link(previous, node, length);
					previous = node;
				}
			}
		}
		return net;
	}

	private void link(Node from, Node to, double length) {
		NetworkUtils.createAndAddLink(this, Id.createLinkId(from.getId() + ">" + to.getId()), from, to, length, 1, 1, 1);
	}

	public TransitStop getTransitStop(Node node) { return transitStops.get(node); }
	public TransitLine getLine(Node node) { return lines.get(node); }

	public Node getNearestFacilityNode(Coord coord) {
		// This is a linear scan over all facilities, and with no facilities Collections.min throws
		// NoSuchElementException.
		return Collections.min(facilityNodes, Comparator.comparingDouble(n -> calcEuclideanDistance(coord, n.getCoord())));
	}
}
