// MATSim stand-in: the config modules
package org.matsim.core.config;

import java.util.*;
import org.matsim.core.config.groups.*;

public class Config {
	private final Map<String, ConfigGroup> modules = new HashMap<>();
	public Config() { for (ConfigGroup g : List.of(new NetworkConfigGroup(), new TransitConfigGroup())) modules.put(g.getName(), g); }
	public ConfigGroup getModule(String name) { return modules.computeIfAbsent(name, ConfigGroup::new); }
	public NetworkConfigGroup network() { return (NetworkConfigGroup) modules.get("network"); }
	public TransitConfigGroup transit() { return (TransitConfigGroup) modules.get("transit"); }
}
