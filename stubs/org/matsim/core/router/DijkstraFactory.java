// MATSim stand-in: a time-dependent Dijkstra; a link entered at time t takes travelTime(link, t)
package org.matsim.core.router;

import java.util.*;
import org.matsim.api.core.v01.network.*;
import org.matsim.core.router.util.*;

public class DijkstraFactory {
	public LeastCostPathCalculator createPathCalculator(Network network, TravelDisutility disutility, TravelTime travelTime) {
		return (from, to, startTime, person, vehicle) -> {
			Map<Node, Double> cost = new HashMap<>(), time = new HashMap<>();
			Map<Node, Link> via = new HashMap<>();
			PriorityQueue<Node> queue = new PriorityQueue<>(Comparator.comparingDouble(cost::get));
			cost.put(from, 0.0);
			time.put(from, startTime);
			queue.add(from);
			while (!queue.isEmpty() && queue.peek() != to) {
				Node n = queue.poll();
				for (Link l : n.getOutLinks().values()) {
					double t = time.get(n), c = cost.get(n) + disutility.getLinkTravelDisutility(l, t, person, vehicle);
					Node next = l.getToNode();
					if (c >= cost.getOrDefault(next, Double.POSITIVE_INFINITY)) continue;
					queue.remove(next);
					cost.put(next, c);
					time.put(next, t + travelTime.getLinkTravelTime(l, t, person, vehicle));
					via.put(next, l);
					queue.add(next);
				}
			}
			if (!cost.containsKey(to)) return null;
			LinkedList<Node> nodes = new LinkedList<>(List.of(to));
			LinkedList<Link> links = new LinkedList<>();
			for (Node n = to; n != from; n = nodes.getFirst()) {
				links.addFirst(via.get(n));
				nodes.addFirst(via.get(n).getFromNode());
			}
			return new LeastCostPathCalculator.Path(nodes, links, time.get(to) - startTime, cost.get(to));
		};
	}
}
