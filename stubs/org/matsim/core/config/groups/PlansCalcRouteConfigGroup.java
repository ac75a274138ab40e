// MATSim stand-in: routing config with MATSim's defaults
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class PlansCalcRouteConfigGroup extends ConfigGroup {
	public PlansCalcRouteConfigGroup() { super("planscalcroute"); }
	public double getBeelineDistanceFactor() { return 1.3; }
	public double getWalkSpeed() { return 3 / 3.6; }
}
