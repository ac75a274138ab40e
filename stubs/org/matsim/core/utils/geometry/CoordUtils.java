// MATSim stand-in: coordinate helpers
package org.matsim.core.utils.geometry;

import org.matsim.api.core.v01.Coord;

public class CoordUtils {
	public static double calcEuclideanDistance(Coord a, Coord b) { return Math.hypot(a.getX() - b.getX(), a.getY() - b.getY()); }
}
