/*
 * Filters a stack trace in one of two ways. In mode 0, filter keeps each frame's latest index.
 * When a frame comes back, it checks that the whole run since its last index repeats right after
 * it, and copies such a run only while the consecutive count is below maxDepth. In mode 1, a trace
 * longer than maxDepth keeps its head and tail. Of the ModuleLoader methods, the local one returns
 * 0 and the remote one returns maxDepth.
 */
package app.support;

import android.content.Context;

import java.util.HashMap;

import trace.StackTraceFilter;

/**
 * Filter that shortens a stack trace, either by collapsing repeated frame sequences or by trimming its middle.
 */
public final class StackTraceCollapser implements StackTraceFilter, ModuleLoader {
    public final int mode;
    public final int maxDepth;

    /**
     * StackTraceCollapser filter constructor.
     *
     * @param maxDepth maximum number of repetitions of a frame sequence to keep.
     */
    public StackTraceCollapser(int maxDepth) {
        this.mode = 0;

        this.maxDepth = maxDepth;
    }

    /**
     * Mode 1 picks head-and-tail trimming; any other value collapses cycles.
     */
    public StackTraceCollapser(int maxDepth, int mode) {
        this.mode = mode;
        this.maxDepth = maxDepth;
    }

    @Override
    public final StackTraceElement[] filter(StackTraceElement[] frames) {
        // Example with maxDepth 2 and frames A B A B A B C. A and B are kept. At index 2, A recurs
        // with cycle 2 and A B matches, so the second A B is copied and the count becomes 2. At
        // index 4 the cycle matches again but the count is not below 2, so it is skipped. C is
        // kept, giving A B A B C.
        if (this.mode != 1) {
            HashMap lastSeen = new HashMap();
            StackTraceElement[] buffer = new StackTraceElement[frames.length];
            int repeatCount = 1;
            int size = 0;
            for (int index = 0; index < frames.length; index++) {
                StackTraceElement frame = frames[index];
                Integer previous = (Integer) lastSeen.get(frame);
                boolean repeated = false;
                if (previous != null) {
                    int previousIndex = previous;
                    int cycleLength = index - previousIndex;
                    // The whole repeat must fit in the array. For example, a frame that comes back
                    // too near the end for a full cycle is kept as an ordinary frame.
                    if (index + cycleLength <= frames.length) {
                        boolean matches = true;
                        int offset = 0;
                        while (true) {
                            if (offset >= cycleLength) {
                                break;
                            } else if (!frames[previousIndex + offset].equals(frames[index + offset])) {
                                matches = false;
                                break;
                            } else {
                                offset++;
                            }
                        }
                        if (matches) {
                            repeated = true;
                        }
                    }
                }
                int nextIndex = index;
                if (!repeated) {
                    buffer[size] = frames[index];
                    size++;
                    // Any frame that does not repeat sets the count back to 1, so the maxDepth
                    // limit applies to each unbroken run of repeats.
                    repeatCount = 1;
                } else {
                    int firstIndex = ((Integer) lastSeen.get(frame)).intValue();
                    int cycle = index - firstIndex;
                    if (repeatCount < this.maxDepth) {
                        System.arraycopy(frames, index, buffer, size, cycle);
                        size += cycle;
                        repeatCount++;
                    }
                    // This moves the index to the cycle's last frame, so the loop's increment
                    // lands on the frame right after it, whether the cycle was copied or dropped.
                    nextIndex += cycle - 1;
                }
                // The newest index is stored, so the next cycle length is measured between
                // adjacent copies rather than from the first one.
                lastSeen.put(frame, Integer.valueOf(index));
                // skip the rest of the repeated sequence
                index = nextIndex;
            }
            StackTraceElement[] collapsed = new StackTraceElement[size];
            System.arraycopy(buffer, 0, collapsed, 0, size);
            // When nothing was removed, the original array is returned instead of the copy.
            if (size >= frames.length) {
                return frames;
            }
            return collapsed;
        } else if (frames.length <= this.maxDepth) {
            return frames;
        } else {
            // Example: maxDepth 5 on 10 frames keeps frames 0–2 and 8–9. With an odd maxDepth, the
            // head gets the extra frame.
            int tailLength = this.maxDepth / 2;
            int headLength = this.maxDepth - tailLength;
            StackTraceElement[] trimmed = new StackTraceElement[this.maxDepth];
            System.arraycopy(frames, 0, trimmed, 0, headLength);
            System.arraycopy(frames, frames.length - tailLength, trimmed, headLength, tailLength);
            return trimmed;
        }
    }

    @Override
    public final int getLocalVersion(Context context, String name, boolean preferLocal) {
        return 0;
    }

    /**
     * Returns maxDepth as the remote value, while the local one is always 0.
     */
    @Override
    public final int getRemoteVersion(Context context, String name) {
        return this.maxDepth;
    }
}
