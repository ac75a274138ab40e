// MATSim stand-in: a transit schedule
package org.matsim.pt.transitSchedule.api;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class TransitSchedule {
	private final Map<Id<TransitStopFacility>, TransitStopFacility> facilities = new LinkedHashMap<>();
	private final Map<Id<TransitLine>, TransitLine> lines = new LinkedHashMap<>();
	public TransitScheduleFactory getFactory() { return new TransitScheduleFactory(); }
	/**
	 * Duplicate ids replace here and in addTransitLine; MATSim throws for both.
	 */
	public void addStopFacility(TransitStopFacility stop) { facilities.put(stop.getId(), stop); }
	public Map<Id<TransitStopFacility>, TransitStopFacility> getFacilities() { return facilities; }
	public void addTransitLine(TransitLine line) { lines.put(line.getId(), line); }
	public Map<Id<TransitLine>, TransitLine> getTransitLines() { return lines; }
}
