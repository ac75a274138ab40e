// MATSim stand-in: an activity or leg
package org.matsim.api.core.v01.population;

public interface PlanElement {}
