// MATSim stand-in: hands events to the handlers
package org.matsim.core.api.experimental.events;

import java.util.*;
import org.matsim.api.core.v01.events.Event;
import org.matsim.core.events.handler.*;

public class EventsManager {
	private final List<EventHandler> handlers = new ArrayList<>();
	public void addHandler(EventHandler handler) { handlers.add(handler); }
	/**
	 * Feeds BasicEventHandlers only, not MATSim's typed handlers.
	 */
	public void processEvent(Event event) { for (EventHandler h : handlers) if (h instanceof BasicEventHandler b) b.handleEvent(event); }
}
