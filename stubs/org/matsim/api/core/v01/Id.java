// MATSim stand-in: a typed id
package org.matsim.api.core.v01;

import java.util.Objects;
import org.matsim.api.core.v01.network.*;
import org.matsim.vehicles.Vehicle;

public final class Id<T> implements Comparable<Id<T>> {
	private final String key;
	private final Class<T> type;
	private Id(String key, Class<T> type) { this.key = key; this.type = type; }
	public static <T> Id<T> create(String key, Class<T> type) { return new Id<>(key, type); }
	public static Id<Node> createNodeId(String key) { return create(key, Node.class); }
	public static Id<Link> createLinkId(String key) { return create(key, Link.class); }
	public static Id<Vehicle> createVehicleId(String key) { return create(key, Vehicle.class); }
	@Override public boolean equals(Object o) { return o instanceof Id<?> i && key.equals(i.key) && type == i.type; }
	@Override public int hashCode() { return Objects.hash(key, type); }
	@Override public int compareTo(Id<T> o) { return key.compareTo(o.key); }
	@Override public String toString() { return key; }
}
