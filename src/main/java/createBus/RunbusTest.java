/*
 * Two tests start from the same busTrial scenario. One builds KMB route 42 with a zonal fare and a
 * bus vehicle type, then writes the schedule, vehicles and fares. The other lists every operator
 * route from the extractor and passes it to debugBusRoutes. For each route, debugBusRoutes
 * rebuilds stop-only routes from raw data, reads each headway file and loads a stop file for each
 * transit route that file references. Progress is printed by index.
 */
package createBus;

import com.google.common.collect.Lists;

import alriDex.fareCalculators.ZonalFareCalculator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;

import landaNix.pt.CreatePTUtils;

import org.junit.Test;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.core.config.Config;
import org.matsim.core.config.ConfigUtils;
import org.matsim.core.scenario.ScenarioUtils;
import org.matsim.pt.transitSchedule.api.TransitRoute;
import org.matsim.pt.transitSchedule.api.TransitScheduleWriter;
import org.matsim.vehicles.VehicleType;
import org.matsim.vehicles.VehicleWriterV1;

public class RunbusTest {
	
	@Test
	public void testWithOutput() throws IOException, ParserConfigurationException, TransformerException {
		
        Config config = ConfigUtils.createConfig();
        ConfigUtils.loadConfig(config, "busTrial/config.xml");
        config.transit().setTransitScheduleFile("busTrial/transitSchedule.xml");
        config.transit().setVehiclesFile("busTrial/transitVehicles.xml");
		
        Scenario scenario = ScenarioUtils.loadScenario(config);
        
        ZonalFareCalculator busFareCal = new ZonalFareCalculator(scenario.getTransitSchedule());
        // 50.0 / 3.6 converts 50 km/h to about 13.89 m/s.
        VehicleType vt = CreatePTUtils.createVehicleType(scenario.getTransitVehicles(), "bus", 11.3, 4, 50.0 / 3.6, 100, 30, 1, 1, 3, "A trial bus");

        // run
        BusDataExtractor dataEx = new BusDataExtractor();
        // Route is an inner class of BusDataExtractor, so it is created through an extractor
        // instance.
        List<BusDataExtractor.Route> busRoutes = Lists.newArrayList(dataEx.new Route("KMB", "42", 1234, 8.1));
        Runbus.createASetOfRoutes(scenario, busFareCal, vt, busRoutes, false);
        
        // write results
        new TransitScheduleWriter(scenario.getTransitSchedule()).writeFile("busTrial/output/transitSchedule.xml");
        new VehicleWriterV1(scenario.getTransitVehicles()).writeFile("busTrial/output/transitVehicles.xml");
        busFareCal.writeXML("busTrial/output/busFare.xml");
	}
	
	@Test
	public void testAllRoutes() throws IOException {
		
        Config config = ConfigUtils.createConfig();
        ConfigUtils.loadConfig(config, "busTrial/config.xml");
        config.transit().setTransitScheduleFile("busTrial/transitSchedule.xml");
        config.transit().setVehiclesFile("busTrial/transitVehicles.xml");
		
        Scenario scenario = ScenarioUtils.loadScenario(config);
		
        // get routes
        BusDataExtractor dataEx = new BusDataExtractor();
        List<BusDataExtractor.Route> busRoutes = dataEx.getOperatorsAndRoute(false);
        
        // Index 0 walks the whole list; a later index starts the loop partway through.
        debugBusRoutes(scenario, busRoutes, 0);
	}

	/**
	 * Each route's index is printed before any work on it, so after an exception the last printed
	 * index can be passed as startFromIndex to resume there.
	 */
	public static void debugBusRoutes(Scenario scenario, List<BusDataExtractor.Route> busRoutes, int startFromIndex) throws IOException {

		for (int routeIndex = startFromIndex; routeIndex < busRoutes.size(); routeIndex++) {
			
			System.out.println("It is now debugging bus route index " + routeIndex);
			
			BusDataExtractor.Route route = busRoutes.get(routeIndex);
			
			// Routes whose names start with "H", and route "314", are skipped before any file is
			// read.
			if (route.getRouteName().startsWith("H") || route.getRouteName().equals("314"))
				continue; // skip these routes
			
			// build the bus routes from the raw data
            BusDataExtractor dataEx = new BusDataExtractor();
            // Gathers every stop sequence of every route id for this operator and name; the same
            // list is passed to each newLoadBusRoute call below.
            List<BusRoute> listOfBusRoute = new ArrayList<BusRoute>();

            for (String routeID : dataEx.findRouteIDs(route.getOperator(), route.getRouteName())) {
            	for (BusDataExtractor.RouteSeqContainer rs : dataEx.getRouteStopIDandName(routeID)) {
                    listOfBusRoute.add(new DemoBusRoute(route.getOperator(), route.getRouteName(), rs));
            	}
            }

			String operator = route.getOperator();
			String name = route.getRouteName();
			// The swap happens after the DemoBusRoutes are built, so they keep the LWB operator
			// while the headway and stop file lookups use KMB files.
			operator = "LWB".equals(operator) ? "KMB" : operator; // LWB uses the KMB data
			// loader for the fare and stop data
			BusRouteFareLoader brf = new BusRouteFareLoader();
			// get the list of headway files (but is used to create the bus routes)
			List<String> headWayFilePaths = CreateBusUtils.findFilePaths(operator, name, Runbus.HEADWAY_PATH, "headway");
			for (int i=0; i < headWayFilePaths.size(); i++) {
				String filePath = headWayFilePaths.get(i);
				// from the headway file get the departure list
				BusHeadway headway = new BusHeadway("bus");
				// Each headway file stands for one direction, which is derived from its path and
				// decides which departures are built.
				String direction = Runbus.findDirectionFromPath(filePath, operator, name);
				headway.makeBusDepartures(direction, filePath);
				BusHeadway.DepartureList depAndRoute = headway.getDepartures();
				// from the departure list, we can find the unique route index(starting from 1)
				List<Id<TransitRoute>> uniqueRoutes = depAndRoute.getUniqueRoutes();
				// create bus route for each of these unique routes
				for (int j = 0; j < uniqueRoutes.size(); j++) {
					// find the last character of transitrouteID of this bus route
					char index = uniqueRoutes.get(j).toString().charAt(uniqueRoutes.get(j).toString().length() - 1);
					// The last character of the transit route id picks the stop file variant. For
					// example, an id ending in '2' selects "[2]", while an id ending in a letter
					// such as 'M' falls back to '1'.
					if (Character.isDigit(index) == false) {
						// in this case it is a line like 62M.csv
						index = '1';
					}
					// For example, "X.csv" under HEADWAY_PATH becomes "X[2].csv" under STOPS_PATH
					// when index is '2'.
					String busStopFile = filePath.replace(".csv", "[" + index + "].csv").replace(Runbus.HEADWAY_PATH, Runbus.STOPS_PATH);
					// load the stops and create the BusRoutes
					brf.newLoadBusRoute(scenario, busStopFile, uniqueRoutes.get(j), CreateBusUtils.findFilePaths(operator, name, Runbus.STOPS_PATH, "stop"), listOfBusRoute);
				}
				
			}
		}

	}
	
}
