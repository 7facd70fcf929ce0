package platformrandom;

import java.util.concurrent.ThreadLocalRandom;

import randomsource.RandomSource;

/** The platform's thread-local Random (Android 14 and later). */
public final class PlatformRandomSource extends RandomSource {
    @Override
    public java.util.Random impl() {
        return ThreadLocalRandom.current();
    }
}
