/*
 * One stop of a route, given by its facility id, the route, and its position in route.getStops().
 */
package alriDex;

import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.*;

public record TransitStop(Id<TransitStopFacility> stopId, TransitRoute route, int index) {}
