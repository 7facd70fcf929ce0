/*
 * One instance can be handed to every listed fragment and sheet as their injector, since it
 * implements each of their injector interfaces; both references are final and set only by the
 * constructor.
 */
package app;

import components.FragmentLevel;

import generated.GeneratedComponent;

import sheet.FeedbackSheetInjector;
import sheet.SpaceDetailSheetInjector;
import sheet.SystemAppListSheetInjector;

import tasks.DetailFragmentInjector;
import tasks.ListFragmentInjector;
import tasks.OverviewFragmentInjector;

/**
 * Fragment-level component. It keeps the application component and the HomeEntryProvider it was
 * created under, and holds no other state.
 */
public final class FragmentComponent implements FragmentLevel, GeneratedComponent, OverviewFragmentInjector, DetailFragmentInjector, ListFragmentInjector, FeedbackSheetInjector, SpaceDetailSheetInjector, SystemAppListSheetInjector {
    public final AppComponent appComponent;
    public final HomeEntryProvider activityComponent;

    /**
     * Neither argument is checked for null; the constructor keeps both references as passed.
     */
    public FragmentComponent(AppComponent appComponent, HomeEntryProvider activityComponent) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;
    }
}
