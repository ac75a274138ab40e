package alriDex.fareCalculators;

import java.io.File;
import java.util.*;

import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;
import org.w3c.dom.*;

public class ZonalFareCalculator implements FareCalculator {
	private final TransitSchedule schedule;
	private final Map<Id<TransitLine>, Map<Id<TransitRoute>, Map<Id<TransitStopFacility>, Double>>> fares = new LinkedHashMap<>();

	public ZonalFareCalculator(TransitSchedule schedule) {
		this.schedule = schedule;
	}

	public void addFare(Id<TransitLine> lineId, Id<TransitRoute> routeId, Id<TransitStopFacility> stopId, double fare) {
		fares.computeIfAbsent(lineId, k -> new LinkedHashMap<>()).computeIfAbsent(routeId, k -> new LinkedHashMap<>()).put(stopId, fare);
	}

	@Override
	public double getFare(Id<TransitLine> lineId, Id<TransitRoute> routeId, Id<TransitStopFacility> boardingStopId) {
		Map<Id<TransitStopFacility>, Double> routeFares = fares.getOrDefault(lineId, Map.of()).getOrDefault(routeId, Map.of());
		double fare = 0;
		for (TransitRouteStop stop : schedule.getTransitLines().get(lineId).getRoutes().get(routeId).getStops()) {
			fare = routeFares.getOrDefault(stop.getStopFacility().getId(), fare);
			if (stop.getStopFacility().getId().equals(boardingStopId)) return fare;
		}
		return 0;
	}

	public void writeXML(String file) throws ParserConfigurationException, TransformerException {
		Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
		Element root = (Element) doc.appendChild(doc.createElement("fares"));
		fares.forEach((lineId, routes) -> {
			Element line = child(root, "line", lineId);
			routes.forEach((routeId, stops) -> {
				Element route = child(line, "route", routeId);
				stops.forEach((stopId, fare) -> child(route, "stop", stopId).setAttribute("fare", fare.toString()));
			});
		});
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.transform(new DOMSource(doc), new StreamResult(new File(file)));
	}

	private static Element child(Element parent, String tag, Id<?> id) {
		Element e = (Element) parent.appendChild(parent.getOwnerDocument().createElement(tag));
		e.setAttribute("id", id.toString());
		return e;
	}
}
