// MATSim stand-in: a vehicle type
package org.matsim.vehicles;

import org.matsim.api.core.v01.Id;

public class VehicleType {
	private final Id<VehicleType> id;
	private VehicleCapacity capacity = new VehicleCapacity();
	private double length, width, maximumVelocity = Double.POSITIVE_INFINITY, accessTime = 1, egressTime = 1, pcuEquivalents = 1;
	private String description;
	public VehicleType(Id<VehicleType> id) { this.id = id; }
	public Id<VehicleType> getId() { return id; }
	public VehicleCapacity getCapacity() { return capacity; }
	public void setCapacity(VehicleCapacity capacity) { this.capacity = capacity; }
	public double getLength() { return length; }
	public void setLength(double length) { this.length = length; }
	public double getWidth() { return width; }
	public void setWidth(double width) { this.width = width; }
	public double getMaximumVelocity() { return maximumVelocity; }
	public void setMaximumVelocity(double velocity) { maximumVelocity = velocity; }
	public double getAccessTime() { return accessTime; }
	public void setAccessTime(double time) { accessTime = time; }
	public double getEgressTime() { return egressTime; }
	public void setEgressTime(double time) { egressTime = time; }
	public double getPcuEquivalents() { return pcuEquivalents; }
	public void setPcuEquivalents(double pcu) { pcuEquivalents = pcu; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
}
