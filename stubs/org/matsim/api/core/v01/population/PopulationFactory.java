// MATSim stand-in: population factory
package org.matsim.api.core.v01.population;

import org.matsim.api.core.v01.Id;

public class PopulationFactory {
	public Person createPerson(Id<Person> id) { return new Person(id); }
}
