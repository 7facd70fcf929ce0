package app.account.tasks

import app.lib.SpaceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilteredPackageSync(
    private val items: List<SpaceInfo>,
    private val callback: SpaceListAdapter,
    private val output: MutableList<SpaceInfo>
) {
    /**
     * Keeps non-hidden items with a positive app count, queried per item on IO. Matches are
     * appended to output, which is not cleared first.
     */
    suspend fun run() {
        for (item in items) {
            if (!item.hidden) {
                val repository = callback.viewModel.appInfoRepository
                val count = withContext(Dispatchers.IO) {
                    repository.appInfoCount(item.id)
                }
                if (count > 0) output.add(item)
            }
        }
        callback.submitList(output)
    }
}
