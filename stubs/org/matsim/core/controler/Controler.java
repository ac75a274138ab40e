// MATSim stand-in: plays each iteration as the same small transit simulation and hands its events, by time, to the handlers; writes no output
package org.matsim.core.controler;

import static org.matsim.core.utils.geometry.CoordUtils.calcEuclideanDistance;

import java.util.*;
import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.events.Event;
import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.population.*;
import org.matsim.core.api.experimental.events.EventsManager;
import org.matsim.core.config.groups.PlansCalcRouteConfigGroup;
import org.matsim.pt.transitSchedule.api.*;
import org.matsim.vehicles.VehicleType;

public class Controler {
	private record Passenger(Id<Person> id, double time, TransitStopFacility to) {}
	private record Run(TransitLine line, TransitRoute route, Departure departure) {}
	private final Scenario scenario;
	private final EventsManager events = new EventsManager();
	private final List<Event> out = new ArrayList<>();
	private final Map<TransitStopFacility, List<Passenger>> waiting = new HashMap<>();
	public Controler(Scenario scenario) { this.scenario = scenario; }
	public EventsManager getEvents() { return events; }

	/**
	 * Every iteration replays the same selected plans, since this stub has no replanning, unlike
	 * MATSim, where strategies change plans between iterations.
	 */
	public void run() {
		for (int i = scenario.getConfig().controler().getFirstIteration(); i <= scenario.getConfig().controler().getLastIteration(); i++) {
			simulate();
			out.sort(Comparator.comparingDouble(Event::getTime));
			// Handlers get the events only after the whole iteration is simulated, sorted by time,
			// whereas MATSim's mobility simulation emits them while it runs.
			out.forEach(events::processEvent);
			out.clear();
		}
	}

	private void simulate() {
		waiting.clear();
		PlansCalcRouteConfigGroup routing = scenario.getConfig().plansCalcRoute();
		for (Person p : scenario.getPopulation().getPersons().values()) {
			List<PlanElement> plan = p.getSelectedPlan().getPlanElements();
			for (int i = 1; i + 1 < plan.size(); i++) {
				// Only pt legs are played, so this stub emits no activity, departure or arrival
				// events for persons, which MATSim does emit.
				if (!(plan.get(i) instanceof Leg leg && leg.getMode().equals("pt"))) continue;
				Activity before = (Activity) plan.get(i - 1);
				// The boarding stop is simply the nearest stop by straight line, not one chosen by
				// MATSim's transit router.
				TransitStopFacility from = nearest(before.getCoord());
				double walk = calcEuclideanDistance(before.getCoord(), from.getCoord()) * routing.getBeelineDistanceFactor() / routing.getWalkSpeed();
				waiting.computeIfAbsent(from, f -> new ArrayList<>()).add(new Passenger(p.getId(), before.getEndTime() + 1 + walk, nearest(((Activity) plan.get(i + 1)).getCoord())));
			}
		}
		waiting.values().forEach(list -> list.sort(Comparator.comparingDouble(Passenger::time)));
		List<Run> runs = new ArrayList<>();
		for (TransitLine line : scenario.getTransitSchedule().getTransitLines().values())
			for (TransitRoute route : line.getRoutes().values())
				for (Departure d : route.getDepartures().values()) runs.add(new Run(line, route, d));
		runs.sort(Comparator.comparingDouble(r -> r.departure().getDepartureTime()));
		runs.forEach(this::drive);
	}

	private void drive(Run run) {
		TransitRoute route = run.route();
		Object vehicle = run.departure().getVehicleId();
		VehicleType type = scenario.getTransitVehicles().getVehicles().get(run.departure().getVehicleId()).getType();
		int capacity = type.getCapacity().getSeats() + type.getCapacity().getStandingRoom();
		double t = run.departure().getDepartureTime();
		event(t, "TransitDriverStarts", "vehicleId", vehicle, "transitLineId", run.line().getId(), "transitRouteId", route.getId(), "departureId", run.departure().getId());
		List<TransitRouteStop> stops = route.getStops();
		List<Id<Link>> links = route.getRoute().getLinkIds();
		List<Passenger> onBoard = new ArrayList<>();
		for (int k = 0, next = 0; k < links.size(); k++) {
			Link link = scenario.getNetwork().getLinks().get(links.get(k));
			if (k > 0) t += link.getLength() / Math.min(link.getFreespeed(), type.getMaximumVelocity()) + 1;
			while (next < stops.size() && link.getId().equals(stops.get(next).getStopFacility().getLinkId())) {
				TransitStopFacility stop = stops.get(next++).getStopFacility();
				event(t, "VehicleArrivesAtFacility", "vehicle", vehicle, "facility", stop.getId());
				double s = t + 1;
				for (Passenger p : List.copyOf(onBoard)) {
					if (p.to() == stop && onBoard.remove(p)) event(s += type.getEgressTime(), "PersonLeavesVehicle", "person", p.id(), "vehicle", vehicle);
				}
				List<TransitStopFacility> later = stops.subList(next, stops.size()).stream().map(TransitRouteStop::getStopFacility).toList();
				for (Passenger p : List.copyOf(waiting.getOrDefault(stop, List.of()))) {
					if (onBoard.size() < capacity && p.time() <= t && later.contains(p.to()) && waiting.get(stop).remove(p) && onBoard.add(p))
						event(s += type.getAccessTime(), "PersonEntersVehicle", "person", p.id(), "vehicle", vehicle);
				}
				if (s > t + 1) t = s + 1;
				event(t, "VehicleDepartsAtFacility", "vehicle", vehicle, "facility", stop.getId());
			}
		}
	}

	private TransitStopFacility nearest(Coord coord) {
		return Collections.min(scenario.getTransitSchedule().getFacilities().values(), Comparator.comparingDouble(f -> calcEuclideanDistance(coord, f.getCoord())));
	}

	private void event(double time, String type, Object... keysAndValues) {
		Map<String, String> attributes = new HashMap<>();
		for (int i = 0; i < keysAndValues.length; i += 2) attributes.put((String) keysAndValues[i], keysAndValues[i + 1].toString());
		out.add(new Event(time, type, attributes));
	}
}
