// MATSim stand-in: the lanes of a link
package org.matsim.lanes.data;

import java.util.*;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class LanesToLinkAssignment {
	private final Id<Link> linkId;
	private final SortedMap<Id<Lane>, Lane> lanes = new TreeMap<>();
	public LanesToLinkAssignment(Id<Link> linkId) { this.linkId = linkId; }
	public Id<Link> getLinkId() { return linkId; }
	public SortedMap<Id<Lane>, Lane> getLanes() { return lanes; }
	public void addLane(Lane lane) { lanes.put(lane.getId(), lane); }
}
