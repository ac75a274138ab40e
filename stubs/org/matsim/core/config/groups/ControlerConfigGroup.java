// MATSim stand-in: controler config
package org.matsim.core.config.groups;

import org.matsim.core.config.ConfigGroup;
import org.matsim.core.controler.OutputDirectoryHierarchy.OverwriteFileSetting;

public class ControlerConfigGroup extends ConfigGroup {
	public ControlerConfigGroup() { super("controler"); set("lastIteration", 1000); }
	public void setOutputDirectory(String dir) { set("outputDirectory", dir); }
	public void setOverwriteFileSetting(OverwriteFileSetting setting) { set("overwriteFiles", setting); }
	/**
	 * Always 0 in this stub; MATSim returns the configured first iteration.
	 */
	public int getFirstIteration() { return 0; }
	public int getLastIteration() { return Integer.parseInt(getValue("lastIteration")); }
	public void setLastIteration(int iteration) { set("lastIteration", iteration); }
}
