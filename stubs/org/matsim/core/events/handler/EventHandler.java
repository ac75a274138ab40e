// MATSim stand-in: an event handler
package org.matsim.core.events.handler;

public interface EventHandler {}
