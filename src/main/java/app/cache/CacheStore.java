package app.cache;

/** The cache GuardedRequest holds (no members are used). */
public final class CacheStore {
}
