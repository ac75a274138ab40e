// MATSim stand-in: an event
package org.matsim.api.core.v01.events;

import java.util.Map;

public record Event(double time, String type, Map<String, String> attributes) {
	public double getTime() { return time; }
	public String getEventType() { return type; }
	/**
	 * Lacks the time and type keys MATSim adds.
	 */
	public Map<String, String> getAttributes() { return attributes; }
}
