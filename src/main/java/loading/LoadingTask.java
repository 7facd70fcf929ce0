package loading;

/** The home screen's guide overlay handle (see timing.Timer). */
public interface LoadingTask extends timing.Timer {
}
