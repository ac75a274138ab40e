// MATSim stand-in: a stop of a route
package org.matsim.pt.transitSchedule.api;

public record TransitRouteStop(TransitStopFacility stop, double arrivalOffset, double departureOffset) {
	public TransitStopFacility getStopFacility() { return stop; }
	public double getArrivalOffset() { return arrivalOffset; }
	public double getDepartureOffset() { return departureOffset; }
}
