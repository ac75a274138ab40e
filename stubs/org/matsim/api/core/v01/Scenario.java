// MATSim stand-in: a scenario
package org.matsim.api.core.v01;

import org.matsim.api.core.v01.network.Network;
import org.matsim.api.core.v01.population.Population;
import org.matsim.core.config.Config;
import org.matsim.pt.transitSchedule.api.TransitSchedule;
import org.matsim.vehicles.Vehicles;

/**
 * MATSim's Scenario is an interface made through ScenarioUtils, and here it is a plain class.
 */
public class Scenario {
	private final Config config;
	private final Network network = new Network();
	private final Population population = new Population();
	private final TransitSchedule schedule = new TransitSchedule();
	private final Vehicles vehicles = new Vehicles();
	public Scenario(Config config) { this.config = config; }
	public Config getConfig() { return config; }
	public Network getNetwork() { return network; }
	public Population getPopulation() { return population; }
	public TransitSchedule getTransitSchedule() { return schedule; }
	public Vehicles getTransitVehicles() { return vehicles; }
}
