// MATSim stand-in: creates scenarios and reads their files
package org.matsim.core.scenario;

import static org.matsim.core.utils.io.IOUtils.*;

import java.util.*;
import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.*;
import org.matsim.core.config.Config;
import org.matsim.core.network.NetworkUtils;
import org.matsim.core.population.routes.RouteUtils;
import org.matsim.pt.transitSchedule.api.*;
import org.w3c.dom.Element;

public class ScenarioUtils {
	public static Scenario createMutableScenario(Config config) { return new Scenario(config); }

	/**
	 * Reads only the network and the transit schedule, while MATSim's loadScenario also reads the
	 * plans, transit vehicles and other input files that the config names.
	 */
	public static Scenario loadScenario(Config config) {
		Scenario sc = new Scenario(config);
		Network net = sc.getNetwork();
		Element root = readXml(config.network().getInputFile());
		for (Element n : elements(root, "node")) NetworkUtils.createAndAddNode(net, Id.createNodeId(n.getAttribute("id")), coord(n));
		for (Element l : elements(root, "link"))
			NetworkUtils.createAndAddLink(net, Id.createLinkId(l.getAttribute("id")), node(net, l, "from"), node(net, l, "to"),
					number(l, "length"), number(l, "freespeed"), number(l, "capacity"), number(l, "permlanes"));
		// The schedule is read whenever a file is named, without the useTransit check that
		// MATSim's loader makes.
		if (config.transit().getTransitScheduleFile() != null) readSchedule(sc.getTransitSchedule(), readXml(config.transit().getTransitScheduleFile()));
		return sc;
	}

	private static void readSchedule(TransitSchedule ts, Element root) {
		TransitScheduleFactory f = ts.getFactory();
		for (Element s : elements(root, "stopFacility")) {
			TransitStopFacility stop = f.createTransitStopFacility(Id.create(s.getAttribute("id"), TransitStopFacility.class), coord(s), false);
			stop.setLinkId(Id.createLinkId(s.getAttribute("linkRefId")));
			ts.addStopFacility(stop);
		}
		for (Element l : elements(root, "transitLine")) {
			TransitLine line = f.createTransitLine(Id.create(l.getAttribute("id"), TransitLine.class));
			for (Element r : elements(l, "transitRoute")) {
				List<TransitRouteStop> stops = new ArrayList<>();
				for (Element s : elements(r, "stop"))
					stops.add(f.createTransitRouteStop(ts.getFacilities().get(Id.create(s.getAttribute("refId"), TransitStopFacility.class)), number(s, "arrivalOffset"), number(s, "departureOffset")));
				List<Id<Link>> links = new ArrayList<>();
				for (Element k : elements(r, "link")) links.add(Id.createLinkId(k.getAttribute("refId")));
				TransitRoute route = f.createTransitRoute(Id.create(r.getAttribute("id"), TransitRoute.class), RouteUtils.createNetworkRoute(links, null), stops, r.getAttribute("mode"));
				for (Element d : elements(r, "departure")) {
					Departure dep = f.createDeparture(Id.create(d.getAttribute("id"), Departure.class), number(d, "departureTime"));
					dep.setVehicleId(Id.createVehicleId(d.getAttribute("vehicleRefId")));
					route.addDeparture(dep);
				}
				line.addRoute(route);
			}
			ts.addTransitLine(line);
		}
	}

	private static Node node(Network net, Element e, String attribute) { return net.getNodes().get(Id.createNodeId(e.getAttribute(attribute))); }
	private static Coord coord(Element e) { return new Coord(number(e, "x"), number(e, "y")); }
}
