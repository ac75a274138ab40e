// MATSim stand-in: lanes factory
package org.matsim.lanes.data;

import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.Link;

public class LanesFactory {
	public LanesToLinkAssignment createLanesToLinkAssignment(Id<Link> linkId) { return new LanesToLinkAssignment(linkId); }
}
