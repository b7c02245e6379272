/*
 * Immutable triple of unnamed booleans; their meaning comes only from argument order at
 * construction.
 */
package station;

public final class PlaybackFlags {
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public PlaybackFlags(boolean first, boolean second,boolean third) {
        this.first = first;
        this.second = second;
        this.third=third;
    }
}
