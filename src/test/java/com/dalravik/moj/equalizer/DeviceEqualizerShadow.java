/*
 * Answers Robolectric's Equalizer shadow with a fixed device: a five-band range of -1500..1500 mB,
 * five centre frequencies, band levels of zero and two named presets. A static map is filled once
 * at class load; its keys are the parameter id, plus a band or preset index where one applies, and
 * its values are the reply bytes. getDefaultParameter looks up the incoming parameter buffer in
 * that map, returns a duplicate of the stored reply, and falls back to ShadowEqualizer for
 * anything the map lacks.
 */
package com.dalravik.moj.equalizer;

import android.media.audiofx.Equalizer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEqualizer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

/** A device's five-band equalizer: levels -1500..1500 mB, the usual centre frequencies, two presets. */
@Implements(Equalizer.class)
public class DeviceEqualizerShadow extends ShadowEqualizer {
    /**
     * ByteBuffer equality and hash cover only the bytes between position and limit, so every key
     * is rewound before it is stored or looked up.
     */
    private static final Map<ByteBuffer, ByteBuffer> DEVICE = new HashMap<>();

    static {
        // Equalizer reports centre frequencies in milliHertz, so 230000 is 230 Hz.
        int[] centres = {60000, 230000, 910000, 3600000, 14000000};
        DEVICE.put(key(Equalizer.PARAM_LEVEL_RANGE), buffer(4).putShort((short) -1500).putShort((short) 1500));
        DEVICE.put(key(Equalizer.PARAM_GET_NUM_OF_PRESETS), buffer(2).putShort((short) 2));
        for (int band = 0; band < centres.length; band++) {
            DEVICE.put(key(Equalizer.PARAM_CENTER_FREQ, band), buffer(4).putInt(centres[band]));
            DEVICE.put(key(Equalizer.PARAM_BAND_LEVEL, band), buffer(2).putShort((short) 0));
        }
        String[] presets = {"Normal", "Rock"};
        for (int i = 0; i < presets.length; i++) {
            byte[] name = presets[i].getBytes(StandardCharsets.US_ASCII);
            // Each name is stored as ASCII with a trailing zero byte, so "Rock" needs a 5-byte
            // buffer.
            DEVICE.put(key(Equalizer.PARAM_GET_PRESET_NAME, i), buffer(name.length + 1).put(name).put((byte) 0));
        }
        // The puts leave each position at the end, which would give an empty read; rewinding lets
        // each duplicate start at byte 0.
        for (ByteBuffer value : DEVICE.values()) {
            value.rewind();
        }
    }

    private static ByteBuffer buffer(int size) {
        // Keys and values share one byte order, so a lookup key built here matches a stored key
        // byte for byte.
        return ByteBuffer.allocate(size).order(ByteOrder.nativeOrder());
    }

    private static ByteBuffer key(int... params) {
        // Four bytes per int: key(PARAM_CENTER_FREQ, 2) is 8 bytes, with the id first and the band
        // second.
        ByteBuffer key = buffer(params.length * 4);
        for (int param : params) {
            key.putInt(param);
        }
        key.rewind();
        return key;
    }

    @Override
    protected Optional<ByteBuffer> getDefaultParameter(ByteBuffer parameter) {
        ByteBuffer value = DEVICE.get(parameter);
        // The duplicate shares content but has its own position, so a caller's reads never move
        // the stored buffer.
        return value != null ? Optional.of(value.duplicate()) : super.getDefaultParameter(parameter);
    }
}
