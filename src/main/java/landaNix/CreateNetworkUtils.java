/*
 * Static edits to a network and its schedule or lanes. replaceTransitLink removes a link and
 * splices a list of links into every route in its place, then moves stop facilities off the
 * removed link. splitLink cuts a link at a new node into two that copy its attributes, and moves
 * its lanes to the second part. addSingleLaneLink adds a one-lane link whose lanes lead to given
 * next links.
 */
package landaNix;

import java.util.*;

import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.*;
import org.matsim.core.network.NetworkUtils;
import org.matsim.lanes.data.*;
import org.matsim.pt.transitSchedule.api.*;

public class CreateNetworkUtils {

    public static void replaceTransitLink(Network network, TransitSchedule schedule, Id<Link> linkId, List<Id<Link>> replacement) {
        network.removeLink(linkId);
        for (TransitLine line : schedule.getTransitLines().values()) {
            for (TransitRoute route : line.getRoutes().values()) {
                List<Id<Link>> linkIds = route.getRoute().getLinkIds();
                // After each splice the search starts again, so every occurrence is replaced.
                // replacement must not contain linkId, or the search finds it again forever.
                for (int i = linkIds.indexOf(linkId); i >= 0; i = linkIds.indexOf(linkId)) {
                    linkIds.remove(i);
                    linkIds.addAll(i, replacement);
                }
            }
        }
        for (TransitStopFacility stop : schedule.getFacilities().values()) {
            // A stop on the removed link moves to the last replacement link, and an empty
            // replacement then makes get(-1) throw IndexOutOfBoundsException.
            if (linkId.equals(stop.getLinkId()))
                stop.setLinkId(replacement.get(replacement.size() - 1));
        }
    }

    public static void splitLink(Network network, Lanes lanes, Id<Link> linkId, String nodeId, double firstLength, double secondLength, Coord coord) {
        // The link must exist, since a null from removeLink fails at getFromNode. The two lengths
        // come from the caller and are not checked against the old length.
        Link link = network.removeLink(linkId);
        Node node = NetworkUtils.createAndAddNode(network, Id.createNodeId(nodeId), coord);
        Node from = link.getFromNode();
        Node to = link.getToNode();
        NetworkUtils.createAndAddLink(network, Id.createLinkId(from.getId() + "_" + nodeId), from, node, firstLength,
                link.getFreespeed(), link.getCapacity(), link.getNumberOfLanes());
        Link second = NetworkUtils.createAndAddLink(network, Id.createLinkId(nodeId + "_" + to.getId()), node, to, secondLength,
                link.getFreespeed(), link.getCapacity(), link.getNumberOfLanes());
        // The old link's lanes go to the second half, which ends at the old to-node. The same Lane
        // objects are reused.
        LanesToLinkAssignment oldLanes = lanes.getLanesToLinkAssignments().remove(linkId);
        if (oldLanes != null) {
            LanesToLinkAssignment newLanes = lanes.getFactory().createLanesToLinkAssignment(second.getId());
            oldLanes.getLanes().values().forEach(newLanes::addLane);
            lanes.addLanesToLinkAssignment(newLanes);
        }
    }

    @SafeVarargs
    public static Link addSingleLaneLink(Network network, Lanes lanes, Node from, Node to, double length, double freespeed, Id<Link>... toLinks) {
        Link link = NetworkUtils.createAndAddLink(network, Id.createLinkId(from.getId() + "_" + to.getId()), from, to, length, freespeed, 1800, 1);
        LanesFactory factory = lanes.getFactory();
        LanesToLinkAssignment l2l = factory.createLanesToLinkAssignment(link.getId());
        Id<Lane> laneId = Id.create(link.getId() + "_0", Lane.class);
        // The .ol lane starts a full length from the link end and leads to lane _0, which starts
        // halfway and leads to toLinks. On a 200 m link these are 200 m and 100 m from the end.
        LanesUtils.createAndAddLane(l2l, factory, Id.create(link.getId() + ".ol", Lane.class), 1800, length, 0, 1, null, Collections.singletonList(laneId));
        LanesUtils.createAndAddLane(l2l, factory, laneId, 1800, length / 2, 0, 1, Arrays.asList(toLinks), null);
        lanes.addLanesToLinkAssignment(l2l);
        return link;
    }
}
