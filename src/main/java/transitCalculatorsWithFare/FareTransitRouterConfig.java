/*
 * Converts the scoring, routing and transit-router config groups into the per-second utilities and
 * speeds the fare router uses. Hourly utilities are divided by 3600, after subtracting the
 * performing utility when opportunity cost of time is enabled. Only the walk utility can change
 * after construction.
 */
package transitCalculatorsWithFare;

import org.matsim.core.config.groups.*;

public class FareTransitRouterConfig {
	public final double marginalUtilityOfTravelTimePt_utl_s, marginalUtilityOfWaitingPt_utl_s, marginalUtilityOfMoney, utilityOfLineSwitch_utl;
	public final double beelineWalkSpeed, additionalTransferTime;
	private final double beelineWalkConnectionDistance;
	/**
	 * This field is not final because of the setter, and a change reaches every router and cost
	 * object that holds this config.
	 */
	private double marginalUtilityOfTravelTimeWalk_utl_s;

	public FareTransitRouterConfig(PlanCalcScoreConfigGroup pcsConfig, PlansCalcRouteConfigGroup pcrConfig, TransitRouterConfigGroup trConfig, VspExperimentalConfigGroup vspConfig) {
		// With performing 6 and travelingPt −6 per hour, the pt time utility is (−6 − 6) / 3600 ≈
		// −0.00333 per second. Without the option it is −6 / 3600.
		double performing = vspConfig.isUsingOpportunityCostOfTimeForLocationChoice() ? pcsConfig.getPerforming_utils_hr() : 0;
		marginalUtilityOfTravelTimePt_utl_s = (pcsConfig.getTravelingPt_utils_hr() - performing) / 3600;
		marginalUtilityOfTravelTimeWalk_utl_s = (pcsConfig.getTravelingWalk_utils_hr() - performing) / 3600;
		marginalUtilityOfWaitingPt_utl_s = (pcsConfig.getMarginalUtlOfWaitingPt_utils_hr() - performing) / 3600;
		marginalUtilityOfMoney = pcsConfig.getMarginalUtilityOfMoney();
		utilityOfLineSwitch_utl = pcsConfig.getUtilityOfLineSwitch();
		// Beeline speed is walk speed over the beeline factor, so 1.3 m/s with a factor of 1.3
		// gives 1.0 m/s.
		beelineWalkSpeed = pcrConfig.getWalkSpeed() / pcrConfig.getBeelineDistanceFactor();
		beelineWalkConnectionDistance = trConfig.getMaxBeelineWalkConnectionDistance();
		additionalTransferTime = trConfig.getAdditionalTransferTime();
	}

	public double getBeelineWalkConnectionDistance() { return beelineWalkConnectionDistance; }
	public double getMarginalUtilityOfTravelTimeWalk_utl_s() { return marginalUtilityOfTravelTimeWalk_utl_s; }
	public void setMarginalUtilityOfTravelTimeWalk_utl_s(double utility) { marginalUtilityOfTravelTimeWalk_utl_s = utility; }
}
