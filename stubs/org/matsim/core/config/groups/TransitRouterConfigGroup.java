// MATSim stand-in: transit router config with MATSim's defaults
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class TransitRouterConfigGroup extends ConfigGroup {
	public TransitRouterConfigGroup() { super("transitRouter"); }
	public double getMaxBeelineWalkConnectionDistance() { return 100; }
	public double getAdditionalTransferTime() { return 0; }
}
