// MATSim stand-in: qsim config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;

public class QSimConfigGroup extends ConfigGroup {
	public QSimConfigGroup() { super("qsim"); }
	public void setStartTime(double time) { set("startTime", time); }
	public void setEndTime(double time) { set("endTime", time); }
}
