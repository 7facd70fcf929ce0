/*
 * Holds the space and app repositories for one detail sheet. _appList stays null until the sheet
 * assigns it, so readers must check it before collecting.
 */
package app.sync;

import androidx.lifecycle.ViewModel;

import app.lib.CustomAppInfoRepository;

import flow.DataFlow;

import lib.SpaceRepository;

/** One space's detail sheet: the apps stored for the space ({@code _appList}, set by the sheet). */
public final class SpaceDetailViewModel extends ViewModel {
    public final SpaceRepository spaceRepository;
    public final CustomAppInfoRepository repository;
    public DataFlow _appList;

    public SpaceDetailViewModel(SpaceRepository spaceRepository, CustomAppInfoRepository repository) {
        this.spaceRepository = spaceRepository;
        this.repository = repository;
    }
}
