// MATSim stand-in: a link
package org.matsim.api.core.v01.network;

import org.matsim.api.core.v01.Id;

public class Link {
	private final Id<Link> id;
	private final Node from, to;
	private final double length, freespeed, capacity, lanes;
	public Link(Id<Link> id, Node from, Node to, double length, double freespeed, double capacity, double lanes) {
		this.id = id; this.from = from; this.to = to; this.length = length; this.freespeed = freespeed; this.capacity = capacity; this.lanes = lanes;
	}
	public Id<Link> getId() { return id; }
	public Node getFromNode() { return from; }
	public Node getToNode() { return to; }
	public double getLength() { return length; }
	public double getFreespeed() { return freespeed; }
	public double getCapacity() { return capacity; }
	public double getNumberOfLanes() { return lanes; }
}
