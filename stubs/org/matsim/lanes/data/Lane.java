// MATSim stand-in: a lane
package org.matsim.lanes.data;

import java.util.List;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public record Lane(Id<Lane> id, double capacity, double startsAtMeterFromLinkEnd, int alignment, double representedLanes, List<Id<Link>> toLinkIds, List<Id<Lane>> toLaneIds) {
	public Id<Lane> getId() { return id; }
	public List<Id<Link>> getToLinkIds() { return toLinkIds; }
}
