// Stand-in for kotlin-stdlib's internal AbstractPlatformRandom (internal to a served library, out of reach here).
package app.platform;

import java.util.Random;

public abstract class RandomSource {
    public abstract Random random();
}
