// MATSim stand-in: scoring config with MATSim's default utilities
package org.matsim.core.config.groups;

import java.util.*;
import org.matsim.core.config.ConfigGroup;

public class PlanCalcScoreConfigGroup extends ConfigGroup {
	private final Map<String, ActivityParams> activityParams = new HashMap<>();
	public PlanCalcScoreConfigGroup() { super("planCalcScore"); }
	public void addActivityParams(ActivityParams params) { activityParams.put(params.getName(), params); }
	/**
	 * These getters return fixed values whatever the config sets, while MATSim returns the
	 * configured values.
	 */
	public double getMarginalUtilityOfMoney() { return 1; }
	public double getPerforming_utils_hr() { return 6; }
	public double getTravelingPt_utils_hr() { return -6; }
	public double getTravelingWalk_utils_hr() { return -6; }
	public double getMarginalUtlOfWaitingPt_utils_hr() { return -6; }
	public double getUtilityOfLineSwitch() { return -1; }

	public static class ActivityParams extends ConfigGroup {
		public ActivityParams(String type) { super(type); }
		public void setTypicalDuration(double seconds) { set("typicalDuration", seconds); }
	}
}
