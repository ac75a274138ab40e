// MATSim stand-in: a typed id
package org.matsim.api.core.v01;

import org.matsim.api.core.v01.network.*;
import org.matsim.api.core.v01.population.Person;
import org.matsim.vehicles.Vehicle;

public record Id<T>(String key, Class<T> type) implements Comparable<Id<T>> {
	/**
	 * A new Id each call; MATSim caches one per key and type.
	 */
	public static <T> Id<T> create(String key, Class<T> type) { return new Id<>(key, type); }
	public static Id<Node> createNodeId(String key) { return create(key, Node.class); }
	public static Id<Link> createLinkId(String key) { return create(key, Link.class); }
	public static Id<Person> createPersonId(long key) { return create("" + key, Person.class); }
	public static Id<Vehicle> createVehicleId(String key) { return create(key, Vehicle.class); }
	public int compareTo(Id<T> o) { return key.compareTo(o.key); }
	public String toString() { return key; }
}
