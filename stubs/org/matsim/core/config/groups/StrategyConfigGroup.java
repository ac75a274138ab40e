// MATSim stand-in: strategy config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class StrategyConfigGroup extends ConfigGroup {
	public StrategyConfigGroup() { super("strategy"); }
}
