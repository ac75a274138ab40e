// MATSim stand-in: a vehicle capacity
package org.matsim.vehicles;

public class VehicleCapacity {
	private int seats, standingRoom;
	public int getSeats() { return seats; }
	public void setSeats(int seats) { this.seats = seats; }
	public int getStandingRoom() { return standingRoom; }
	public void setStandingRoom(int standingRoom) { this.standingRoom = standingRoom; }
}
