/*
 * Loads a scenario from data/config.xml and runs Dijkstra over its network, with
 * BusRouteDisutility supplying both travel cost and travel time. It prints the cost of a path from
 * a node to itself and then to a second node.
 */
package createBus;

import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.api.core.v01.network.Network;
import org.matsim.core.config.Config;
import org.matsim.core.config.ConfigUtils;
import org.matsim.core.router.DijkstraFactory;
import org.matsim.core.router.util.LeastCostPathCalculator;
import org.matsim.core.scenario.ScenarioUtils;

public class LinkGraphTest {
	static LinkGraph linkgraph;
	
	public static void main(String[] args) {
		Config config = ConfigUtils.createConfig();
		// The path is relative, so it resolves against the working directory.
		ConfigUtils.loadConfig(config, "data/config.xml");
	
		Scenario scenario = ScenarioUtils.loadScenario(config);		
		
		Network n = scenario.getNetwork();
		
		LeastCostPathCalculator routingAlgo = new DijkstraFactory().createPathCalculator(scenario.getNetwork(), new BusRouteDisutility(), new BusRouteDisutility());
		
		// Start and end are the same node, so this shows the calculator's cost for an empty path.
		LeastCostPathCalculator.Path path = routingAlgo.calcLeastCostPath(n.getNodes().get(Id.createNodeId("206090")), n.getNodes().get(Id.createNodeId("206090")), 0.0, null, null);
		System.out.println(path.travelCost);
		path = routingAlgo.calcLeastCostPath(n.getNodes().get(Id.createNodeId("206090")), n.getNodes().get(Id.createNodeId("206089")), 0.0, null, null);
		System.out.println(path.travelCost);
	}

}
