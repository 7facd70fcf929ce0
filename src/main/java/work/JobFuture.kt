package work

import androidx.work.ForegroundInfo
import androidx.work.impl.utils.futures.SettableFuture

/** The future a worker's foreground info is delivered through. */
class JobFuture(val future: SettableFuture<ForegroundInfo> = SettableFuture.create())
