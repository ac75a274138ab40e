// MATSim stand-in: a vehicle
package org.matsim.vehicles;

import org.matsim.api.core.v01.Id;

public record Vehicle(Id<Vehicle> id, VehicleType type) {
	public Id<Vehicle> getId() { return id; }
	public VehicleType getType() { return type; }
}
