package app.support

/** WorkManager's TaskExecutor under the name ConnectivityMonitor takes it by. */
typealias fp3 = androidx.work.impl.utils.taskexecutor.TaskExecutor
