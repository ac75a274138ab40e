/*
 * Prices each link of the graph built by TransitRouterNetworkHR, telling link kinds apart by
 * whether each end node is a route-stop node (one with a TransitStop) or a facility node. Facility
 * to facility is a walk, stop to facility is alighting at no cost, facility to stop is waiting to
 * board, and stop to stop is a ride. Recorded wait and ride times are used when they give a
 * number, and the schedule otherwise. getLinkTravelDisutility first calls getLinkTravelTime, then
 * weights that time by the config's utilities and adds the boarding penalty, fare and crowding.
 */
package alriDex;

import java.util.Map;

import alriDex.costs.*;
import alriDex.fareCalculators.FareCalculator;

import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.population.Person;
import org.matsim.core.router.util.*;
import org.matsim.pt.router.PreparedTransitSchedule;
import org.matsim.pt.transitSchedule.api.*;
import org.matsim.vehicles.Vehicle;

import transitCalculatorsWithFare.FareTransitRouterConfig;

public record FareDynamicTransitTimeAndDisutility(FareTransitRouterConfig config, TransitRouterNetworkHR network, WaitingTime waitingTime, StopStopTime stopStopTime,
		VehicleOccupancy vehicleOccupancy, Map<String, FareCalculator> fareCalculators, PreparedTransitSchedule preparedSchedule) implements TravelTime, TravelDisutility {

	@Override
	public double getLinkTravelTime(Link link, double time, Person person, Vehicle vehicle) {
		TransitStop from = network.getTransitStop(link.getFromNode()), to = network.getTransitStop(link.getToNode());
		// Walk time example: a 120 m link at a beeline speed of 1.2 m/s takes 100 s, plus the
		// configured extra transfer time.
		if (to == null) return from == null ? link.getLength() / config.beelineWalkSpeed + config.additionalTransferTime : 0;
		TransitRoute route = to.route();
		if (from == null) {
			double wait = waitingTime.expectedWaitingTime(network.getLine(link.getToNode()).getId(), route.getId(), to, time);
			// NaN means no recorded departure at or after time, so the wait falls back to the
			// schedule's next departure from this stop minus now.
			return Double.isNaN(wait) ? preparedSchedule.getNextDepartureTime(route, route.getStops().get(to.index()), time) - time : wait;
		}
		double ride = stopStopTime.expectedStopStopTime(network.getLine(link.getToNode()).getId(), route.getId(), from, to, time);
		// Schedule fallback takes the arrival offset at the later stop minus the departure offset
		// at the earlier one, e.g. 540 − 300 = 240 s.
		return Double.isNaN(ride) ? route.getStops().get(to.index()).getArrivalOffset() - route.getStops().get(from.index()).getDepartureOffset() : ride;
	}

	@Override
	public double getLinkTravelDisutility(Link link, double time, Person person, Vehicle vehicle) {
		double travelTime = getLinkTravelTime(link, time, person, vehicle);
		TransitStop from = network.getTransitStop(link.getFromNode()), to = network.getTransitStop(link.getToNode());
		if (to == null) return from == null ? -travelTime * config.getMarginalUtilityOfTravelTimeWalk_utl_s() : 0;
		TransitLine line = network.getLine(link.getToNode());
		if (from == null) {
			// Fares are looked up by the route's transport mode, and a mode with no calculator
			// boards for free.
			FareCalculator fareCalculator = fareCalculators.get(to.route().getTransportMode());
			double fare = fareCalculator == null ? 0 : fareCalculator.getFare(line.getId(), to.route().getId(), to.stopId());
			return -travelTime * config.marginalUtilityOfWaitingPt_utl_s - config.utilityOfLineSwitch_utl + fare * config.marginalUtilityOfMoney;
		}
		double occupancy = vehicleOccupancy.expectedOccupancy(line.getId(), to.route().getId(), from, time);
		// Crowding scales the ride cost, so an occupancy of 0.5 multiplies it by 1.5. A missing
		// occupancy record (NaN) counts as empty.
		return -travelTime * config.marginalUtilityOfTravelTimePt_utl_s * (1 + (Double.isNaN(occupancy) ? 0 : occupancy));
	}
}
