// MATSim stand-in: creates scenarios and reads their files
package org.matsim.core.scenario;

import java.io.File;
import java.util.*;
import javax.xml.parsers.DocumentBuilderFactory;
import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.network.*;
import org.matsim.core.config.Config;
import org.matsim.core.network.NetworkUtils;
import org.matsim.core.population.routes.RouteUtils;
import org.matsim.pt.transitSchedule.api.*;
import org.w3c.dom.*;

public class ScenarioUtils {
	public static Scenario createMutableScenario(Config config) { return new Scenario(config); }

	public static Scenario loadScenario(Config config) {
		Scenario sc = new Scenario(config);
		Network net = sc.getNetwork();
		Element root = readXml(config.network().getInputFile());
		for (Element n : elements(root, "node")) NetworkUtils.createAndAddNode(net, Id.createNodeId(n.getAttribute("id")), coord(n));
		for (Element l : elements(root, "link"))
			NetworkUtils.createAndAddLink(net, Id.createLinkId(l.getAttribute("id")), net.getNodes().get(Id.createNodeId(l.getAttribute("from"))),
					net.getNodes().get(Id.createNodeId(l.getAttribute("to"))), num(l, "length"), num(l, "freespeed"), num(l, "capacity"), num(l, "permlanes"));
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
					stops.add(f.createTransitRouteStop(ts.getFacilities().get(Id.create(s.getAttribute("refId"), TransitStopFacility.class)), num(s, "arrivalOffset"), num(s, "departureOffset")));
				List<Id<Link>> links = new ArrayList<>();
				for (Element k : elements(r, "link")) links.add(Id.createLinkId(k.getAttribute("refId")));
				TransitRoute route = f.createTransitRoute(Id.create(r.getAttribute("id"), TransitRoute.class), RouteUtils.createNetworkRoute(links, null), stops, r.getAttribute("mode"));
				for (Element d : elements(r, "departure")) {
					Departure dep = f.createDeparture(Id.create(d.getAttribute("id"), Departure.class), num(d, "departureTime"));
					dep.setVehicleId(Id.createVehicleId(d.getAttribute("vehicleRefId")));
					route.addDeparture(dep);
				}
				line.addRoute(route);
			}
			ts.addTransitLine(line);
		}
	}

	public static Element readXml(String file) {
		try {
			return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(file)).getDocumentElement();
		} catch (Exception e) {
			throw new RuntimeException("cannot read " + file, e);
		}
	}

	public static List<Element> elements(Element parent, String tag) {
		NodeList nodes = parent.getElementsByTagName(tag);
		List<Element> list = new ArrayList<>();
		for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
		return list;
	}

	private static double num(Element e, String attribute) { return Double.parseDouble(e.getAttribute(attribute)); }
	private static Coord coord(Element e) { return new Coord(num(e, "x"), num(e, "y")); }
}
