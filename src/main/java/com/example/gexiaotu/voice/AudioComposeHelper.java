/*
 * Reads each named clip from the assets and walks its RIFF chunks, taking the sample rate from fmt
 * and the samples from data. All samples are buffered in memory. It then writes one new 44-byte
 * header and the samples to a single cache file.
 */
package com.example.gexiaotu.voice;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;

/**
 * Joins voice clips (assets/voice/<name>.wav, all 16-bit mono PCM at the same rate) into one WAV
 * file in the cache directory.
 */
public class AudioComposeHelper {
    private final Context mContext;
    private final List<String> mClips;

    public AudioComposeHelper(Context context, List<String> clips) {
        mContext = context;
        mClips = clips;
    }

    /** The joined file, or null when a clip is missing or unreadable. */
    public File getAudioFile() {
        try {
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            // Ends as the rate of the last clip's fmt chunk, or 0 if no clip had one.
            int sampleRate = 0;
            for (String clip : mClips) {
                byte[] wav;
                try (InputStream in = mContext.getAssets().open("voice/" + clip + ".wav")) {
                    wav = readAll(in);
                }
                ByteBuffer buf = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
                // Skips the 12-byte RIFF/WAVE header. Each chunk is a 4-byte id followed by a
                // little-endian 4-byte size.
                int pos = 12;
                while (pos + 8 <= wav.length) {
                    String id = new String(wav, pos, 4, "US-ASCII");
                    int size = buf.getInt(pos + 4);
                    // The rate sits 4 bytes into the fmt body, after the format and channel
                    // fields.
                    if (id.equals("fmt ")) sampleRate = buf.getInt(pos + 12);
                    if (id.equals("data")) {
                        // A size past the file's end is cut to the bytes present.
                        pcm.write(wav, pos + 8, Math.min(size, wav.length - pos - 8));
                        break;
                    }
                    pos += 8 + size;
                }
            }
            // The same name is used on every call, so an earlier result is overwritten.
            File out = new File(mContext.getCacheDir(), "voice_compose.wav");
            try (FileOutputStream fos = new FileOutputStream(out)) {
                // The header needs the total sample length, so the samples are buffered first.
                fos.write(header(pcm.size(), sampleRate));
                pcm.writeTo(fos);
            }
            return out;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static byte[] header(int dataSize, int sampleRate) {
        ByteBuffer h = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // For 1 s at 16000 Hz: data is 32000 bytes, byte rate 32000, RIFF size 32036, and the file
        // 32044 bytes.
        h.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes());
        h.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(sampleRate).putInt(sampleRate * 2).putShort((short) 2).putShort((short) 16);
        h.put("data".getBytes()).putInt(dataSize);
        return h.array();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) out.write(buf, 0, len);
        return out.toByteArray();
    }
}
