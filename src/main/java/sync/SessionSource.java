package sync;

import app.lib.CustomAppInfoRepository;
import stream.SessionImpl;

/** Opens the app session of one space: the apps of that space as a Room flow. */
public final class SessionSource {
    public final CustomAppInfoRepository observer;

    public SessionSource(CustomAppInfoRepository observer) {
        this.observer = observer;
    }

    public final SessionImpl openSession(int space) {
        return new SessionImpl(observer.observeAppInfos(space));
    }
}
