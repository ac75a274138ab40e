// MATSim stand-in: lanes helpers
package org.matsim.lanes.data;

import java.util.List;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class LanesUtils {
	public static Lanes createLanesContainer() { return new Lanes(); }
	public static void createAndAddLane(LanesToLinkAssignment l2l, LanesFactory factory, Id<Lane> id, double capacity, double startsAtMeterFromLinkEnd,
			int alignment, int representedLanes, List<Id<Link>> toLinkIds, List<Id<Lane>> toLaneIds) {
		l2l.addLane(new Lane(id, capacity, startsAtMeterFromLinkEnd, alignment, representedLanes, toLinkIds, toLaneIds));
	}
}
