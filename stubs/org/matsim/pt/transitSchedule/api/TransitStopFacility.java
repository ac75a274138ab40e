// MATSim stand-in: a stop facility
package org.matsim.pt.transitSchedule.api;

import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.Link;

public class TransitStopFacility {
	private final Id<TransitStopFacility> id;
	private final Coord coord;
	private Id<Link> linkId;
	public TransitStopFacility(Id<TransitStopFacility> id, Coord coord) { this.id = id; this.coord = coord; }
	public Id<TransitStopFacility> getId() { return id; }
	public Coord getCoord() { return coord; }
	public Id<Link> getLinkId() { return linkId; }
	public void setLinkId(Id<Link> linkId) { this.linkId = linkId; }
}
