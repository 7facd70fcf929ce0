/*
 * Delegates loading and saving a user to coroutine tasks run on the io dispatcher; the tasks
 * receive this instance and through it the local DAO and the Retrofit client.
 */
package app.lib;

import async.CoroutineLauncher;
import async.DispatcherSet;
import coroutines.Resumption;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.mitetro.accounts.network.retrofit.RetrofitClient;
import runtime.Intrinsics;

public final class UserRepository extends UserStore {
    public final AttributeResources localSource;
    public final RetrofitClient dataSource;

    /**
     * Only dataSource is null-checked; localSource is stored as given.
     */
    public UserRepository(AttributeResources attributeResources, RetrofitClient retrofitClient) {
        Intrinsics.checkParameter("dataSource", retrofitClient);
        this.localSource = attributeResources;
        this.dataSource = retrofitClient;
    }

    public final Object loadUserByLoginType(int loginType, Resumption continuation) {
        return CoroutineLauncher.runOn(DispatcherSet.io, new LoadUserTask(this, loginType, (Resumption) null), continuation);
    }

    public final Object saveUser(UserProfile userProfile, Resumption continuation) {
        Object result = CoroutineLauncher.runOn(DispatcherSet.io, new SaveTask(this, userProfile, (Resumption) null), continuation);
        // Passes the suspension marker through unchanged and otherwise reports Unit, discarding
        // the task's own result.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
