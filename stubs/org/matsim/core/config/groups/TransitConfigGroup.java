// MATSim stand-in: transit config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class TransitConfigGroup extends ConfigGroup {
	public TransitConfigGroup() { super("transit"); }
	public void setUseTransit(boolean use) { set("useTransit", use); }
	public String getTransitScheduleFile() { return getValue("transitScheduleFile"); }
}
