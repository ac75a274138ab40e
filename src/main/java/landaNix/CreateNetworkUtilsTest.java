/*
 * Tests two network-editing helpers on MATSim data: one rewires a transit route after a link is
 * removed and replaced by a two-link detour, the other splits a lane-equipped link at a new node
 * and then adds a single-lane link. The first test loads a whole scenario through a config file,
 * while the second builds a small network and lanes container in memory and needs no files.
 */
package landaNix;

import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.Collection;
import java.util.List;

import org.junit.Assert;
import org.junit.jupiter.api.Test;
import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.network.Network;
import org.matsim.api.core.v01.network.Node;
import org.matsim.core.config.Config;
import org.matsim.core.config.ConfigUtils;
import org.matsim.core.network.NetworkUtils;
import org.matsim.core.scenario.ScenarioUtils;
import org.matsim.lanes.data.Lane;
import org.matsim.lanes.data.Lanes;
import org.matsim.lanes.data.LanesFactory;
import org.matsim.lanes.data.LanesToLinkAssignment;
import org.matsim.lanes.data.LanesUtils;
import org.matsim.pt.transitSchedule.api.TransitLine;
import org.matsim.pt.transitSchedule.api.TransitRoute;
import org.matsim.pt.transitSchedule.api.TransitSchedule;

public class CreateNetworkUtilsTest {

    @Test
    void testReplaceTransitLink() throws IOException {

        Config config = ConfigUtils.createConfig();
        // loadConfig fills the already created config from the file, and the scenario loaded next
        // reads its network and transit schedule from what that config names.
        ConfigUtils.loadConfig(config, "test/config.xml");
        Scenario scenario = ScenarioUtils.loadScenario(config);
        Network net = scenario.getNetwork();
        TransitSchedule ts = scenario.getTransitSchedule();

        // create a new node and two links between the existing nodes 101168 and 101096
        Node n101168 = net.getNodes().get(Id.createNodeId("101168"));
        Node n101096 = net.getNodes().get(Id.createNodeId("101096"));

        Node newNode = NetworkUtils.createAndAddNode(net, Id.createNodeId("500000"), new Coord(32909, 16555));
        // note: the following two links replace the link between node 101168 and 101096, which otherwise is along the existing route.
        NetworkUtils.createAndAddLink(net, Id.createLinkId("101168_500000"), n101168, newNode, 55, 40. / 3.6, 1700,  2);
        NetworkUtils.createAndAddLink(net, Id.createLinkId("500000_101096"), newNode, n101096, 55, 40. / 3.6, 1700, 2);

        Id<Link> removeLinkId = Id.createLinkId("101168_101096");
        // The link is removed before the helper runs, so the schedule still refers to an id the
        // network no longer holds.
        net.removeLink(removeLinkId);

        // Act
        List<Id<Link>> replacementLinks = Lists.newArrayList( Id.createLinkId("101168_500000"), Id.createLinkId("500000_101096")  );
        CreateNetworkUtils.replaceTransitLink(net, ts, removeLinkId, replacementLinks);

        // Assert
        List<Id<Link>> routeList = ts.getTransitLines().get(Id.create("CTB_1", TransitLine.class)).getRoutes().get(Id.create("To Felix Villas", TransitRoute.class)).getRoute().getLinkIds();

        Assert.assertFalse(routeList.contains(removeLinkId));

        // The second replacement link must directly follow the first; if the first sits at index
        // 7, the second must be at 8.
        Assert.assertEquals(routeList.indexOf(Id.createLinkId("101168_500000")) + 1, routeList.indexOf(Id.createLinkId("500000_101096")));

        // The link just before the detour must mention node 101168 and the one two places earlier
        // must not, which checks that the detour sits where the old link stood.
        Assert.assertTrue(routeList.get(routeList.indexOf(Id.createLinkId("101168_500000")) - 1).toString().contains("101168"));
        Assert.assertFalse(routeList.get(routeList.indexOf(Id.createLinkId("101168_500000")) - 2).toString().contains("101168"));
    }

    @Test
    void testSplitLink() {
        Network net = NetworkUtils.createNetwork();
        Node fromNode = NetworkUtils.createAndAddNode(net, Id.createNodeId("1"), new Coord(0,0));
        Node toNode = NetworkUtils.createAndAddNode(net, Id.createNodeId("2"), new Coord(0,1000));
        Link trialLink = NetworkUtils.createAndAddLink(net, Id.createLinkId("1_2"), fromNode,toNode,
                1000, 50,3600,2);
        Node secondNode1 = NetworkUtils.createAndAddNode(net, Id.createNodeId("3"), new Coord(-1000,1000));
        Node secondNode2 = NetworkUtils.createAndAddNode(net, Id.createNodeId("4"), new Coord(1000,1000));
        Link secondLink1 = NetworkUtils.createAndAddLink(net, Id.createLinkId("2_3"), toNode,secondNode1,
                1000, 50,3600,1);
        Link secondLink2 = NetworkUtils.createAndAddLink(net, Id.createLinkId("2_4"), toNode,secondNode2,
                1000, 50,3600,1);
        Lanes lanes = LanesUtils.createLanesContainer();
        LanesFactory lf =lanes.getFactory();
        LanesToLinkAssignment l2l = lf.createLanesToLinkAssignment(trialLink.getId());
        // Each lane has capacity 1800, starts 500 m before the link end and represents one lane;
        // alignments -1 and 1 put lane 1 toward 2_3 and lane 2 toward 2_4.
        LanesUtils.createAndAddLane(l2l, lf,Id.create("1", Lane.class), 1800, 500, -1, 1, Lists.newArrayList(secondLink1.getId()),null);
        LanesUtils.createAndAddLane(l2l, lf,Id.create("2", Lane.class), 1800, 500, 1, 1, Lists.newArrayList(secondLink2.getId()),null);
        lanes.addLanesToLinkAssignment(l2l);

        // The point (0,200) lies on the straight link, 200 from node 1, and the assertions expect
        // the halves to be named 1_A and A_2.
        CreateNetworkUtils.splitLink(net, lanes, trialLink.getId(), "A",  200, 800,new Coord(0, 200));

        Assert.assertTrue(net.getLinks().containsKey(Id.createLinkId("1_A")));
        Assert.assertTrue(net.getLinks().containsKey(Id.createLinkId("A_2")));

        Node fromNode2 = NetworkUtils.createAndAddNode(net, Id.createNodeId("5"), new Coord(1,1));
        // The returned link is expected to be named 5_2 and to get two lanes in the lanes
        // container.
        Link link = CreateNetworkUtils.addSingleLaneLink(net, lanes, fromNode2,toNode, 1000, 40, secondLink1.getId(), secondLink2.getId());

        Assert.assertTrue(net.getLinks().containsKey(Id.createLinkId("5_2")));
        Collection<Lane> linkLanes = lanes.getLanesToLinkAssignments().get(link.getId()).getLanes().values();
        Assert.assertEquals(linkLanes.size(), 2);
        // Only the first lane whose id contains _0 is checked and must lead to both outgoing
        // links; if no id matches, the loop asserts nothing.
        for(Lane lane: linkLanes){
            if(lane.getId().toString().contains("_0")){
                Assert.assertTrue(lane.getToLinkIds().contains(secondLink1.getId()));
                Assert.assertTrue(lane.getToLinkIds().contains(secondLink2.getId()));
                break;
            }
        }
    }
}
