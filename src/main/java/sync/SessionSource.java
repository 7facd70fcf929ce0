/*
 * Builds a new SessionImpl on each call from the repository's app flow for that space.
 */
package sync;

import app.lib.CustomAppInfoRepository;
import stream.SessionImpl;

/** Opens the app session of one space: the apps of that space as a Room flow. */
public final class SessionSource {
    public final CustomAppInfoRepository repository;

    public SessionSource(CustomAppInfoRepository repository) {
        this.repository = repository;
    }

    public final SessionImpl openSession(int space) {
        // Nothing is cached here, so repeated calls give separate sessions.
        return new SessionImpl(repository.observeAppInfos(space));
    }
}
