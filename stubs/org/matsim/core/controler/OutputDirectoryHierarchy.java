// MATSim stand-in: output directory settings
package org.matsim.core.controler;

public class OutputDirectoryHierarchy {
	public enum OverwriteFileSetting { deleteDirectoryIfExists }
}
