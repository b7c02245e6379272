// Stand-in for kotlin-stdlib's internal AbstractPlatformRandom (not served here).
package app.platform;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random random();
}
