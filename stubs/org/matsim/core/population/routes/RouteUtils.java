// MATSim stand-in: route helpers
package org.matsim.core.population.routes;

import java.util.*;
import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.network.*;

public class RouteUtils {
	public static NetworkRoute createNetworkRoute(List<Id<Link>> linkIds, Network net) { return new NetworkRoute(new ArrayList<>(linkIds)); }
}
