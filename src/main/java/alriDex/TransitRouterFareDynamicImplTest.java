/*
 * Checks that changing only the bus fare in the fare-aware transit router leaves the chosen trip's
 * travel time unchanged and shifts its cost by the fare difference. One shared scenario and router
 * network are routed twice between the same coordinates at the same departure time. The first run
 * uses a uniform bus fare of 100 and the second a fare of 1.
 */
package alriDex;

import alriDex.costs.PTRecordHandler;
import alriDex.costs.PTRecordHandlerTest;
import alriDex.fareCalculators.FareCalculator;
import alriDex.fareCalculators.UniformFareCalculator;

import java.util.HashMap;
import java.util.Map;

import org.junit.Assert;
import org.junit.Test;
import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.Scenario;
import org.matsim.core.router.util.LeastCostPathCalculator;
import org.matsim.pt.router.PreparedTransitSchedule;

import transitCalculatorsWithFare.FareTransitRouterConfig;

public class TransitRouterFareDynamicImplTest {
	
	@Test
	public void testFareAndTime() {
		Scenario scenario = PTRecordHandlerTest.createGeneralScenario();
		
		FareTransitRouterConfig config = new FareTransitRouterConfig(scenario.getConfig().planCalcScore(), scenario.getConfig().plansCalcRoute(), scenario.getConfig().transitRouter(), scenario.getConfig().vspExperimental());
		// A walk time utility of -999 per second makes any walking leg very costly, which pushes
		// both queries onto the bus.
		config.setMarginalUtilityOfTravelTimeWalk_utl_s(-999);
		TransitRouterNetworkHR routerNetwork = TransitRouterNetworkHR.createFromSchedule(scenario.getNetwork(), scenario.getTransitSchedule(), config.getBeelineWalkConnectionDistance());
		PTRecordHandler pt = new PTRecordHandler(scenario);
	
		Map<String, FareCalculator> fareCalculator = new HashMap<>();
		fareCalculator.put("bus", new UniformFareCalculator(100));

		TransitRouterFareDynamicImpl routeImpl = new TransitRouterFareDynamicImpl(config, new FareDynamicTransitTimeAndDisutility(config, routerNetwork, pt, pt, pt, fareCalculator, new PreparedTransitSchedule(scenario.getTransitSchedule())),routerNetwork);
		LeastCostPathCalculator.Path p1 = routeImpl.calcPathRoute(new Coord(0.0,0.0), new Coord(1000.0, 1000.0), 998.0, null);
		
		// The same map instance is reused, so the put replaces the fare of 100; p1 was already
		// computed, and the second disutility is built after the change, so it sees 1.
		fareCalculator.put("bus", new UniformFareCalculator(1));

		TransitRouterFareDynamicImpl routeImpl2 = new TransitRouterFareDynamicImpl(config, new FareDynamicTransitTimeAndDisutility(config, routerNetwork, pt, pt, pt, fareCalculator, new PreparedTransitSchedule(scenario.getTransitSchedule())),routerNetwork);
		LeastCostPathCalculator.Path p2 = routeImpl2.calcPathRoute(new Coord(0.0,0.0), new Coord(1000.0, 1000.0), 998.0, null);

		Assert.assertEquals(p1.travelTime, p2.travelTime, Math.pow(10.0, -5.0));
		// With 100 for the first fare and 1 for the second, the assertion expects p1's cost to
		// exceed p2's by 100 - 1 = 99, one fare unit per cost unit.
		Assert.assertEquals(p1.travelCost, p2.travelCost+99.0, Math.pow(10.0, -5.0));
	}

}
