/*
 * Immutable playback snapshot: a timestamp, the SourceData, three flags, volume and level doubles,
 * and an int mode. Object fields keep the references passed in.
 */
package station;

import data.SourceData;

public final class PlaybackState {
    public final long timestamp;
    public final SourceData source;
    public final PlaybackFlags flags;
    public final double volume;
    public final double level;
    public final int mode;

    public PlaybackState(long timestamp, SourceData source, PlaybackFlags flags, double volume, double level, int mode) {
        this.timestamp = timestamp;
        this.source = source;
        this.flags = flags;
        this.volume = volume;
        this.level = level;
        this.mode = mode;
    }
}
