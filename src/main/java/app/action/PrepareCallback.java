/*
 * Function reference whose invoke behaviour is picked by mode and whose target is the inherited
 * receiver. Mode 0 routes a PrepareActivity package load for a user id either straight to
 * loadPackage or through an interstitial ad first. Modes 1 and 2 hand the package and id to
 * MachineActions.installPackage. Any other mode reports whether the package states hold an
 * installed entry for the id.
 */
package app.action;

import android.content.Context;

import app.adwatch.WatchAdManager;
import app.account.tasks.MachineActions;
import bridge.BridgeHolder;
import bridge.PackageManagerBridge;
import bridgeapi.Bridge;
import clock.Clock;
import locks.SyncLock;
import functions.Function2;
import handlers.MainHandler;
import intrinsics.FunctionReferenceImpl;
import intrinsics.Intrinsics;
import ads.AdsInitializer;
import ads.AdsState;
import ads.ConsentManager;
import app.lib.CustomAppInfoRepository;
import packages.PackageStates;
import randomsource.ProviderHolder;
import runtime.Unit;

import org.mitetro.accounts.box.activity.PrepareActivity;

public final class PrepareCallback extends FunctionReferenceImpl implements Function2 {
    /**
     * Fixed at construction; it also fixes which types the two arguments and the receiver are cast
     * to.
     */
    public final int mode;

    public PrepareCallback(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode) {
        super(arity, receiver, owner, name, signature, flags);
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                String packageName = (String) obj2;
                Intrinsics.checkNotNullParameter("p1", packageName);
                PrepareActivity prepareActivity = (PrepareActivity) receiver;
                int flag = PrepareActivity.FLAG_NONE;
                prepareActivity.getClass();
                WatchAdManager watchAdManager = WatchAdManager.INSTANCE;
                // A watched ad, an ads initializer that is not ready, or consent that cannot
                // request ads each lead straight to loadPackage with no ad.
                if (!WatchAdManager.isAdWatched() && !WatchAdManager.hasWatchedAny() && AdsInitializer.lock.current().ready) {
                    SyncLock consentLock = ConsentManager.lock;
                    Context applicationContext = prepareActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue("getApplicationContext(...)", applicationContext);
                    if (consentLock.check(applicationContext).consentInfo.canRequestAds()) {
                        // Load without an ad only when the bridge query succeeds and the random roll allows it
                        boolean loadDirectly = false;
                        try {
                            Bridge bridge = BridgeHolder.INSTANCE;
                            if ((Boolean) PackageManagerBridge.get().query(16, intValue, packageName)) {
                                randomsource.SharedRandom holder = ProviderHolder.helper;
                                holder.getClass();
                                // Only a roll of 8 or more skips the ad; a false or throwing
                                // bridge query never skips it.
                                if (ProviderHolder.provider.impl().nextInt(10) >= 8) {
                                    loadDirectly = true;
                                }
                            }
                        } catch (Exception unused) {
                            loadDirectly = false;
                        }
                        if (loadDirectly) {
                            prepareActivity.loadPackage(packageName, intValue);
                        } else if (AdsState.isReady() && Clock.now() - AdsState.lastShownTime > 30 * 1000L) {
                            AdsState.showInterstitial(new PrepareResultListener(prepareActivity, intValue, packageName));
                        } else {
                            prepareActivity.loadPackage(packageName, intValue);
                        }
                        // This delayed runnable is posted on every path through the consent
                        // branch, including direct loads, but not on the two outer fallback paths.
                        MainHandler.handler.postDelayed(new PrepareFinishRunnable(), 3000L);
                    } else {
                        prepareActivity.loadPackage(packageName, intValue);
                    }
                } else {
                    prepareActivity.loadPackage(packageName, intValue);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue2 = ((Number) obj).intValue();
                String p13 = (String) obj2;
                Intrinsics.checkNotNullParameter("p1", p13);
                ((MachineActions) receiver).installPackage(p13, intValue2);
                return Unit.INSTANCE;
            }
            // Modes 1 and 2 behave the same.
            case 2: {
                int intValue3 = ((Number) obj).intValue();
                String p14 = (String) obj2;
                Intrinsics.checkNotNullParameter("p1", p14);
                ((MachineActions) receiver).installPackage(p14, intValue3);
                return Unit.INSTANCE;
            }
            default: {
                PackageStates p02 = (PackageStates) obj;
                int intValue4 = ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter("p0", p02);
                CustomAppInfoRepository observer = (CustomAppInfoRepository) receiver;
                observer.getClass();
                // A user id missing from the states gives false without calling get; the result is
                // both stored in observed and returned as a Boolean.
                boolean installed = p02.contains(intValue4) && p02.get(intValue4).isInstalled();
                observer.observed = installed;
                return Boolean.valueOf(installed);
            }
        }
    }
}
