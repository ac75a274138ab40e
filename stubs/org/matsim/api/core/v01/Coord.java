// MATSim stand-in: a point
package org.matsim.api.core.v01;

public record Coord(double x, double y) {
	public double getX() { return x; }
	public double getY() { return y; }
}
