/*
 * Keeps the ad-watch state in static volatile fields. applyTask takes the count and claim flag
 * from the period's task. Each earned reward moves rewardUntil one hour past Clock.now(). The
 * checks compare Clock.now() with the stored end times, so a gate closes by itself once its time
 * passes, with no timer. requestWatchStatus only launches CacheForceSyncContinuation on the io
 * scope.
 */
package app.adwatch;

import clock.Clock;

/**
 * The ad-watch and unlock state behind the gates: spaces of 100 and more need an unlock (VIP) or
 * an active trial, or a rewarded ad watched within the last hour; rewarded ads are limited to
 * WATCH_LIMIT per period. Nothing here is opened by a key or setting: only a reward, a VIP expiry
 * from the account or a started trial change it.
 */
public final class WatchAdManager {
    public static final WatchAdManager INSTANCE = new WatchAdManager();
    /**
     * Example: with watchedCount at 7, one more reward is allowed and brings it to 8; from then on
     * onRewardEarned refuses.
     */
    public static final int WATCH_LIMIT = 8;
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000.
     */
    public static final long REWARD_MS = 60 * 60 * 1000L;

    /** true once the watch status was loaded (requestWatchStatus / the cache sync). */
    public static volatile boolean initialized;
    /** rewarded ads watched in the current period (the watch_ads task count). */
    public static volatile int watchedCount;
    /** whether the watch_ads reward of this period was claimed. */
    public static volatile boolean claimed;
    /**
     * Only onRewardEarned writes this end time.
     */
    private static volatile long rewardUntil;
    /** When the unlock and the trial end (ms); nothing in the app grants either, so both gates stay closed. */
    private static volatile long unlockedUntil;
    private static volatile long trialUntil;

    private WatchAdManager() {
    }

    /** A rewarded ad was watched and its reward has not run out. */
    public static boolean isAdWatched() {
        return Clock.now() < rewardUntil;
    }

    public static boolean hasWatchedAny() {
        return isAdWatched();
    }

    public static boolean hasWatchedAd() {
        return isAdWatched();
    }

    public static boolean isUnlocked() {
        return Clock.now() < unlockedUntil;
    }

    public static boolean isTrialActive() {
        return Clock.now() < trialUntil;
    }

    public static boolean isWatchLimitReached() {
        return watchedCount >= WATCH_LIMIT;
    }

    public static boolean isClaimed() {
        return claimed;
    }

    /** Called when a rewarded ad was watched to the end; refused past the limit. */
    public static synchronized boolean onRewardEarned() {
        if (isWatchLimitReached()) {
            return false;
        }
        watchedCount++;
        // Each reward restarts the hour from now rather than adding to what was left: a second ad
        // at minute 50 gives 60 minutes from then, not 70.
        rewardUntil = Clock.now() + REWARD_MS;
        return true;
    }

    /** Syncs the watch_ads task of the period (count and claim) into this state. */
    public static void applyTask(int count, boolean claimedReward) {
        // Overwrites the local count, so rewards counted by onRewardEarned since the last sync are
        // replaced by the task's count.
        watchedCount = count;
        claimed = claimedReward;
        initialized = true;
    }

    /** Loads the signed-in account's watch status off the main thread and reports it (see CacheForceSyncContinuation). */
    public final void requestWatchStatus(W3.l_2 callback) {
        h4.x_2.q(app.install.CoroutineScopes.ioScope(), null, new CacheForceSyncContinuation(callback), 3);
    }
}
