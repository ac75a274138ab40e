/*
 * Builds a bus route that holds only stop ids and names, taken in order from a stop sequence
 * container. A stop is left out when the extractor says to ignore it given the stop before it.
 * Sub-route and transit route creation return null here.
 */
package createBus;

import java.util.List;
import java.util.Map;

import org.matsim.api.core.v01.Id;
import org.matsim.api.core.v01.Scenario;
import org.matsim.core.utils.collections.Tuple;
import org.matsim.pt.transitSchedule.api.TransitRoute;
import org.matsim.vehicles.Vehicle;

// just for demo
public class DemoBusRoute extends BusRoute {
	
	public DemoBusRoute(String operator, String routeName, BusDataExtractor.RouteSeqContainer rsc) {
		super(operator, routeName);
		BusStop prevStop = null;
		for (Tuple<String, String> idAndName : rsc.getStopIDandNameList()) {
			// Only the id and name are filled, so the other stop fields stay null;
			// Integer.parseInt below requires each id to be a numeric string.
			BusStop currStop = new BusStop(null, idAndName.getFirst(), idAndName.getSecond(), null, null);
			// skip the stop when it is to be ignored given the previous stop
			if (!BusDataExtractor.ignoreTheStop(prevStop, Integer.parseInt(idAndName.getFirst())))
				this.busStops.add(new Tuple<>(currStop.getStopId(), currStop));
			// Updated even when the stop was skipped, so the ignore check compares against the
			// last stop read, not the last one kept.
			prevStop = currStop;
		}
	}

	
	@Override
	public BusRoute getSubRoute(int fromStopSequence, int toStopSequence) {
		return null;
	}

	@Override
	public TransitRoute createRouteFromMap(Scenario scenario,
			Id<TransitRoute> transitRouteId, List<Id<Vehicle>> vehicleIDs,
			int startVehicleIndex, Map<Integer, Integer> departures) {
		return null;
	}

	

}
