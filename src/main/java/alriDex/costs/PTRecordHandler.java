/*
 * Replays simulation events into a log of each transit run's arrival time and load at every
 * facility. It answers the router's waiting, ride-time and crowding queries from that log.
 * TransitDriverStarts opens a numbered Run per vehicle. Arrivals, boardings and alightings update
 * that Run, and each departure appends a Visit under line, route and facility. Queries take the
 * earliest Visit arriving at or after the given time, and give NaN when there is none.
 */
package alriDex.costs;

import java.util.*;

import alriDex.TransitStop;

import org.matsim.api.core.v01.*;
import org.matsim.api.core.v01.events.Event;
import org.matsim.core.events.handler.BasicEventHandler;
import org.matsim.pt.transitSchedule.api.*;
import org.matsim.vehicles.VehicleCapacity;

public class PTRecordHandler implements BasicEventHandler, WaitingTime, StopStopTime, VehicleOccupancy {

	/**
	 * run ties the visits of one vehicle trip together across stops, and occupancy is riders over
	 * capacity as the vehicle left.
	 */
	private record Visit(int run, double arrival, double occupancy) {}

	private static class Run {
		final int number;
		final String line, route;
		double arrival, onBoard;
		Run(int number, String line, String route) { this.number = number; this.line = line; this.route = route; }
	}

	private final Scenario scenario;
	private final Map<String, Run> runs = new HashMap<>();
	private final Map<List<String>, List<Visit>> visits = new HashMap<>();
	/**
	 * runCount grows with every TransitDriverStarts event, so a vehicle that starts again gets a
	 * fresh run number.
	 */
	private int runCount;

	public PTRecordHandler(Scenario scenario) {
		this.scenario = scenario;
	}

	@Override
	public void handleEvent(Event event) {
		Map<String, String> attributes = event.getAttributes();
		// The run is looked up by the vehicle attribute before the switch. A vehicle with no
		// earlier TransitDriverStarts gives null here, and the arrival, enter, leave and depart
		// cases then throw NullPointerException.
		Run run = runs.get(attributes.get("vehicle"));
		switch (event.getEventType()) {
		case "TransitDriverStarts" -> runs.put(attributes.get("vehicleId"), new Run(runCount++, attributes.get("transitLineId"), attributes.get("transitRouteId")));
		case "VehicleArrivesAtFacility" -> run.arrival = event.getTime();
		case "PersonEntersVehicle" -> run.onBoard++;
		case "PersonLeavesVehicle" -> run.onBoard--;
		case "VehicleDepartsAtFacility" -> {
			VehicleCapacity c = scenario.getTransitVehicles().getVehicles().get(Id.createVehicleId(attributes.get("vehicle"))).getType().getCapacity();
			// Occupancy example: 30 riders with 40 seats and 20 standing places gives 0.5. onBoard
			// is a double, so this is not integer division.
			visits.computeIfAbsent(key(run.line, run.route, attributes.get("facility")), k -> new ArrayList<>()).add(new Visit(run.number, run.arrival, run.onBoard / (c.getSeats() + c.getStandingRoom())));
		}
		default -> { }
		}
	}

	private static List<String> key(Object lineId, Object routeId, Object stopId) {
		return List.of(lineId.toString(), routeId.toString(), stopId.toString());
	}

	private List<Visit> visits(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop stop) {
		return visits.getOrDefault(key(lineId, routeId, stop.stopId()), List.of());
	}

	public int getArrivalMapSize() {
		return (int) visits.keySet().stream().map(k -> k.get(0)).distinct().count();
	}

	private Visit first(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop stop, double time, boolean notFull) {
		// With notFull, visits with occupancy 1 or more are skipped, so a wait runs on to the next
		// vehicle with room.
		return visits(lineId, routeId, stop).stream().filter(v -> v.arrival >= time && !(notFull && v.occupancy >= 1))
				.min(Comparator.comparingDouble(Visit::arrival)).orElse(null);
	}

	@Override
	public double expectedWaitingTime(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop stop, double time) {
		Visit v = first(lineId, routeId, stop, time, true);
		return v == null ? Double.NaN : v.arrival - time;
	}

	@Override
	public double expectedStopStopTime(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop from, TransitStop to, double time) {
		Visit v = first(lineId, routeId, from, time, false);
		// Finds the same run's visit at the later stop and returns the difference in arrival
		// times. Gives NaN if that run has no visit there.
		return v == null ? Double.NaN : visits(lineId, routeId, to).stream().filter(w -> w.run == v.run).mapToDouble(w -> w.arrival - v.arrival).findFirst().orElse(Double.NaN);
	}

	@Override
	public double expectedOccupancy(Id<TransitLine> lineId, Id<TransitRoute> routeId, TransitStop stop, double time) {
		Visit v = first(lineId, routeId, stop, time, false);
		return v == null ? Double.NaN : v.occupancy;
	}
}
