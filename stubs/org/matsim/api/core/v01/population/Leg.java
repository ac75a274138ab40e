// MATSim stand-in: a leg
package org.matsim.api.core.v01.population;

public class Leg implements PlanElement {
	private final String mode;
	public Leg(String mode) { this.mode = mode; }
	public String getMode() { return mode; }
}
