/*
 * Free-flow time, length over free speed, serves as both time and cost, so the cheapest path is
 * the fastest free-flow path. Time, person and vehicle are ignored, e.g. 500 m at 10 m/s gives 50.
 */
package createBus;

import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.population.Person;
import org.matsim.core.router.util.*;
import org.matsim.vehicles.Vehicle;

public class BusRouteDisutility implements TravelDisutility, TravelTime {

	@Override
	public double getLinkTravelTime(Link link, double time, Person person, Vehicle vehicle) {
		return link.getLength() / link.getFreespeed();
	}

	@Override
	public double getLinkTravelDisutility(Link link, double time, Person person, Vehicle vehicle) {
		return getLinkTravelTime(link, time, person, vehicle);
	}
}
