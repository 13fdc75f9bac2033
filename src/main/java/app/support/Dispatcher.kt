/*
 * Hands out the sync loop's feed client under two names. Both getters read sync each time, so a
 * replaced client is seen at once.
 */
package app.support

/**
 * The running monitor's parts, handed to the app by BanWatchService: the sync loop and the feed
 * client it runs, which callers reach as session or feedClient.
 */
class Dispatcher internal constructor(internal val sync: BanWatchSync) {
    internal val session: FeedClient get() = sync.feedClient
    internal val feedClient: FeedClient get() = sync.feedClient
}

// The enforcer's name for the sync loop, whose app and alert handler it uses
internal typealias PreBanMonitor = BanWatchSync
