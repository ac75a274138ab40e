// MATSim stand-in: a link's travel disutility
package org.matsim.core.router.util;

import org.matsim.api.core.v01.network.Link;
import org.matsim.api.core.v01.population.Person;
import org.matsim.vehicles.Vehicle;

public interface TravelDisutility {
	double getLinkTravelDisutility(Link link, double time, Person person, Vehicle vehicle);
}
