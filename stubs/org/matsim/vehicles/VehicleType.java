// MATSim stand-in: a vehicle type
package org.matsim.vehicles;

import org.matsim.api.core.v01.Id;

public class VehicleType {
	private final Id<VehicleType> id;
	private VehicleCapacity capacity = new VehicleCapacity();
	public VehicleType(Id<VehicleType> id) { this.id = id; }
	public Id<VehicleType> getId() { return id; }
	public VehicleCapacity getCapacity() { return capacity; }
	public void setCapacity(VehicleCapacity capacity) { this.capacity = capacity; }
	/**
	 * These are fixed here with no setters, while MATSim's vehicle type lets them be set.
	 */
	public double getMaximumVelocity() { return Double.POSITIVE_INFINITY; }
	public double getAccessTime() { return 1; }
	public double getEgressTime() { return 1; }
}
