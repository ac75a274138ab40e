// MATSim stand-in: a vehicle
package org.matsim.vehicles;

import org.matsim.api.core.v01.Id;

public class Vehicle {
	private final Id<Vehicle> id;
	private final VehicleType type;
	public Vehicle(Id<Vehicle> id, VehicleType type) { this.id = id; this.type = type; }
	public Id<Vehicle> getId() { return id; }
	public VehicleType getType() { return type; }
}
