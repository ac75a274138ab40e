// MATSim stand-in: a lane
package org.matsim.lanes.data;

import java.util.List;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class Lane {
	private final Id<Lane> id;
	private final double capacity, startsAtMeterFromLinkEnd, representedLanes;
	private final int alignment;
	private final List<Id<Link>> toLinkIds;
	private final List<Id<Lane>> toLaneIds;
	public Lane(Id<Lane> id, double capacity, double startsAt, int alignment, double representedLanes, List<Id<Link>> toLinkIds, List<Id<Lane>> toLaneIds) {
		this.id = id; this.capacity = capacity; startsAtMeterFromLinkEnd = startsAt; this.alignment = alignment;
		this.representedLanes = representedLanes; this.toLinkIds = toLinkIds; this.toLaneIds = toLaneIds;
	}
	public Id<Lane> getId() { return id; }
	public double getCapacityVehiclesPerHour() { return capacity; }
	public double getStartsAtMeterFromLinkEnd() { return startsAtMeterFromLinkEnd; }
	public int getAlignment() { return alignment; }
	public double getNumberOfRepresentedLanes() { return representedLanes; }
	public List<Id<Link>> getToLinkIds() { return toLinkIds; }
	public List<Id<Lane>> getToLaneIds() { return toLaneIds; }
}
