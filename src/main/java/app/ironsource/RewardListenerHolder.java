package app.ironsource;

/**
 * What IronSourceManager.rewardListener holds: the ad manager's reference (app.ads2.OuterRef).
 */
public interface RewardListenerHolder {
}
