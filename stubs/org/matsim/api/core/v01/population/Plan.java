// MATSim stand-in: a plan
package org.matsim.api.core.v01.population;

import java.util.*;

public class Plan {
	private final List<PlanElement> elements = new ArrayList<>();
	public void addActivity(Activity act) { elements.add(act); }
	public void addLeg(Leg leg) { elements.add(leg); }
	public List<PlanElement> getPlanElements() { return elements; }
}
