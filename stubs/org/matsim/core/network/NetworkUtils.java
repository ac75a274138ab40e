// MATSim stand-in: network helpers
package org.matsim.core.network;

import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.*;

public class NetworkUtils {
	public static Network createNetwork() { return new Network(); }
	public static Node createAndAddNode(Network net, Id<Node> id, Coord coord) {
		Node node = new Node(id, coord);
		net.addNode(node);
		return node;
	}
	public static Link createAndAddLink(Network net, Id<Link> id, Node from, Node to, double length, double freespeed, double capacity, double lanes) {
		Link link = new Link(id, from, to, length, freespeed, capacity, lanes);
		net.addLink(link);
		return link;
	}
}
