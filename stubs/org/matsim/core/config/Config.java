// MATSim stand-in: the config modules
package org.matsim.core.config;

import java.util.*;
import org.matsim.core.config.groups.*;

public class Config {
	private final Map<String, ConfigGroup> modules = new HashMap<>();
	public Config() {
		for (ConfigGroup g : List.of(new NetworkConfigGroup(), new TransitConfigGroup(), new ControlerConfigGroup(), new QSimConfigGroup(), new StrategyConfigGroup(),
				new TravelTimeCalculatorConfigGroup(), new PlanCalcScoreConfigGroup(), new PlansCalcRouteConfigGroup(), new TransitRouterConfigGroup(), new VspExperimentalConfigGroup()))
			modules.put(g.getName(), g);
	}
	@SuppressWarnings("unchecked") private <T> T group(String name) { return (T) modules.get(name); }
	/**
	 * An unknown name makes and keeps a new empty group, where MATSim's Config returns null.
	 */
	public ConfigGroup getModule(String name) { return modules.computeIfAbsent(name, ConfigGroup::new); }
	public NetworkConfigGroup network() { return group("network"); }
	public TransitConfigGroup transit() { return group("transit"); }
	public ControlerConfigGroup controler() { return group("controler"); }
	public QSimConfigGroup qsim() { return group("qsim"); }
	public StrategyConfigGroup strategy() { return group("strategy"); }
	public TravelTimeCalculatorConfigGroup travelTimeCalculator() { return group("travelTimeCalculator"); }
	public PlanCalcScoreConfigGroup planCalcScore() { return group("planCalcScore"); }
	public PlansCalcRouteConfigGroup plansCalcRoute() { return group("planscalcroute"); }
	public TransitRouterConfigGroup transitRouter() { return group("transitRouter"); }
	public VspExperimentalConfigGroup vspExperimental() { return group("vspExperimental"); }
}
