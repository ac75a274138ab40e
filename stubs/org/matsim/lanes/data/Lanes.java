// MATSim stand-in: the lanes by link
package org.matsim.lanes.data;

import java.util.*;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class Lanes {
	private final Map<Id<Link>, LanesToLinkAssignment> assignments = new LinkedHashMap<>();
	public LanesFactory getFactory() { return new LanesFactory(); }
	public void addLanesToLinkAssignment(LanesToLinkAssignment l2l) { assignments.put(l2l.getLinkId(), l2l); }
	public Map<Id<Link>, LanesToLinkAssignment> getLanesToLinkAssignments() { return assignments; }
}
