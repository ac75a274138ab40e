// MATSim stand-in: a person; the selected plan is the first
package org.matsim.api.core.v01.population;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class Person {
	private final Id<Person> id;
	private final List<Plan> plans = new ArrayList<>();
	public Person(Id<Person> id) { this.id = id; }
	public Id<Person> getId() { return id; }
	public void addPlan(Plan plan) { plans.add(plan); }
	public Plan getSelectedPlan() { return plans.get(0); }
}
