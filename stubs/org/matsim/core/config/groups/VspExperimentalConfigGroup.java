// MATSim stand-in: experimental config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class VspExperimentalConfigGroup extends ConfigGroup {
	public VspExperimentalConfigGroup() { super("vspExperimental"); }
	/**
	 * Fixed true here, whatever the config says.
	 */
	public boolean isUsingOpportunityCostOfTimeForLocationChoice() { return true; }
}
