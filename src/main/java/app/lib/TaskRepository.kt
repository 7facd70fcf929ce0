package app.lib

/** Tasks (ad-watch rewards) store used by the account screens; works on task_info_tb. */
class TaskRepository(@JvmField val adWatchDao: AdWatchDao)
