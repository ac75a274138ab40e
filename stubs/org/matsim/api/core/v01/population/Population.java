// MATSim stand-in: the persons
package org.matsim.api.core.v01.population;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class Population {
	private final Map<Id<Person>, Person> persons = new LinkedHashMap<>();
	public PopulationFactory getFactory() { return new PopulationFactory(); }
	/**
	 * A duplicate id replaces the person here; MATSim throws.
	 */
	public void addPerson(Person person) { persons.put(person.getId(), person); }
	public Map<Id<Person>, Person> getPersons() { return persons; }
}
