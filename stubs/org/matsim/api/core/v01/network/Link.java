// MATSim stand-in: a link
package org.matsim.api.core.v01.network;

import org.matsim.api.core.v01.Id;

/**
 * Unlike MATSim's Link, it is immutable, with no setters.
 */
public record Link(Id<Link> id, Node from, Node to, double length, double freespeed, double capacity, double lanes) {
	public Id<Link> getId() { return id; }
	public Node getFromNode() { return from; }
	public Node getToNode() { return to; }
	public double getLength() { return length; }
	public double getFreespeed() { return freespeed; }
	public double getCapacity() { return capacity; }
	public double getNumberOfLanes() { return lanes; }
}
