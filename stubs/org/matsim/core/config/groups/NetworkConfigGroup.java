// MATSim stand-in: network config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class NetworkConfigGroup extends ConfigGroup {
	public NetworkConfigGroup() { super("network"); }
	public String getInputFile() { return getValue("inputNetworkFile"); }
}
