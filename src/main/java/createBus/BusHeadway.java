/*
 * Turns CSV headway tables into numbered departure times per route. Each row after the header
 * holds a route number, a start and an end as HH:MM, and a headway in minutes. Times from start up
 * to but not including end are stored under keys 0, 1, 2, … that carry on across rows and calls
 * for the same route.
 */
package createBus;

import java.io.IOException;
import java.nio.file.*;
import java.util.*;

import org.matsim.api.core.v01.Id;
import org.matsim.pt.transitSchedule.api.TransitRoute;

public class BusHeadway {
	private final String mode;
	private final DepartureList departures = new DepartureList();

	public BusHeadway(String mode) {
		this.mode = mode;
	}

	public void makeBusDepartures(String direction, String file) throws IOException {
		List<String> lines = Files.readAllLines(Paths.get(file));
		int count = 0;
		for (String line : lines.subList(1, lines.size())) {
			String[] row = line.split(",");
			// Route "1" keeps the bare direction name, while direction "north" with route 2 gives
			// "north 2".
			Map<Integer, Integer> route = departures.routes.computeIfAbsent(Id.create(row[0].equals("1") ? direction : direction + " " + row[0], TransitRoute.class), k -> new TreeMap<>());
			// For example, 07:00 to 08:00 every 15 min gives 25200, 26100, 27000 and 27900. A
			// headway of 0 never ends the loop.
			for (int time = seconds(row[1]); time < seconds(row[2]); time += Integer.parseInt(row[3]) * 60, count++)
				route.put(route.size(), time);
		}
		System.out.println("made " + count + " " + mode + " departures from " + file);
	}

	private static int seconds(String time) {
		String[] hm = time.split(":");
		// Any seconds field is ignored, so "07:30" gives 27000.
		return Integer.parseInt(hm[0]) * 3600 + Integer.parseInt(hm[1]) * 60;
	}

	public DepartureList getDepartures() {
		return departures;
	}

	public static class DepartureList {
		private final Map<Id<TransitRoute>, Map<Integer, Integer>> routes = new LinkedHashMap<>();

		public List<Id<TransitRoute>> getUniqueRoutes() {
			return new ArrayList<>(routes.keySet());
		}

		public Map<Integer, Integer> getDepartures(Id<TransitRoute> routeId) {
			return routes.get(routeId);
		}
	}
}
