/*
 * Writes QuickTime files byte by byte into a temporary folder and feeds them to DjiVideoParser.
 * sample encodes one ProductMeta protobuf per frame, while box and ints write big-endian atoms.
 * movie lays the samples into an mdat and describes them with a single track whose handler and
 * sample-entry format are passed in, so the same builder makes both a DJI telemetry file and a
 * plain video file. The first test checks detection, the decoded JSON series and the creation
 * time. The second checks that a file with no metadata track is refused and yields no GPS series.
 */
package com.lanrania.base.videoparse.djiparse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Job "attach a camera video, parse its telemetry" for a DJI Action 4 file: the video's timed
 * metadata track ("meta" handler, "djmd" samples of ProductMeta) is found and read into the GPS
 * and accelerometer series the video editor aligns. The parser needs no app start, so a plain
 * Application hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DjiVideoImportTest {
    /**
     * Each test's files are created under this folder, which is removed after the test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * first decides whether the ClipMeta, holding the product name and clip timestamp, is
     * attached. seq sets the frame number, the frame timestamp (seq × 33000) and the last
     * character of the GPS time text, so a seq from 1 to 9 keeps that text to one digit.
     */
    private static DvtmDJIAction4.ProductMeta sample(boolean first, int seq, double lat, float vx) {
        DvtmLibrary.GpsBasic gps = DvtmLibrary.GpsBasic.newBuilder()
                .setGpsCoordinates(DvtmLibrary.PositionCoord.newBuilder().setLatitude(lat).setLongitude(8.5))
                .setGpsAltitudeMm(420000).setHasGpsTime(true)
                .setGpsTime(DvtmLibrary.GpsTime.newBuilder().setTime("2024-05-01 10:00:0" + seq)).build();
        // The velocity X set here is what the test later reads back as speed2d: a vx of 20 is
        // expected as 72, which is 20 × 3.6.
        DvtmDJIAction4.FrameMetaOfBluetoothRC rc = DvtmDJIAction4.FrameMetaOfBluetoothRC.newBuilder()
                .setGpsBasic(gps).setVelocity(DvtmLibrary.Velocity.newBuilder().setVelocityX(vx)).build();
        // The camera accelerometer X of 0.5 is expected in the ACCL series as 0.5 × 9.8.
        DvtmDJIAction4.FrameMetaOfCamera camera = DvtmDJIAction4.FrameMetaOfCamera.newBuilder()
                .setCameraAcc(DvtmLibrary.Accelerometer.newBuilder().setAccelerometerX(0.5f)).build();
        DvtmDJIAction4.FrameMeta.Builder frame = DvtmDJIAction4.FrameMeta.newBuilder();
        frame.setFrameMetaHeader(DvtmLibrary.FrameMetaHeader.newBuilder().setFrameSeqNum(seq).setFrameTimestamp(seq * 33000L).build());
        frame.setCameraFrameMeta(camera);
        frame.setBluetoothRcFrameMeta(rc);
        DvtmDJIAction4.ProductMeta.Builder product = DvtmDJIAction4.ProductMeta.newBuilder()
                .setFrameMeta((DvtmDJIAction4.FrameMeta) frame.build());
        if (first) {
            DvtmDJIAction4.ClipMeta.Builder clip = DvtmDJIAction4.ClipMeta.newBuilder();
            clip.setClipMetaHeader(DvtmLibrary.ClipMetaHeader.newBuilder().setProductName("DJI Action 4").setClipTimestamp(1714557600000L).build());
            product.setClipMeta((DvtmDJIAction4.ClipMeta) clip.build());
        }
        return product.build();
    }

    /**
     * Writes one atom: a 4-byte big-endian size that counts the 8-byte header plus the body, the
     * 4-character type, then the parts in order. For example, box("ftyp", ascii("qt  "), ints(0))
     * is 8 + 4 + 4 = 16 bytes, with 16 in its size field. The type must be exactly four ASCII
     * characters for the header to stay 8 bytes.
     */
    private static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (byte[] p : parts) body.write(p, 0, p.length);
        return ByteBuffer.allocate(8 + body.size()).putInt(8 + body.size())
                .put(type.getBytes(StandardCharsets.US_ASCII)).put(body.toByteArray()).array();
    }

    /**
     * Packs each int as 4 big-endian bytes, ByteBuffer's default order and the layout the atom
     * fields use.
     */
    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] ascii(String s) {
        return s.getBytes(StandardCharsets.US_ASCII);
    }

    /** A QuickTime file with one timed-metadata track of the given handler and sample format. */
    private File movie(String handler, String format, byte[]... samples) throws Exception {
        // ftyp is 16 bytes, so with mdat written straight after it, the first sample starts at 16
        // + 8 = 24.
        byte[] ftyp = box("ftyp", ascii("qt  "), ints(0));
        ByteArrayOutputStream payload = new ByteArrayOutputStream();
        int[] sizes = new int[samples.length];
        int[] offsets = new int[samples.length];
        for (int i = 0; i < samples.length; i++) {
            // stco holds absolute file offsets, so each offset counts ftyp, mdat's own 8-byte
            // header and the samples written before this one. Samples of 40 and 42 bytes would sit
            // at 24 and 64.
            offsets[i] = ftyp.length + 8 + payload.size();
            sizes[i] = samples[i].length;
            payload.write(samples[i]);
        }
        byte[] mdat = box("mdat", payload.toByteArray());
        // stsz holds version/flags 0 and a default sample size of 0, meaning each sample's size is
        // listed, followed by the count and the sizes.
        byte[] stsz = box("stsz", ints(0, 0, samples.length), ints(sizes));
        // stco holds version/flags, the entry count and one chunk offset per sample, so each
        // sample is read as its own chunk.
        byte[] stco = box("stco", ints(0, samples.length), ints(offsets));
        // stsd holds one sample entry whose type is the format (djmd or avc1), padded with 8 zero
        // bytes.
        byte[] stsd = box("stsd", ints(0, 1), box(format, new byte[8]));
        // hdlr holds version/flags and a pre-defined zero, the handler type that marks the track
        // kind, three reserved ints and a single zero byte as an empty name.
        byte[] hdlr = box("hdlr", ints(0, 0), ascii(handler), ints(0, 0, 0), new byte[1]);
        byte[] trak = box("trak", box("tkhd", new byte[84]),
                box("mdia", hdlr, box("minf", box("stbl", stsd, stsz, stco))));
        // mvhd holds version/flags, the creation time, a modification time of 0, timescale 1000
        // and duration 2000 (two seconds), then 80 zero bytes. QuickTime counts creation time in
        // seconds from its own earlier epoch, so 2082844800 shifts the Unix seconds onto it.
        // getCreateTime is expected to return the same instant as Unix milliseconds: 1714557600 ×
        // 1000.
        byte[] mvhd = box("mvhd", ints(0, (int) (1714557600L + 2082844800L), 0, 1000, 2000), new byte[80]);
        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The atoms are written in the order ftyp, mdat, moov because the sample offsets were
            // computed from ftyp and mdat alone, so moov must follow mdat.
            out.write(ftyp);
            out.write(mdat);
            out.write(box("moov", mvhd, trak));
        }
        return file;
    }

    @Test
    public void dji_video_gives_gps_and_accelerometer_series() throws Exception {
        // Two samples, only the first carrying ClipMeta. Latitudes 47.1 and 47.2 and velocity X
        // values of 10 and 20 make the second row distinguishable from the first.
        File video = movie("meta", "djmd", sample(true, 1, 47.1, 10f).toByteArray(), sample(false, 2, 47.2, 20f).toByteArray());

        assertTrue(DjiVideoParser.isDjiVideo(video.getPath()));
        JSONObject result = new JSONObject(DjiVideoParser.decodeV2(RuntimeEnvironment.getApplication(), video.getPath(), null));

        assertEquals("DJI Action 4", result.getString("productName"));
        assertFalse(result.has("error"));
        JSONArray gps = result.getJSONArray("gpsData");
        assertEquals(2, gps.length());
        // Index 1 is the second sample: latitude 47.2, and vx 20 gives speed2d 72.
        assertEquals(47.2, gps.getJSONObject(1).getDouble("lat"), 1e-9);
        assertEquals(72.0, gps.getJSONObject(1).getDouble("speed2d"), 1e-3);
        JSONArray acc = result.getJSONArray("ACCL");
        // The first ACCL row's second entry holds the camera X value 0.5 scaled by 9.8.
        assertEquals(0.5 * 9.8, acc.getJSONArray(0).getDouble(1), 1e-6);
        assertEquals(1714557600000L, DjiVideoParser.getCreateTime(video.getPath()));
    }

    @Test
    public void video_without_dji_metadata_is_not_taken_for_dji() throws Exception {
        // Same container, but with a video handler and an avc1 entry holding one 16-byte zero
        // sample, so no meta/djmd track exists.
        File video = movie("vide", "avc1", new byte[16]);

        assertFalse(DjiVideoParser.isDjiVideo(video.getPath()));
        JSONObject result = new JSONObject(DjiVideoParser.decodeV2(RuntimeEnvironment.getApplication(), video.getPath(), null));
        // Decoding still returns parseable JSON, just without a gpsData array.
        assertFalse(result.has("gpsData"));
    }
}
