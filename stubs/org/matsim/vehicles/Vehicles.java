// MATSim stand-in: vehicle types and vehicles
package org.matsim.vehicles;

import java.util.*;
import org.matsim.api.core.v01.Id;

public class Vehicles {
	private final Map<Id<VehicleType>, VehicleType> types = new LinkedHashMap<>();
	private final Map<Id<Vehicle>, Vehicle> vehicles = new LinkedHashMap<>();
	public VehiclesFactory getFactory() { return new VehiclesFactory(); }
	public void addVehicleType(VehicleType type) { types.put(type.getId(), type); }
	/**
	 * No duplicate or unknown-type check here; MATSim throws for either.
	 */
	public void addVehicle(Vehicle vehicle) { vehicles.put(vehicle.getId(), vehicle); }
	public Map<Id<Vehicle>, Vehicle> getVehicles() { return vehicles; }
}
