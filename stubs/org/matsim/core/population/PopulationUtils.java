// MATSim stand-in: population helpers
package org.matsim.core.population;

import org.matsim.api.core.v01.Coord;
import org.matsim.api.core.v01.population.*;

public class PopulationUtils {
	/**
	 * The person is ignored here; MATSim sets it as the plan's person.
	 */
	public static Plan createPlan(Person person) { return new Plan(); }
	public static Activity createActivityFromCoord(String type, Coord coord) { return new Activity(type, coord); }
	public static Leg createLeg(String mode) { return new Leg(mode); }
}
