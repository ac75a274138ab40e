// MATSim stand-in: a link's travel time
package org.matsim.core.router.util;

import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.population.Person;
import org.matsim.vehicles.Vehicle;

public interface TravelTime {
	double getLinkTravelTime(Link link, double time, Person person, Vehicle vehicle);
}
