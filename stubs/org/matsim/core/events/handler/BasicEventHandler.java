// MATSim stand-in: a handler of every event
package org.matsim.core.events.handler;

import org.matsim.api.core.v01.events.Event;

public interface BasicEventHandler extends EventHandler {
	void handleEvent(Event event);
}
