/*
 * Adds a spaces alias for the inherited space list.
 */
package spaces;

import java.util.List;

import androidx.lifecycle.LiveData;

import app.lib.CustomAppInfoRepository;
import app.lib.SpaceInfo;

/**
 * The machine screen's view model: sync.SyncViewModel, whose space list the screen reads as
 * spaces. The dependency graph builds it as sync.SpaceListViewModel.
 */
public class SpaceViewModel extends sync.SyncViewModel {
    public final LiveData<List<SpaceInfo>> spaces;

    public SpaceViewModel(CustomAppInfoRepository repository) {
        super(repository);
        // This is the same LiveData instance as packages, not a copy, so observers of either one
        // see identical updates.
        this.spaces = this.packages;
    }
}
