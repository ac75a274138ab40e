// MATSim stand-in: vehicles factory
package org.matsim.vehicles;

import org.matsim.api.core.v01.Id;

public class VehiclesFactory {
	public VehicleType createVehicleType(Id<VehicleType> id) { return new VehicleType(id); }
	public VehicleCapacity createVehicleCapacity() { return new VehicleCapacity(); }
	public Vehicle createVehicle(Id<Vehicle> id, VehicleType type) { return new Vehicle(id, type); }
}
