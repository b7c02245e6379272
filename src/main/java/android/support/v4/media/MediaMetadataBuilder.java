package android.support.v4.media;

import android.os.Bundle;

import androidx.collection.SimpleArrayMap;

import common.Preconditions;

/**
 * Collects metadata values into a {@link Bundle}.
 */
public final class MediaMetadataBuilder {
    public final Bundle bundle;

    /**
     * Creates an empty builder.
     */
    public MediaMetadataBuilder() {
        bundle = new Bundle();
    }

    /**
     * Puts a String value under the given key.
     *
     * @param key the metadata key; a key registered in {@link MediaMetadataCompat} with a type other than text is rejected
     * @param value String value
     */
    public final void putText(String key, String value) {
        // Keys absent from the type table are always accepted. The value is stored as a
        // CharSequence, so a null value is stored under the key as null.
        SimpleArrayMap keyTypes = MediaMetadataCompat.METADATA_KEYS_TYPE;
        if (keyTypes.containsKey(key)
                && ((Integer) keyTypes.get(key)).intValue() != 1) {
            throw new IllegalArgumentException(Preconditions.joinMessage("The ", key, " key cannot be used to put a String"));
        }
        bundle.putCharSequence(key, value);
    }
}
