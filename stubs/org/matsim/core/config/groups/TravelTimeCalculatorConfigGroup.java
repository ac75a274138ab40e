// MATSim stand-in: travel time calculator config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class TravelTimeCalculatorConfigGroup extends ConfigGroup {
	public TravelTimeCalculatorConfigGroup() { super("travelTimeCalculator"); }
	public void setTraveltimeBinSize(int size) { set("travelTimeBinSize", size); }
}
