// MATSim stand-in: warm pollutants
package org.matsim.contrib.emissions.types;

public enum WarmPollutant { CO, CO2_TOTAL, HC, NOX, PM }
