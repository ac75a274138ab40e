// MATSim stand-in: a departure
package org.matsim.pt.transitSchedule.api;

import org.matsim.api.core.v01.Id;
import org.matsim.vehicles.Vehicle;

public class Departure {
	private final Id<Departure> id;
	private final double time;
	private Id<Vehicle> vehicleId;
	public Departure(Id<Departure> id, double time) { this.id = id; this.time = time; }
	public Id<Departure> getId() { return id; }
	public double getDepartureTime() { return time; }
	public Id<Vehicle> getVehicleId() { return vehicleId; }
	public void setVehicleId(Id<Vehicle> vehicleId) { this.vehicleId = vehicleId; }
}
