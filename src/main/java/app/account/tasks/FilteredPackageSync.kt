/*
 * Builds the visible space list: for each space not marked hidden it counts that space's apps on
 * the IO dispatcher and keeps only spaces with at least one app. It then submits the output list
 * to the adapter.
 */
package app.account.tasks

import app.lib.SpaceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class FilteredPackageSync(
    private val items: List<SpaceInfo>,
    private val callback: SpaceListAdapter,
    private val output: MutableList<SpaceInfo>
) : suspend (CoroutineScope) -> Unit {

    constructor(items: List<SpaceInfo>, callback: SpaceListAdapter, output: MutableList<SpaceInfo>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(items, callback, output)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        for (item in items) {
            if (!item.hide) {
                val repository = callback.viewModel.appInfoRepository
                val count = withContext(Dispatchers.IO) {
                    repository.appInfoCount(item.space)
                }
                // Appends to the caller's list without clearing it, so entries already there stay
                // ahead of these.
                if (count > 0) output.add(item)
            }
        }
        @Suppress("UNCHECKED_CAST")
        callback.submitList(output as List<Any>)
    }
}
