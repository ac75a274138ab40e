// MATSim stand-in: a point
package org.matsim.api.core.v01;

public class Coord {
	private final double x, y;
	public Coord(double x, double y) { this.x = x; this.y = y; }
	public double getX() { return x; }
	public double getY() { return y; }
}
