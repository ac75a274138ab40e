// MATSim stand-in: a network
package org.matsim.api.core.v01.network;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class Network {
	private final Map<Id<Node>, Node> nodes = new LinkedHashMap<>();
	private final Map<Id<Link>, Link> links = new LinkedHashMap<>();
	public Map<Id<Node>, Node> getNodes() { return nodes; }
	public Map<Id<Link>, Link> getLinks() { return links; }
	public void addNode(Node node) { nodes.put(node.getId(), node); }
	/**
	 * Unlike MATSim, keeps no in-links and silently overwrites a duplicate id.
	 */
	public void addLink(Link link) { links.put(link.getId(), link); link.getFromNode().getOutLinks().put(link.getId(), link); }
	public Link removeLink(Id<Link> id) {
		Link link = links.remove(id);
		if (link != null) link.getFromNode().getOutLinks().remove(id);
		return link;
	}
}
