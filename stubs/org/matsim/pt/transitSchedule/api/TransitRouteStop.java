// MATSim stand-in: a stop of a route
package org.matsim.pt.transitSchedule.api;

public class TransitRouteStop {
	private final TransitStopFacility stop;
	private final double arrivalOffset, departureOffset;
	public TransitRouteStop(TransitStopFacility stop, double arrivalOffset, double departureOffset) { this.stop = stop; this.arrivalOffset = arrivalOffset; this.departureOffset = departureOffset; }
	public TransitStopFacility getStopFacility() { return stop; }
	public double getArrivalOffset() { return arrivalOffset; }
	public double getDepartureOffset() { return departureOffset; }
}
