// MATSim stand-in: an activity
package org.matsim.api.core.v01.population;

import org.matsim.api.core.v01.Coord;

public class Activity implements PlanElement {
	private final Coord coord;
	private double endTime;
	/**
	 * Ignores type, which MATSim's Activity keeps.
	 */
	public Activity(String type, Coord coord) { this.coord = coord; }
	public Coord getCoord() { return coord; }
	public double getEndTime() { return endTime; }
	public void setEndTime(double time) { endTime = time; }
}
