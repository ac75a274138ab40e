/*
 * Builds a small MATSim scenario with one bus line on a square ring of links, runs the full
 * controller with a population of identical public-transport commuters, and checks what a
 * PTRecordHandler registered on the event stream reports afterwards. createGeneralScenario
 * supplies the network, schedule, vehicles and config, and each test only adds its own population,
 * so the two tests differ just in rider count (100 versus 200). The handler is added to the
 * controller's events before run(), which is what lets it see the simulation's events.
 */
package alriDex.costs;

import com.google.common.collect.Lists;

import alriDex.TransitStop;

import org.junit.Assert;
import org.junit.Test;
import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.api.core.v01.network.Network;
import org.matsim.api.core.v01.network.Node;
import org.matsim.api.core.v01.population.Activity;
import org.matsim.api.core.v01.population.Person;
import org.matsim.api.core.v01.population.Plan;
import org.matsim.api.core.v01.population.Population;
import org.matsim.api.core.v01.population.PopulationFactory;
import org.matsim.core.config.Config;
import org.matsim.core.config.ConfigUtils;
import org.matsim.core.config.groups.PlanCalcScoreConfigGroup;
import org.matsim.core.controler.Controler;
import org.matsim.core.controler.OutputDirectoryHierarchy;
import org.matsim.core.network.NetworkUtils;
import org.matsim.core.population.PopulationUtils;
import org.matsim.core.population.routes.NetworkRoute;
import org.matsim.core.population.routes.RouteUtils;
import org.matsim.core.scenario.ScenarioUtils;
import org.matsim.pt.transitSchedule.api.Departure;
import org.matsim.pt.transitSchedule.api.TransitLine;
import org.matsim.pt.transitSchedule.api.TransitRoute;
import org.matsim.pt.transitSchedule.api.TransitRouteStop;
import org.matsim.pt.transitSchedule.api.TransitSchedule;
import org.matsim.pt.transitSchedule.api.TransitScheduleFactory;
import org.matsim.pt.transitSchedule.api.TransitStopFacility;
import org.matsim.vehicles.Vehicle;
import org.matsim.vehicles.VehicleCapacity;
import org.matsim.vehicles.VehicleType;
import org.matsim.vehicles.Vehicles;
import org.matsim.vehicles.VehiclesFactory;

public class PTRecordHandlerTest {
	/**
	 * Returns a fresh scenario on each call, so the tests share no state; it contains no persons,
	 * leaving the population to the caller.
	 */
	public static Scenario createGeneralScenario() {
		Scenario scenario = ScenarioUtils.createMutableScenario(ConfigUtils.createConfig());
		// Output goes to ./test under the working directory and any existing folder there is
		// deleted first, so repeated runs overwrite each other; with last iteration 1 the
		// controller runs iterations 0 and 1.
		scenario.getConfig().controler().setOutputDirectory("./test");
		scenario.getConfig().controler().setOverwriteFileSetting(OutputDirectoryHierarchy.OverwriteFileSetting.deleteDirectoryIfExists);
		scenario.getConfig().controler().setLastIteration(1);
		scenario.getConfig().transit().setUseTransit(true);
		Network net = scenario.getNetwork();
		Node node1 = NetworkUtils.createAndAddNode(net, Id.createNodeId("1"), new Coord(0, 0));
		Node node2 = NetworkUtils.createAndAddNode(net, Id.createNodeId("2"), new Coord(1000, 0));
		Node node3 = NetworkUtils.createAndAddNode(net, Id.createNodeId("3"), new Coord(1000, 1000));
		Node node4 = NetworkUtils.createAndAddNode(net, Id.createNodeId("4"), new Coord(0, 1000));
		// The arguments after the nodes are length 1000, free speed 50, capacity 2000 and one
		// lane; the four links form a closed loop from node 1 through 2, 3 and 4 back to 1 around
		// a 1000 by 1000 square.
		NetworkUtils.createAndAddLink(net, Id.createLinkId("1"), node1, node2, 1000, 50, 2000, 1);
		NetworkUtils.createAndAddLink(net, Id.createLinkId("2"), node2, node3, 1000, 50, 2000, 1);
		NetworkUtils.createAndAddLink(net, Id.createLinkId("3"), node3, node4, 1000, 50, 2000, 1);
		NetworkUtils.createAndAddLink(net, Id.createLinkId("4"), node4, node1, 1000, 50, 2000, 1);

		TransitSchedule ts = scenario.getTransitSchedule();
		TransitScheduleFactory factory = ts.getFactory();

		// Stop A sits at node 1 on link 1 and stop B at node 3 on link 3, so the route reaches A
		// before B; these facility ids are the ones the assertions query.
		TransitStopFacility stopA = factory.createTransitStopFacility(Id.create("A", TransitStopFacility.class), new Coord(0, 0), false);
		stopA.setLinkId(Id.createLinkId("1"));
		ts.addStopFacility(stopA);
		// Offsets count from each departure's start, so a bus is at A from 0 to 20 s and at B from
		// 200 to 220 s after it leaves.
		TransitRouteStop routeStopA = factory.createTransitRouteStop(stopA, 0, 20);

		TransitStopFacility stopB = factory.createTransitStopFacility(Id.create("B", TransitStopFacility.class), new Coord(1000, 1000), false);
		stopB.setLinkId(Id.createLinkId("3"));
		ts.addStopFacility(stopB);
		TransitRouteStop routeStopB = factory.createTransitRouteStop(stopB, 200, 220);

		TransitLine tl = factory.createTransitLine(Id.create("B1", TransitLine.class));
		ts.addTransitLine(tl);
		// The route covers all four links and ends back at node 1 after passing both stops.
		NetworkRoute nr = RouteUtils.createNetworkRoute(Lists.newArrayList(Id.createLinkId("1"), Id.createLinkId("2"), Id.createLinkId("3"), Id.createLinkId("4")), net);
		TransitRoute tr = factory.createTransitRoute(Id.create("1", TransitRoute.class), nr, Lists.newArrayList(routeStopA, routeStopB), "bus");
		tl.addRoute(tr);

		Vehicles transitVehicles = scenario.getTransitVehicles();
		VehiclesFactory vf = transitVehicles.getFactory();
		VehicleType vt = vf.createVehicleType(Id.create("bus", VehicleType.class));
		VehicleCapacity vc = vf.createVehicleCapacity();
		// Each bus holds 60 seated plus 30 standing, 90 riders in all, so 100 riders cannot all
		// board one departure and 200 need at least three (90, 90, 20).
		vc.setSeats(60);
		vc.setStandingRoom(30);
		vt.setCapacity(vc);
		transitVehicles.addVehicleType(vt);
		// Ten departures at i * 1000 s, that is 0, 1000, ..., 9000, each bound to its own vehicle,
		// bus0 to bus9.
		for (int i = 0; i < 10; i++) {
			Vehicle v = vf.createVehicle(Id.createVehicleId("bus" + i), vt);
			transitVehicles.addVehicle(v);
			Departure d = factory.createDeparture(Id.create(i + "", Departure.class), i * 1000);
			d.setVehicleId(v.getId());
			tr.addDeparture(d);
		}

		Config config = scenario.getConfig();
		// The window from 0 to 20000 s covers the last departure at 9000 s plus its trip.
		config.qsim().setStartTime(0);
		config.qsim().setEndTime(20000);
		config.travelTimeCalculator().setTraveltimeBinSize(500);

		// A single module with probability 1 makes ChangeExpBeta, which selects among a person's
		// existing plans, the replanning strategy in use.
		config.strategy().addParam("ModuleProbability_1", "1");
		config.strategy().addParam("Module_1", "ChangeExpBeta");
		// Scoring needs parameters for every activity type used in the plans, so home and work get
		// typical durations of 16 h and 8 h.
		PlanCalcScoreConfigGroup.ActivityParams home = new PlanCalcScoreConfigGroup.ActivityParams("home");
		home.setTypicalDuration(16 * 3600);
		config.planCalcScore().addActivityParams(home);
		PlanCalcScoreConfigGroup.ActivityParams work = new PlanCalcScoreConfigGroup.ActivityParams("work");
		work.setTypicalDuration(8 * 3600);
		config.planCalcScore().addActivityParams(work);

		return scenario;
	}

	@Test
	public void testSimpleQueue() {
		Scenario scenario = createGeneralScenario();
		Population popu = scenario.getPopulation();
		PopulationFactory fac = popu.getFactory();
		for (int i = 0; i < 100; i++) {
			Person person = fac.createPerson(Id.createPersonId(i));
			Plan plan = PopulationUtils.createPlan(person);
			person.addPlan(plan);
			Activity homeAct = PopulationUtils.createActivityFromCoord("home", new Coord(0, 0));
			homeAct.setEndTime(0);
			plan.addActivity(homeAct);
			plan.addLeg(PopulationUtils.createLeg("pt"));
			Activity workAct = PopulationUtils.createActivityFromCoord("work", new Coord(1000, 1000));
			workAct.setEndTime(2000);
			plan.addActivity(workAct);
			popu.addPerson(person);
		}
		Controler controler = new Controler(scenario);

		PTRecordHandler pt = new PTRecordHandler(scenario);
		controler.getEvents().addHandler(pt);
		controler.run();
		Assert.assertEquals(pt.getArrivalMapSize(), 1.0, Math.pow(10, -5));
		// Waiting times queried at stop A for times 1000, 0 and 500 are expected to be 1000, 0 and
		// 1500; assertEquals receives the handler's value first and the expected value second,
		// which does not change the comparison.
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 1000), 1000, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 0), 0, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 500), 1500, Math.pow(10, -5));
		// Times 100 identical stop-to-stop queries from A to B at time 1000 and prints the elapsed
		// nanoseconds; each call must return 134.
		long startTime = System.nanoTime();
		for (int i = 0; i < 100; i++) {
			Assert.assertEquals(134, pt.expectedStopStopTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 1), new TransitStop(Id.create("B", TransitStopFacility.class), null, 1), 1000), Math.pow(10, -5));
		}
		long endTime = System.nanoTime();
		System.out.println("The time for 100 iterations of search is " + (endTime - startTime));
	}

	@Test
	public void testMultipleQueue() {
		Scenario scenario = createGeneralScenario();
		Population popu = scenario.getPopulation();
		PopulationFactory fac = popu.getFactory();
		for (int i = 0; i < 200; i++) {
			Person person = fac.createPerson(Id.createPersonId(i));
			Plan plan = PopulationUtils.createPlan(person);
			person.addPlan(plan);
			Activity homeAct = PopulationUtils.createActivityFromCoord("home", new Coord(0, 0));
			homeAct.setEndTime(0);
			plan.addActivity(homeAct);
			plan.addLeg(PopulationUtils.createLeg("pt"));
			Activity workAct = PopulationUtils.createActivityFromCoord("work", new Coord(1000, 1000));
			workAct.setEndTime(2000);
			plan.addActivity(workAct);
			popu.addPerson(person);
		}
		Controler controler = new Controler(scenario);

		PTRecordHandler pt = new PTRecordHandler(scenario);
		controler.getEvents().addHandler(pt);
		controler.run();
		Assert.assertEquals(pt.getArrivalMapSize(), 1.0, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 1000), 2000, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 0), 0, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 500), 2500, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 2900), 100, Math.pow(10, -5));
		Assert.assertEquals(pt.expectedWaitingTime(Id.create("B1", TransitLine.class), Id.create("1", TransitRoute.class), new TransitStop(Id.create("A", TransitStopFacility.class), null, 0), 4000), 0, Math.pow(10, -5));
	}

}
