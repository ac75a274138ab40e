// MATSim stand-in: a node
package org.matsim.api.core.v01.network;

import java.util.*;
import org.matsim.api.core.v01.*;

public class Node {
	private final Id<Node> id;
	private final Coord coord;
	/**
	 * Has no in-links, unlike MATSim's Node.
	 */
	private final Map<Id<Link>, Link> outLinks = new LinkedHashMap<>();
	public Node(Id<Node> id, Coord coord) { this.id = id; this.coord = coord; }
	public Id<Node> getId() { return id; }
	public Coord getCoord() { return coord; }
	public Map<Id<Link>, Link> getOutLinks() { return outLinks; }
}
