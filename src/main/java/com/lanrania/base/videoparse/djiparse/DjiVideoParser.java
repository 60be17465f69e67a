/*
 * Reads MP4/MOV-style files atom by atom through one RandomAccessFile. It finds the track whose
 * handler or sample entry marks it as meta and turns each of that track's samples into ProductMeta
 * records, which become a JSON string of GPS points, accelerometer rows and clip details.
 * AtomIterator reads just the header at the current file pointer; each caller then either skips
 * the atom's body with skip_atom or leaves the pointer just past the header to step into its
 * children, and helpers that peek ahead save and restore the pointer. decodeV2 and decode first
 * test for the fragmented layout and read the movie duration, then pick FMP4Parser or MovParser,
 * whose frame iterators all move the same shared file pointer. isCancelParsing is the only state
 * kept across calls: cancelParse sets it and decodeV2 clears it at start.
 */
package com.lanrania.base.videoparse.djiparse;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.lanrania.base.utils.FormatUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.Logger2;
import unnamed.ThrowHelper3;
import unnamed.Throwables;

public class DjiVideoParser {

    /**
     * Size of a compact atom header: a 4-byte big-endian size, which counts these 8 bytes too,
     * followed by a 4-byte type code.
     */
    private static final int ATOM_HDR_SIZE = 8;
    /**
     * Values returned by get_video_type; decodeV2 and decode pick FMP4Parser only for
     * VIDEO_TYPE_FMP4.
     */
    private static final int VIDEO_TYPE_NORMAL = 0;
    private static final int VIDEO_TYPE_FMP4 = 1;
    /**
     * Handler subtype that marks a metadata track; also the track name passed to get_frames and
     * compared against what get_track_type returns.
     */
    private static final String TRACK_TYPE_META = "meta";
    private static final String TAG = "DjiVideoParser";
    /**
     * Set from any thread by cancelParse and polled once per frame in decodeV2's loop; volatile so
     * the write becomes visible to the parsing thread without locking.
     */
    private static volatile boolean isCancelParsing = false;

    /**
     * Expects the pointer just past a trak header and descends through mdia, minf and stbl. It
     * returns the hdlr subtype when that subtype is not "meta", "meta" when the first stsd entry
     * format is djmd, "not sure" for any other stsd format, and null if the file ends first. On
     * the two early returns the pointer goes back to where it started, so the caller can still
     * skip or enter the whole trak. The scan is not limited to this trak, because AtomIterator
     * stops only at end of file.
     */
    private static String get_track_type(final RandomAccessFile file, long atom_size) throws IOException {
        final List<String> processed_atom = new ArrayList<>();
        final long initial_tell = file.getFilePointer();
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();

            // These containers are entered rather than skipped: leaving the pointer right after
            // their header makes the next iteration read their first child.
            if ("mdia".equals(atom.atom_type) || "minf".equals(atom.atom_type) || "stbl".equals(atom.atom_type)) {
                log("get_track_type:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                processed_atom.add(atom.atom_type);
                continue;
            } else if ("hdlr".equals(atom.atom_type)) {
                log("get_track_type:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                // A second hdlr seen during this scan is skipped whole; only the first one decides
                // the result.
                if (processed_atom.contains(atom.atom_type)) {
                    skip_atom(file, atom.atom_size);
                } else {
                    processed_atom.add(atom.atom_type);
                    log("processed_atom:" + processed_atom);
                    // The position just past the hdlr header is kept so the body can be skipped
                    // from a known point after the subtype is peeked.
                    final long tell = file.getFilePointer();
                    // skip version/flags and component type to reach the handler subtype
                    seek_current(file, ATOM_HDR_SIZE);
                    String sub_type = read_fourcc(file);
                    // For a meta handler the subtype alone does not decide the result: the pointer
                    // returns to the start of the hdlr body, skip_atom moves past it, and the scan
                    // goes on to stsd to check the sample format. Any other subtype, for example
                    // vide or soun, ends the scan at once.
                    if (TRACK_TYPE_META.equals(sub_type)) {
                        file.seek(tell);
                    } else {
                        log("skip subtype " + sub_type);
                        file.seek(initial_tell);
                        return sub_type;
                    }
                    skip_atom(file, atom.atom_size);
                }
                continue;
            } else if ("stsd".equals(atom.atom_type)) {
                log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                processed_atom.add(atom.atom_type);
                // skip version/flags, entry count and entry size to reach the entry format
                seek_current(file, 12);
                final String format_or_stream_type = read_fourcc(file);

                String trackType = "not sure";
                // Only the djmd sample format counts as metadata; a meta handler with another
                // format yields "not sure", which never equals the requested track.
                if ("djmd".equals(format_or_stream_type)) {
                    trackType = TRACK_TYPE_META;
                }
                processed_atom.clear();
                // Rewinds to just past the trak header; the callers then decide whether to skip
                // the trak or read its children.
                file.seek(initial_tell);
                return trackType;
            }
            skip_atom(file, atom.atom_size);
        }
        return null;
    }

    /**
     * Each call makes a fresh iterator that starts wherever the file pointer is now and shares
     * that pointer with every other reader of this file.
     */
    private static AtomIterator get_atom(RandomAccessFile file) throws IOException {
        return new AtomIterator(file);
    }

    /**
     * Rewinds to the start of the file and hands the first udta reached to
     * parse_proto_version_info. Returns an empty map when no udta appears before end of file.
     */
    private static Map<String, String> get_proto_version_info(RandomAccessFile file) throws IOException {
        file.seek(0);
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();
            // These containers are entered so their children are read next; every other atom, trak
            // included, is skipped whole.
            if ("moov".equals(atom.atom_type) || "mdia".equals(atom.atom_type) || "minf".equals(atom.atom_type) || "stbl".equals(atom.atom_type)) {
                continue;
            } else if ("udta".equals(atom.atom_type)) {
                return parse_proto_version_info(file);
            } else {
                skip_atom(file, atom.atom_size);
            }
        }
        return new HashMap<>();
    }

    /**
     * Walks the children of a udta looking for Xtra. Inside Xtra, each entry starts with its total
     * size and a keyword size; entries are skipped until the keyword WM/Category, whose values are
     * read as NUL-padded strings of semicolon-separated key:value pairs and collected into the
     * map. Without an Xtra child it skips onward to end of file and returns an empty map.
     */
    private static Map<String, String> parse_proto_version_info(RandomAccessFile file) throws IOException {
        final Map<String, String> proto_version_info = new HashMap<>();
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();
            if ("Xtra".equals(atom.atom_type)) {
                while (true) {
                    int x = to_uint32(read_bytes(file, 4));
                    // A leading value of 0x34E ends the search and returns the map unchanged,
                    // which is still empty at this point.
                    if (x == 0x34E) {
                        return proto_version_info;
                    }
                    int keyword_size = to_uint32(read_bytes(file, 4));
                    log("parse_proto_version_info:keyword_size=" + keyword_size);
                    String keyword = new String(read_bytes(file, keyword_size));
                    log("parse_proto_version_info:keyword=" + keyword);
                    if ("WM/Category".equals(keyword)) {
                        break;
                    }
                    // Moves to the next entry: x counts the whole entry, that is the two 4-byte
                    // size fields just read plus the keyword and the rest. For x = 40 and a
                    // 10-byte keyword, 22 bytes are skipped.
                    seek_current(file, x - keyword_size - ATOM_HDR_SIZE);
                }
                // Number of values stored under WM/Category.
                int count = to_uint32(read_bytes(file, 4));
                for (int i = 0; i < count; i++) {
                    int x = to_uint32(read_bytes(file, 4));
                    seek_current(file, 2);
                    // Each value spans x bytes: 4 for the size, 2 skipped before the text, x - 8
                    // bytes of text and 2 skipped after it. NUL characters are removed before
                    // splitting.
                    String info = new String(read_bytes(file, x - ATOM_HDR_SIZE)).replace("\0", "");
                    // Pairs are split on ';' and then ':'; only pieces with exactly one colon are
                    // kept, so "a:1;b:2" gives a=1 and b=2 while "c:1:2" or "d" is dropped. A
                    // later duplicate key overwrites an earlier one.
                    for (String pair : info.split(";")) {
                        String[] kv = pair.split(":");
                        if (kv.length == 2) {
                            proto_version_info.put(kv[0], kv[1]);
                        }
                    }
                    seek_current(file, 2);
                }
                break;
            }
            skip_atom(file, atom.atom_size);
        }

        return proto_version_info;
    }

    /**
     * Expects the pointer at the level to test, normally offset 0; the pointer is the same on
     * return.
     */
    private static int get_video_type(RandomAccessFile file) throws IOException {
        if (is_fragment_mp4(file)) {
            log("get_video_type:fragment");
            return VIDEO_TYPE_FMP4;
        } else {
            log("get_video_type:normal");
            return VIDEO_TYPE_NORMAL;
        }
    }

    /**
     * Checks the atoms from the current pointer to end of file for a moof or mvex, skipping every
     * other atom whole, so only atoms at the starting level are examined. The starting position is
     * restored whether or not a match was found.
     */
    private static boolean is_fragment_mp4(RandomAccessFile file) throws IOException {
        boolean result = false;
        final long tell = file.getFilePointer();
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();
            if ("moof".equals(atom.atom_type) || "mvex".equals(atom.atom_type)) {
                log("is_fragment_mp4:tell=" + file.getFilePointer() + ", atom_type=" + atom.atom_type + ", atom_size=" + atom.atom_size);
                result = true;
                break;
            }
            skip_atom(file, atom.atom_size);
        }
        file.seek(tell);
        log("is_fragment_mp4: " + result);
        return result;
    }


    /**
     * Reads exactly the requested count after checking it against the bytes left before end of
     * file. A negative count, or one larger than what remains, throws IOException before any
     * allocation; for example, asking for 12 bytes with 10 left. Sizes taken from corrupt headers
     * are stopped here instead of allocating huge arrays.
     */
    private static byte[] read_bytes(RandomAccessFile file, int bytes) throws IOException {
        final long remaining = file.length() - file.getFilePointer();
        if (bytes < 0 || bytes > remaining) {
            throw new IOException("invalid read size: " + bytes + ", remaining=" + remaining);
        }
        final byte[] b = new byte[bytes];
        file.read(b);
        return b;
    }

    /**
     * Reads one byte as an unsigned value from 0 to 255.
     */
    private static int read_uint8(RandomAccessFile file) throws IOException {
        return file.readByte() & 0xff;
    }

    private static String read_fourcc(RandomAccessFile file) throws IOException {
        return to_fourcc(read_bytes(file, 4));
    }

    /**
     * Unsigned 32-bit field returned as int; values of 2^31 and above come back negative.
     */
    private static int read_uint32(RandomAccessFile file) throws IOException {
        return to_uint32(read_bytes(file, 4));
    }

    /**
     * Same field widened to long so the full 0 to 4294967295 range stays positive; used for chunk
     * offsets and mvhd times.
     */
    private static long read_uint32L(RandomAccessFile file) throws IOException {
        return to_uint32L(read_bytes(file, 4));
    }

    /**
     * Big-endian 64-bit read; each byte is masked to long before shifting so no sign bits spill
     * over. Values above Long.MAX_VALUE come back negative.
     */
    private static long read_uint64(RandomAccessFile file) throws IOException {
        byte[] b = read_bytes(file, 8);
        return ((b[0] & 0xFFL) << 56)
                | ((b[1] & 0xFFL) << 48)
                | ((b[2] & 0xFFL) << 40)
                | ((b[3] & 0xFFL) << 32)
                | ((b[4] & 0xFFL) << 24)
                | ((b[5] & 0xFFL) << 16)
                | ((b[6] & 0xFFL) << 8)
                | (b[7] & 0xFFL);
    }

    /**
     * Relative move from the current pointer; RandomAccessFile allows a target past end of file,
     * while a negative target throws IOException.
     */
    private static void seek_current(RandomAccessFile file, long offset) throws IOException {
        file.seek(file.getFilePointer() + offset);
    }

    /**
     * Assumes the 8-byte header has already been consumed, so only the body remains; an atom of
     * size 24 moves the pointer 16 bytes.
     */
    private static void skip_atom(RandomAccessFile file, long size) throws IOException {
        seek_current(file, size - ATOM_HDR_SIZE);
    }

    /**
     * Passes the 1-byte version and 3-byte flags that open full atoms such as tkhd, tfhd, trun and
     * mvhd.
     */
    private static void skip_version_and_flag(RandomAccessFile file) throws IOException {
        seek_current(file, 4);
    }

    /**
     * Decodes four bytes with the platform default charset into a type code such as moov.
     */
    private static String to_fourcc(byte[] b) {
        return new String(b, 0, 4);
    }

    /**
     * Big-endian assembly into an int; bytes FF FF FF FF give -1 here but 4294967295 from
     * to_uint32L.
     */
    private static int to_uint32(byte b0, byte b1, byte b2, byte b3) {
        return (b0 & 0xff) << 24 | (b1 & 0xff) << 16 | (b2 & 0xff) << 8 | (b3 & 0xff);
    }

    /**
     * Only the top byte needs the long cast, because the lower three shifts stay below 2^24 and
     * cannot reach the int sign bit; bytes 80 00 00 00 give 2147483648.
     */
    private static long to_uint32L(byte b0, byte b1, byte b2, byte b3) {
        return ((long) (b0 & 0xff) << 24
                | ((b1 & 0xff) << 16)
                | ((b2 & 0xff) << 8)
                | (b3 & 0xff));
    }

    /**
     * Requires at least four bytes; callers pass arrays from read_bytes(file, 4).
     */
    private static int to_uint32(byte[] b) {
        return to_uint32(b[0], b[1], b[2], b[3]);
    }

    private static long to_uint32L(byte[] b) {
        return to_uint32L(b[0], b[1], b[2], b[3]);
    }

    /**
     * Flat, forward-only walk over atom headers at the shared file pointer. Nothing bounds it to a
     * parent atom: hasNext is true while at least 8 bytes remain before end of file, and next
     * reads the header where the pointer stands, leaving the caller to skip or enter the atom
     * before the following call.
     */
    public static class AtomIterator implements Iterator<Atom> {
        private final RandomAccessFile file;
        private final long fileSize;

        public AtomIterator(RandomAccessFile file) throws IOException {
            this.file = file;
            this.fileSize = file.length();
        }

        /**
         * The file length is captured once in the constructor, so growth of the file afterwards is
         * not seen.
         */
        private boolean hasNextSize() throws IOException {
            long remaining = fileSize - file.getFilePointer();
            return remaining >= ATOM_HDR_SIZE;
        }

        @Override
        public boolean hasNext() {
            try {
                return hasNextSize();
            } catch (IOException e) {
                // IO failures are passed to ThrowHelper3.throwNoSuchElement because
                // Iterator.hasNext cannot declare IOException; the false after it is reached only
                // if that call returns.
                ThrowHelper3.throwNoSuchElement();
                return false;
            }
        }

        @Override
        public Atom next() {
            try {
                byte[] atomHeader = new byte[ATOM_HDR_SIZE];
                // A short read means fewer than 8 bytes were left, which hasNext normally rules
                // out.
                if (file.read(atomHeader) < ATOM_HDR_SIZE) {
                    log("get_atom:reach EOF!");
                    throw new NoSuchElementException();
                }
                // For atoms other than mdat the stored size is the raw 32-bit field, so the 64-bit
                // size form is handled only for mdat.
                long atom_size = to_uint32L(atomHeader[0], atomHeader[1], atomHeader[2], atomHeader[3]);
                String atom_type = new String(atomHeader, 4, 4);
                log("get_atom: tell=" + file.getFilePointer() + ", atom_type=" + atom_type + ", atom_size=" + atom_size);
                if ("mdat".equals(atom_type)) {
                    // a size of 1 means a 64-bit size follows the header;
                    // the extra header bytes are taken off so skip_atom lands on the next atom
                    if (atom_size == 1) {
                        // Example: a 64-bit size of 4294967312 gives atom_size 4294967304, and
                        // skip_atom then moves 4294967296 bytes, which is the body after the 16
                        // header bytes already read.
                        byte[] size_bytes = read_bytes(file, 8);
                        atom_size = (to_uint32L(size_bytes[0], size_bytes[1], size_bytes[2], size_bytes[3]) << 32 | to_uint32L(size_bytes[4], size_bytes[5], size_bytes[6], size_bytes[7])) - ATOM_HDR_SIZE;
                    }
                }
                return new Atom(atom_type, atom_size);
            } catch (IOException e) {
                ThrowHelper3.throwNoSuchElement();
                return null;
            }
        }
    }

    /**
     * Type code and size of one atom as read from its header; the size includes the header, apart
     * from the adjusted mdat case.
     */
    public static class Atom {
        public final String atom_type;
        public final long atom_size;

        /**
         * The Long argument is unboxed on assignment, so null would throw NullPointerException.
         */
        public Atom(String atom_type, Long atom_size) {
            this.atom_type = atom_type;
            this.atom_size = atom_size;
        }
    }

    /**
     * Reader for fragmented files, where samples are described by moof, traf and trun atoms rather
     * than one sample table.
     */
    public static class FMP4Parser extends VideoParser {

        @Override
        public FrameIterator get_frames(final RandomAccessFile file, String track) throws IOException {
            file.seek(0);
            return new FMP4FrameIterator(file, track);
        }

        private static MoofInfoIterator get_moof_info(final RandomAccessFile file, int track_id) throws IOException {
            return new MoofInfoIterator(file, track_id);
        }

        /**
         * Searches forward from the current pointer, just past a trak header, for tkhd and returns
         * its track ID. The 8 bytes skipped after version and flags are the 32-bit creation and
         * modification times of the version-0 layout. If no tkhd appears before end of file, the
         * case goes to ThrowHelper3.throwNoSuchElement.
         */
        private static int get_track_id(RandomAccessFile file) throws IOException {
            final long initial_tell = file.getFilePointer();
            final AtomIterator atomIterator = get_atom(file);
            while (atomIterator.hasNext()) {
                Atom atom = atomIterator.next();
                if ("tkhd".equals(atom.atom_type)) {
                    log("get_track_id:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    skip_version_and_flag(file);
                    seek_current(file, 8);
                    int track_id = read_uint32(file);
                    log("get_track_id:track_id:" + track_id);
                    // The pointer goes back to just past the trak header, so FMP4FrameIterator can
                    // then skip the whole trak.
                    file.seek(initial_tell);
                    return track_id;
                }
                skip_atom(file, atom.atom_size);
            }
            ThrowHelper3.throwNoSuchElement();
            return 0;
        }

        /**
         * Expects the pointer just past a traf header. It finds tfhd and reads the track ID and
         * the 64-bit field after it, which MoofInfoFrameIterator later adds to the trun data
         * offset. The pointer is then restored so the caller can skip the traf or read its
         * children.
         */
        private static TrafBoxInfo get_traf_box_info(RandomAccessFile file) throws IOException {
            final long initial_tell = file.getFilePointer();
            final AtomIterator atomIterator = get_atom(file);
            while (atomIterator.hasNext()) {
                Atom atom = atomIterator.next();
                if ("tfhd".equals(atom.atom_type)) {
                    log("get_traf_box_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    skip_version_and_flag(file);
                    int track_id = read_uint32(file);
                    long moof_offset = read_uint64(file);
                    file.seek(initial_tell);
                    return new TrafBoxInfo(track_id, moof_offset);
                }
                skip_atom(file, atom.atom_size);
            }
            ThrowHelper3.throwNoSuchElement();
            return null;
        }

        /**
         * Private, so only code inside DjiVideoParser can create instances.
         */
        private FMP4Parser() {
        }

        /**
         * Frame iterator over the fragmented layout. It works on three nested levels that share
         * the file pointer: the top-level atoms, the fragments of the current moof, and the
         * samples of the current fragment. Calls must not interleave with other readers of the
         * same file, since every level reads from wherever the last one left the pointer.
         */
        public static class FMP4FrameIterator implements FrameIterator {
            private final RandomAccessFile file;
            private final String track;
            private final AtomIterator atomIterator;
            /**
             * Track ID of the matching trak, taken from its tkhd; it stays 0 until such a trak is
             * seen, so a moof reached before any match is filtered by ID 0.
             */
            private int meta_track_id = 0;
            MoofInfoIterator moofInfoIterator;
            MoofInfoFrameIterator moofInfoFrameIterator;
            /**
             * Counts frames returned so far. It is incremented before each return, so getIndex is
             * 1 right after the first frame, which decode and decodeV2 rely on.
             */
            private int frame_id = 0;

            public FMP4FrameIterator(RandomAccessFile file, String track) throws IOException {
                this.file = file;
                this.track = track;
                atomIterator = get_atom(file);
            }

            @Override
            public int getIndex() {
                return frame_id;
            }

            /**
             * True if any level may still produce data, so it can be true while next later returns
             * null, for instance when only atoms with no moof remain.
             */
            @Override
            public boolean hasNext() {
                if (moofInfoFrameIterator != null) {
                    if (moofInfoFrameIterator.hasNext()) {
                        return true;
                    }
                }

                if (moofInfoIterator != null) {
                    if (moofInfoIterator.hasNext()) {
                        return true;
                    }
                }

                return atomIterator.hasNext();
            }

            /**
             * Drains the current fragment's samples first, then moves to the next fragment of the
             * current moof, and only then advances the top-level atoms until a moof yields a
             * sample. Returns null when the file ends without another sample.
             */
            @Override
            public byte[] next() {

                if (hasNext()) {
                    try {
                        if (moofInfoFrameIterator != null) {
                            if (moofInfoFrameIterator.hasNext()) {
                                frame_id++;
                                return moofInfoFrameIterator.next();
                            }
                        }
                        if (moofInfoIterator != null) {
                            if (moofInfoIterator.hasNext()) {
                                while (moofInfoIterator.hasNext()) {
                                    MoofInfo moofInfo = moofInfoIterator.next();
                                    if (moofInfo != null) {
                                        moofInfoFrameIterator = new MoofInfoFrameIterator(file, moofInfo);
                                        if (moofInfoFrameIterator.hasNext()) {
                                            frame_id++;
                                            return moofInfoFrameIterator.next();
                                        }
                                    }
                                }
                            }
                        }
                        while (atomIterator.hasNext()) {
                            Atom atom = atomIterator.next();
                            // moov is entered so its trak children are examined one by one.
                            if ("moov".equals(atom.atom_type)) {
                                log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                continue;
                            } else if ("trak".equals(atom.atom_type)) {
                                log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                String track_type = get_track_type(file, atom.atom_size);
                                log("get_frames:get_track_type:" + track_type);
                                // get_track_type restored the pointer to just past the trak
                                // header, so get_track_id can search inside it; either way the
                                // whole trak is then skipped.
                                if (track.equals(track_type)) {
                                    meta_track_id = get_track_id(file);
                                    log("get_frames:meta_track_id:" + meta_track_id);
                                    skip_atom(file, atom.atom_size);
                                } else {
                                    skip_atom(file, atom.atom_size);
                                }
                                continue;
                            } else if ("moof".equals(atom.atom_type)) {
                                log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                // The moof header has just been consumed, so the new iterator
                                // starts at its first child.
                                moofInfoIterator = get_moof_info(file, meta_track_id);
                            } else {
                                log("get_frames:skip_atom:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                skip_atom(file, atom.atom_size);
                                continue;
                            }

                            // A MoofInfo holds the sample sizes of one trun; a fragment with zero
                            // samples gives nothing, and the loop tries the next one.
                            while (moofInfoIterator.hasNext()) {
                                MoofInfo moofInfo = moofInfoIterator.next();
                                if (moofInfo != null) {
                                    moofInfoFrameIterator = new MoofInfoFrameIterator(file, moofInfo);
                                    if (moofInfoFrameIterator.hasNext()) {
                                        frame_id++;
                                        return moofInfoFrameIterator.next();
                                    }
                                }
                            }
                        }
                        return null;

                    } catch (IOException e) {
                        ThrowHelper3.throwNoSuchElement();
                        return null;
                    }
                }

                ThrowHelper3.throwNoSuchElement();
                return null;
            }

        }

        /**
         * Returns the samples of one trun in order. The constructor moves the shared file pointer
         * to moof_offset + data_offset, and each next reads on from where the previous sample
         * ended, so the samples must lie back to back.
         */
        public static class MoofInfoFrameIterator implements FrameIterator {
            private final RandomAccessFile file;
            private final MoofInfo moofInfo;
            private int index = 0;

            @Override
            public int getIndex() {
                return index;
            }

            public MoofInfoFrameIterator(RandomAccessFile file, MoofInfo moofInfo) throws IOException {
                this.file = file;
                this.moofInfo = moofInfo;
                file.seek(moofInfo.moof_offset + moofInfo.data_offset);
            }

            @Override
            public boolean hasNext() {
                return (index < moofInfo.trak_data_size.size());
            }

            @Override
            public byte[] next() {
                if (hasNext()) {
                    try {
                        int data1 = moofInfo.trak_data_size.get(index);
                        // Each sample loses its first 2 bytes: a 120-byte sample is returned as
                        // its last 118 bytes. A size below 2 makes read_bytes reject the negative
                        // length, and errors go to Throwables.propagate.
                        seek_current(file, 2);
                        byte[] data2 = read_bytes(file, data1 - 2);
                        index++;
                        return data2;
                    } catch (IOException e) {
                        Throwables.propagate(e);
                        return null;
                    }
                }
                ThrowHelper3.throwNoSuchElement();
                return null;
            }

        }

        /**
         * Yields one MoofInfo per trun found, reading atom headers forward from the pointer. It is
         * not bounded by the moof, so a later call continues from wherever the sample reads left
         * the shared pointer.
         */
        public static class MoofInfoIterator implements Iterator<MoofInfo> {
            private final RandomAccessFile file;
            private final int track_id;
            /**
             * Reused for every trun: cleared, refilled and handed to each MoofInfo as the same
             * list, so a MoofInfo's sizes stay valid only until the next trun is parsed.
             */
            private final List<Integer> sample_size_table = new ArrayList<>();

            /**
             * Offset from the last traf whose track ID matched; it carries over to later trun
             * atoms until another match replaces it.
             */
            private long moof_offset = 0;

            public MoofInfoIterator(RandomAccessFile file, int track_id) throws IOException {
                this.file = file;
                this.track_id = track_id;
                atomIterator = get_atom(file);
            }

            private final AtomIterator atomIterator;

            @Override
            public boolean hasNext() {
                return atomIterator.hasNext();
            }

            @Override
            public MoofInfo next() {
                if (hasNext()) {
                    try {
                        while (atomIterator.hasNext()) {
                            Atom atom = atomIterator.next();
                            // moof is entered rather than skipped so its traf children are
                            // reached.
                            if ("moof".equals(atom.atom_type)) {
                                log("get_moof_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                            } else if ("traf".equals(atom.atom_type)) {
                                log("get_moof_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                TrafBoxInfo trafBoxInfo = get_traf_box_info(file);
                                // A traf of another track is skipped whole, so its trun is never
                                // read; for the matching track the pointer stays inside the traf
                                // to reach its trun.
                                if (trafBoxInfo.track_id == track_id) {
                                    moof_offset = trafBoxInfo.moof_offset;
                                } else {
                                    skip_atom(file, atom.atom_size);
                                }
                            } else if ("trun".equals(atom.atom_type)) {
                                log("get_moof_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                                // Only the sample count and a 32-bit data offset are read after
                                // the flags, then one 4-byte size per sample; this layout expects
                                // a trun holding just those fields.
                                skip_version_and_flag(file);
                                int sample_count = read_uint32(file);
                                int data_offset = read_uint32(file);
                                log("get_moof_info:sample_count" + sample_count + ", data_offset=" + data_offset);
                                // each fragment has its own sample sizes
                                sample_size_table.clear();
                                for (int i = 0; i < sample_count; i++) {
                                    int trak_data_size = read_uint32(file);
                                    sample_size_table.add(trak_data_size);
                                }

                                // The returned MoofInfo leaves the pointer just past this trun's
                                // size table, inside the traf.
                                return new MoofInfo(moof_offset, data_offset, sample_size_table);
                            } else {
                                skip_atom(file, atom.atom_size);
                            }
                        }

                        // Reached when the file ends without another trun; FMP4FrameIterator
                        // treats null as no fragment.
                        return null;
                    } catch (IOException e) {
                        ThrowHelper3.throwNoSuchElement();
                        return null;
                    }
                }

                ThrowHelper3.throwNoSuchElement();
                return null;
            }
        }

        /**
         * Track ID and base offset read from one tfhd.
         */
        public static class TrafBoxInfo {
            public final int track_id;
            public final long moof_offset;

            public TrafBoxInfo(int track_id, long moof_offset) {
                this.track_id = track_id;
                this.moof_offset = moof_offset;
            }
        }

        /**
         * Where one trun's samples start (moof_offset + data_offset) and the size of each sample
         * in order.
         */
        public static class MoofInfo {
            public final long moof_offset;
            public final int data_offset;
            public final List<Integer> trak_data_size;

            public MoofInfo(long moof_offset, int data_offset, List<Integer> trak_data_size) {
                this.moof_offset = moof_offset;
                this.data_offset = data_offset;
                this.trak_data_size = trak_data_size;
            }
        }

    }

    /**
     * Reader for files with a regular sample table. It collects the chunk offsets (stco or co64)
     * and the sample sizes (stsz) of the first trak whose type matches, then returns an iterator
     * that reads sample i at offset i.
     */
    public static class MovParser extends VideoParser {

        @Override
        public FrameIterator get_frames(final RandomAccessFile file, String track) throws IOException {
            // Filled during the atom scan and then handed to the returned iterator.
            List<Long> stco_table = new ArrayList<>();
            List<Integer> stsz_table = new ArrayList<>();
            file.seek(0);
            final AtomIterator atomIterator = get_atom(file);
            while (atomIterator.hasNext()) {
                Atom atom = atomIterator.next();
                // Containers entered so their children, including stco and stsz, are reached.
                if ("moov".equals(atom.atom_type) || "mdia".equals(atom.atom_type) || "minf".equals(atom.atom_type) || "stbl".equals(atom.atom_type)) {
                    log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    continue;
                } else if ("trak".equals(atom.atom_type)) {
                    log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    // A matching trak is left open so the loop reads its children next;
                    // get_track_type restored the pointer to just past the trak header. A null or
                    // "not sure" result never equals the track name, so that trak is skipped.
                    String track_type = get_track_type(file, atom.atom_size);
                    log("get_frames:get_track_type:" + track_type);
                    if (!track.equals(track_type)) {
                        skip_atom(file, atom.atom_size);
                    }
                } else if ("stco".equals(atom.atom_type) || "co64".equals(atom.atom_type)) {
                    log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    // Skips version and flags, then reads the entry count (named offset here).
                    seek_current(file, 4);
                    int offset = read_uint32(file);
                    // Offsets are widened to long in both forms, so stco values above 2^31 stay
                    // positive and co64 keeps all 64 bits.
                    if ("stco".equals(atom.atom_type)) {
                        for (int i = 0; i < offset; i++) {
                            long offsetValue = read_uint32L(file);
                            stco_table.add(offsetValue);
                        }
                    } else if ("co64".equals(atom.atom_type)) {
                        for (int i = 0; i < offset; i++) {
                            long offsetValue = read_uint64(file);
                            stco_table.add(offsetValue);
                        }
                    }

                } else if ("stsz".equals(atom.atom_type)) {
                    log("get_frames:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                    seek_current(file, 4);
                    int sample_size = read_uint32(file);
                    int sample_count = read_uint32(file);
                    // A nonzero sample_size means every sample has that size and no per-sample
                    // table follows; the check rejects totals larger than the file, e.g. size 100
                    // with 50 samples needs 5000 bytes. With sample_size 0 each size is read from
                    // the table, and read_bytes stops a count that runs past end of file.
                    if (sample_size > 0) {
                        if ((long) sample_size * sample_count > file.length()) {
                            throw new IOException("invalid stsz: sample_size=" + sample_size + ", sample_count=" + sample_count);
                        }
                        for (int i = 0; i < sample_count; i++) {
                            stsz_table.add(sample_size);
                        }
                    } else {
                        for (int i = 0; i < sample_count; i++) {
                            int size = read_uint32(file);
                            stsz_table.add(size);
                        }
                    }
                } else {
                    skip_atom(file, atom.atom_size);
                }

                // Stops as soon as both tables hold entries, before later atoms are visited.
                if (!stco_table.isEmpty() && !stsz_table.isEmpty()) {
                    break;
                }
            }

            // Returns null only when both tables are empty; if just one was filled, the iterator
            // is still returned but hasNext is false from the start.
            if (stco_table.isEmpty() && stsz_table.isEmpty()) {
                log("get_frames: no track found: " + track);
                return null;
            }

            log("get_frames: track found: " + track + " ,stco_table:" + stco_table.size() + " stsz_table:" + stsz_table.size());
            // The iterator keeps the two lists built above and reads from the same file handle.
            return new MovFrameIterator(file, stsz_table, stco_table);
        }

        private MovParser() {
        }

        /**
         * Reads sample i as stsz_table[i] bytes at stco_table[i]; with 3 offsets and 5 sizes it
         * yields 3 frames. Each next seeks first, so it does not depend on where the pointer was
         * left.
         */
        public static class MovFrameIterator implements FrameIterator {
            private final RandomAccessFile file;
            private final List<Long> stco_table;
            private final List<Integer> stsz_table;
            private int index = 0;

            @Override
            public int getIndex() {
                return index;
            }

            public MovFrameIterator(RandomAccessFile file, List<Integer> stsz_table, List<Long> stco_table) {
                this.file = file;
                this.stco_table = stco_table;
                this.stsz_table = stsz_table;
            }

            @Override
            public boolean hasNext() {
                // Bounded by the shorter table.
                return (index < stco_table.size()) && (index < stsz_table.size());
            }

            @Override
            public byte[] next() {
                if (hasNext()) {
                    try {
                        // Sizes and offsets are looked up by the same index; a size larger than
                        // the bytes after the offset makes read_bytes throw, which goes to
                        // ThrowHelper3.throwNoSuchElement.
                        int data1 = stsz_table.get(index);
                        long data2 = stco_table.get(index);
                        file.seek(data2);
                        byte[] result = read_bytes(file, data1);
                        index++;
                        return result;
                    } catch (IOException e) {
                        ThrowHelper3.throwNoSuchElement();
                        return null;
                    }
                }

                ThrowHelper3.throwNoSuchElement();
                return null;
            }

        }
    }

    /**
     * Common base of the two parsers; the private constructor means only classes nested in
     * DjiVideoParser can extend it.
     */
    public abstract static class VideoParser {
        private VideoParser() {
        }

        public abstract FrameIterator get_frames(RandomAccessFile file, String track) throws IOException;
    }

    /**
     * Iterator over raw sample payloads; getIndex reports how many have been returned so far.
     */
    public interface FrameIterator extends Iterator<byte[]> {
        int getIndex();
    }

    /**
     * Has effect only on a decodeV2 call already running, because decodeV2 clears the flag when it
     * starts; decode never reads it.
     */
    public static void cancelParse() {
        isCancelParsing = true;
    }

    /**
     * Copies an asset into the app cache directory once, under the same name; an existing file is
     * left as it is. On an IOException the partly written target is deleted so the next call
     * copies again, and the exception is rethrown.
     */
    public static void copyAssetsFileToCacheDir(Context context, String file) throws IOException {
        File targetFile = new File(context.getCacheDir(), file);
        if (targetFile.exists()) {
            log("copyAssetsFileToCacheDir is exists");
            return;
        }
        log("copyAssetsFileToCacheDir start");
        try (InputStream is = context.getAssets().open(file);
             FileOutputStream os = new FileOutputStream(targetFile)) {

            // 512 KiB buffer; a read returning 0 or -1 ends the copy.
            byte[] buffer = new byte[1024 * 512];
            int len;

            while ((len = is.read(buffer)) > 0) {
                os.write(buffer, 0, len);
            }

            os.flush();
            os.close();
            is.close();
        } catch (IOException e) {
            targetFile.delete();
            throw e;
        }
        log("copyAssetsFileToCacheDir end");
    }

    /**
     * Reads only the first sample of the metadata track through MovParser and returns true when
     * its clip header product name contains the marker string tested below. A missing file, no
     * metadata track, an empty first sample or any IOException gives false, and the file is closed
     * in finally.
     */
    public static boolean isDjiVideo(String videoPath) {
        RandomAccessFile file = null;
        try {
            File outputFile = new File(videoPath);
            Logger2.i("outputFile:" + outputFile.exists());
            if (outputFile.exists()) {
                file = new RandomAccessFile(outputFile, "r");
                MovParser movParser = new MovParser();
                FrameIterator frames = movParser.get_frames(file, TRACK_TYPE_META);
                if (frames != null && frames.hasNext()) {
                    byte[] next = frames.next();
                    if (next != null && next.length > 0) {
                        final DvtmDJIAction4.ProductMeta product_meta = DvtmDJIAction4.ProductMeta.parseFrom(next);
                        if (product_meta.hasClipMeta()) {
                            final DvtmDJIAction4.ClipMeta clip_meta = product_meta.getClipMeta();
                            if (clip_meta.hasClipMetaHeader()) {
                                String productName = clip_meta.getClipMetaHeader().getProductName();
                                if (!TextUtils.isEmpty(productName)) {
                                    if (productName.contains("DJI")) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            // error
        } finally {
            if (file != null) {
                try {
                    file.close();
                } catch (IOException ignored) {
                }
            }
        }
        return false;
    }

    /**
     * Main decode path: it detects the layout, reads the movie duration, then walks the metadata
     * frames until they end, an empty frame appears or cancelParse is called. When a frame
     * iterator exists and the method returns normally, the result holds gpsData and ACCL arrays;
     * it is "{}" when the file is missing or MovParser finds no track. The file is closed in
     * finally even when parsing throws.
     */
    public static String decodeV2(Context context, String videoPath, OnDecodeCallBackListener listener) throws IOException, JSONException {
        // Clears any earlier cancel so each run starts fresh; a cancel issued before this line is
        // lost.
        isCancelParsing = false;
        File outputFile = new File(videoPath);
        RandomAccessFile file = null;
        JSONObject json_result = new JSONObject();
        if (outputFile.exists()) {
            DjiVideoParser.VideoParser videoParser = null;
            file = new RandomAccessFile(outputFile, "r");
            try {
            int videoType = get_video_type(file);
            // Each helper moves the pointer, so it is reset to 0 before the next step.
            file.seek(0);
            long video_duration = get_mvhd_duration(file);
            file.seek(0);
            if (videoType == VIDEO_TYPE_FMP4) {
                videoParser = new FMP4Parser();
            } else {
                videoParser = new MovParser();
            }
            FrameIterator frames = videoParser.get_frames(file, TRACK_TYPE_META);
            if (frames != null) {
                JSONArray gpsData = new JSONArray();
                JSONArray acclData = new JSONArray();
                // The flag is checked once per frame, so a cancel takes effect after the frame in
                // progress.
                while (frames.hasNext() && !isCancelParsing) {
                    byte[] next = frames.next();
                    if (next != null && next.length > 0) {
                        final DvtmDJIAction4.ProductMeta product_meta = DvtmDJIAction4.ProductMeta.parseFrom(next);
                        if (product_meta != null) {
                            // getIndex is 1 only right after the first frame, so clip details and
                            // duration come from the first frame alone.
                            if (frames.getIndex() == 1) {
                                if (product_meta.hasClipMeta()) {
                                    DvtmDJIAction4.ClipMeta clip_meta = product_meta.getClipMeta();
                                    if (clip_meta.hasClipMetaHeader()) {
                                        DvtmLibrary.ClipMetaHeader clipMetaHeader = clip_meta.getClipMetaHeader();
                                        json_result.put("startTime", clipMetaHeader.getClipTimestamp());
                                        json_result.put("productName", clipMetaHeader.getProductName());
                                        json_result.put("productLibrary", clipMetaHeader.getLibraryProtoVersion());
                                        json_result.put("duration", video_duration);
                                    }
                                }
                            }
                            if (product_meta.hasFrameMeta()) {
                                DvtmDJIAction4.FrameMeta frame_meta = product_meta.getFrameMeta();

                                if (frame_meta.hasFrameMetaHeader()) {
                                    DvtmLibrary.FrameMetaHeader frame_meta_header = frame_meta.getFrameMetaHeader();
                                    long frame_timestamp = frame_meta_header.getFrameTimestamp();


                                    if (frame_meta.hasCameraFrameMeta() && frame_meta.getCameraFrameMeta().hasCameraAcc()) {
                                        DvtmLibrary.Accelerometer camera_acc = product_meta.getFrameMeta().getCameraFrameMeta().getCameraAcc();
                                        JSONArray accItem = new JSONArray();
                                        // Each ACCL row is [timestamp / 1000, x, y, z] with each
                                        // axis multiplied by 9.8, so timestamp 1500 and an axis
                                        // value of 1.0 give 1.5 and 9.8.
                                        accItem.put(frame_timestamp / 1000.0);
                                        accItem.put(camera_acc.getAccelerometerX() * 9.8);
                                        accItem.put(camera_acc.getAccelerometerY() * 9.8);
                                        accItem.put(camera_acc.getAccelerometerZ() * 9.8);
                                        acclData.put(accItem);
                                    }

                                    if (frame_meta.hasBluetoothRcFrameMeta()) {
                                        DvtmDJIAction4.FrameMetaOfBluetoothRC frame_meta_of_rc = frame_meta.getBluetoothRcFrameMeta();
                                        if (frame_meta_of_rc.hasGpsBasic()) {
                                            DvtmLibrary.GpsBasic gps_basic = frame_meta_of_rc.getGpsBasic();

                                            // A GPS point is added only when both the flag and the
                                            // field report a GPS time; otherwise the third error
                                            // code is recorded and the loop goes on.
                                            if (gps_basic.getHasGpsTime() && gps_basic.hasGpsTime()) {
                                                JSONObject gpsItem = new JSONObject();
                                                gpsItem.put("index", frame_meta_header.getFrameSeqNum());
                                                gpsItem.put("timestamp", frame_timestamp);
                                                gpsItem.put("alt", gps_basic.getGpsAltitudeMm());
                                                if (gps_basic.hasGpsCoordinates()) {
                                                    DvtmLibrary.PositionCoord coordinates = gps_basic.getGpsCoordinates();
                                                    gpsItem.put("lat", coordinates.getLatitude());
                                                    gpsItem.put("lon", coordinates.getLongitude());
                                                }
                                                gpsItem.put("dTime", gps_basic.getGpsTime().getTime());

                                                if (frame_meta_of_rc.hasVelocity()) {
                                                    DvtmLibrary.Velocity velocity = frame_meta_of_rc.getVelocity();
                                                    float x = velocity.getVelocityX();
                                                    float y = velocity.getVelocityY();
                                                    float z = velocity.getVelocityZ();
                                                    // Speeds are vector lengths times 3.6: velocity (3,
                                                    // 4, 12) gives speed2d sqrt(9 + 16) * 3.6 = 18 and
                                                    // speed3d sqrt(169) * 3.6 = 46.8. Without velocity
                                                    // both are 0.
                                                    float v3d_2 = x * x + y * y + z * z;
                                                    float v2d = (float) Math.sqrt(x * x + y * y) * 3.6f;
                                                    double v3d = Math.sqrt(v3d_2) * 3.6f;
                                                    gpsItem.put("speed2d", v2d);
                                                    gpsItem.put("speed3d", v3d);
                                                } else {
                                                    gpsItem.put("speed2d", 0);
                                                    gpsItem.put("speed3d", 0);
                                                }
                                                gpsData.put(gpsItem);
                                            } else {
                                                // put replaces any earlier value, so error holds the
                                                // code from the latest frame that failed a check,
                                                // and a later cancel overrides it.
                                                json_result.put("error", "DJI_ERROR_LAST_3");
                                            }
                                        } else {
                                            // DJI_ERROR_LAST_2
                                            json_result.put("error", "DJI_ERROR_LAST_2");
                                        }
                                    } else {
                                        // DJI_ERROR_LAST_2
                                        json_result.put("error", "DJI_ERROR_LAST_2");
                                    }
                                }
                            }
                        }
                    } else {
                        // DJI_ERROR_LAST_1
                        json_result.put("error", "DJI_ERROR_LAST_1");
                        // An empty or null frame ends the loop at once, keeping the points
                        // gathered so far.
                        break;
                    }
                }
                // startTimestamp comes from the dTime of the first GPS point, converted by
                // FormatUtil.toTimeStamp; with no GPS points the key is absent.
                if (gpsData.length() > 0) {
                    JSONObject jsonObject = gpsData.getJSONObject(0);
                    String timeStr = jsonObject.getString("dTime");
                    long timeStamp = FormatUtil.toTimeStamp(timeStr);
                    json_result.put("startTimestamp", timeStamp);
                }
                json_result.put("gpsData", gpsData);
                json_result.put("ACCL", acclData);

                // A cancelled run still returns the partial arrays, marked with the third error
                // code.
                if (isCancelParsing) {
                    json_result.put("error", "DJI_ERROR_LAST_3");
                }
            }
            } finally {
                file.close();
            }

        }

        // Returns "{}" when the file does not exist or no metadata track was found.
        return json_result.toString();

    }

    /**
     * Earlier decode path. It opens a fresh RandomAccessFile for the layout test, the duration
     * read and the frame walk, so each starts at offset 0. Unlike decodeV2, it stops at the first
     * frame that fails the RC metadata, GPS basics or GPS time check, closes the file and returns
     * what was gathered with an error code. It ignores cancelParse and collects no accelerometer
     * rows.
     */
    public static String decode(Context context, String videoPath, OnDecodeCallBackListener listener) throws IOException {
        File outputFile = new File(videoPath);
        RandomAccessFile file = null;
        Logger2.i("outputFile:" + outputFile.exists());
        JSONObject json_result = new JSONObject();
        if (outputFile.exists()) {
            file = new RandomAccessFile(outputFile, "r");
            file.close();

            file = new RandomAccessFile(outputFile, "r");
            int videoType = get_video_type(file);
            file.close();
            file = new RandomAccessFile(outputFile, "r");
            long video_duration = get_mvhd_duration(file);
            file.close();

            DjiVideoParser.VideoParser videoParser = null;
            if (videoType == VIDEO_TYPE_FMP4) {
                videoParser = new FMP4Parser();
            } else {
                videoParser = new MovParser();
            }

            file = new RandomAccessFile(outputFile, "r");
            FrameIterator frames = videoParser.get_frames(file, TRACK_TYPE_META);
            if (frames != null) {
                long start = System.currentTimeMillis();
                log("FrameIterator:start:" + start);
                try {
                    JSONArray gpsData = new JSONArray();
                    // gpsData is stored in the result before it is filled; JSONObject keeps the
                    // same array, so points added later still appear in the output.
                    json_result.put("gpsData", gpsData);
                    while (frames.hasNext()) {
                        byte[] next = frames.next();
                        if (next != null && next.length > 0) {
                            final DvtmDJIAction4.ProductMeta product_meta = DvtmDJIAction4.ProductMeta.parseFrom(next);
                            DvtmDJIAction4.FrameMeta frame_meta = product_meta.getFrameMeta();
                            if (frame_meta != null) {
                                JSONObject gpsItem = new JSONObject();
                                DvtmLibrary.FrameMetaHeader frameMetaHeader = frame_meta.getFrameMetaHeader();
                                if (frameMetaHeader != null) {
                                    gpsItem.put("index", frameMetaHeader.getFrameSeqNum());
                                    gpsItem.put("timestamp", frameMetaHeader.getFrameTimestamp());
                                    long frameTimestamp = frameMetaHeader.getFrameTimestamp();
                                }
                                DvtmDJIAction4.FrameMetaOfBluetoothRC bluetoothRcFrameMeta = frame_meta.getBluetoothRcFrameMeta();
                                if (bluetoothRcFrameMeta != null) {
                                    DvtmLibrary.GpsBasic gps_basic = bluetoothRcFrameMeta.getGpsBasic();
                                    if (gps_basic != null) {
                                        // 海拔
                                        gpsItem.put("alt", gps_basic.getGpsAltitudeMm());
                                        DvtmLibrary.PositionCoord gpsCoordinates = gps_basic.getGpsCoordinates();
                                        if (gpsCoordinates != null) {
                                            // 纬度
                                            gpsItem.put("lat", gpsCoordinates.getLatitude());
                                            // 经度
                                            gpsItem.put("lon", gpsCoordinates.getLongitude());
                                        }
                                        // Without the GPS time flag the method returns at once
                                        // with the third error code, so later frames are never
                                        // read.
                                        if (gps_basic.getHasGpsTime()) {
                                            if (gps_basic.getGpsTime() != null) {
                                                gpsItem.put("dTime", gps_basic.getGpsTime().getTime());
                                            }
                                            DvtmLibrary.Velocity velocity = bluetoothRcFrameMeta.getVelocity();
                                            if (bluetoothRcFrameMeta.hasVelocity()) {
                                                if (velocity != null) {
                                                    float x = velocity.getVelocityX();
                                                    float y = velocity.getVelocityY();
                                                    float z = velocity.getVelocityZ();
                                                    float v3d_2 = x * x + y * y + z * z;
                                                    float v2d = (float) Math.sqrt(x * x + y * y) * 3.6f;
                                                    double v3d = Math.sqrt(v3d_2) * 3.6f;
                                                    gpsItem.put("speed2d", v2d);
                                                    gpsItem.put("speed3d", v3d);
                                                } else {
                                                    gpsItem.put("speed2d", 0);
                                                    gpsItem.put("speed3d", 0);
                                                }
                                            } else {
                                                gpsItem.put("speed2d", 0);
                                                gpsItem.put("speed3d", 0);
                                            }

                                            // Clip details are taken only when the first frame
                                            // passes the GPS checks around this block.
                                            // startTimestamp here uses this frame's dTime, and
                                            // getString throws JSONException if dTime was not put
                                            // above.
                                            if (frames.getIndex() == 1) {
                                                // first
                                                DvtmDJIAction4.ClipMeta clipMeta = product_meta.getClipMeta();
                                                if (clipMeta != null) {
                                                    DvtmLibrary.ClipMetaHeader clipMetaHeader = clipMeta.getClipMetaHeader();
                                                    if (clipMetaHeader != null) {
                                                        json_result.put("startTime", clipMetaHeader.getClipTimestamp());
                                                        json_result.put("productName", clipMetaHeader.getProductName());
                                                        json_result.put("productLibrary", clipMetaHeader.getLibraryProtoVersion());
                                                        json_result.put("duration", video_duration);

                                                        long timeStamp = FormatUtil.toTimeStamp(gpsItem.getString("dTime"));
                                                        json_result.put("startTimestamp", timeStamp);

                                                        Logger2.i("startTime:" + clipMetaHeader.getClipTimestamp());
                                                        Logger2.i("startTimestamp:" + timeStamp);
                                                    }
                                                }

                                            }
                                            // Only frames that pass every check get here; index
                                            // and timestamp were put first, then position, time
                                            // and speed.
                                            gpsData.put(gpsItem);
                                        } else {
                                            json_result.put("error", "DJI_ERROR_LAST_3");
                                            file.close();
                                            return json_result.toString();
                                        }
                                    } else {
                                        // DJI_ERROR_LAST_2
                                        json_result.put("error", "DJI_ERROR_LAST_2");
                                        file.close();
                                        return json_result.toString();
                                    }
                                } else {
                                    // DJI_ERROR_LAST_2
                                    json_result.put("error", "DJI_ERROR_LAST_2");
                                    file.close();
                                    return json_result.toString();
                                }
                            }
                        } else {
                            // DJI_ERROR_LAST_1
                            json_result.put("error", "DJI_ERROR_LAST_1");
                            file.close();
                            return json_result.toString();
                        }
                    }
                    // Whole-second duration for the log; integer division turns 2500 ms into 2.
                    long end = System.currentTimeMillis();
                    long time = (end - start) / 1000L;
                    log("FrameIterator:end:end_time:" + end + ", cost:" + time + "s");
                } catch (JSONException e) {
                    // JSON errors are passed to Throwables.propagate; the return after it is
                    // reached only if that call returns.
                    Throwables.propagate(e);
                    return null;
                }
            }
            // Closes the file used by the frame walk after a full pass; the early-return paths
            // close it themselves.
            file.close();
        }
        Logger2.i(json_result.toString());
        return json_result.toString();
    }

    /**
     * Diagnostics go to the Android log at info level under TAG.
     */
    private static void log(String s) {
        Log.i(TAG, s);
    }

    /**
     * Progress callback type taken by decode and decodeV2.
     */
    public interface OnDecodeCallBackListener {
        void onProgress(int progress);
    }


    /**
     * 获取创建时间
     *
     * @return long
     */
    public static long getCreateTime(String path) {
        // Returns the mvhd creation time in milliseconds since the Unix epoch, -1 when no mvhd
        // exists and 0 when the file cannot be opened or read; the file is closed in the inner
        // finally.
        try {
            File outputFile = new File(path);
            RandomAccessFile file = new RandomAccessFile(outputFile, "r");
            try {
                long mvhdCreationTime = get_mvhd_creation_time(file);
                return mvhdCreationTime;
            } finally {
                file.close();
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /**
     * Rewinds, enters moov and reads the version-0 mvhd fields: creation time, modification time,
     * time scale and duration. Returns the duration in milliseconds, 0 when the time scale is 0,
     * and -1 when no mvhd is found before end of file.
     */
    private static long get_mvhd_duration(RandomAccessFile file) throws IOException {
        file.seek(0);
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();
            if ("moov".equals(atom.atom_type)) {
                log("get_mvhd_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
            } else if ("mvhd".equals(atom.atom_type)) {
                log("get_mvhd_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                skip_version_and_flag(file);
                // Computed only for the log line below.
                long creation_time = read_uint32L(file) - 2082844800L;
                // skip modification time; the duration counts time scale units, returned in ms
                seek_current(file, 4);
                long time_scale = read_uint32L(file);
                // Duration 7200 with time scale 600 gives 7200 * 1000 / 600 = 12000 ms;
                // multiplying before dividing keeps the fraction, and the long math cannot
                // overflow for 32-bit inputs.
                long duration = time_scale > 0 ? read_uint32L(file) * 1000 / time_scale : 0;
                log("get_mvhd_info:creation_time=" + creation_time + "," + duration);
                return duration;
            } else {
                skip_atom(file, atom.atom_size);
            }
        }

        return -1;
    }

    /**
     * Same walk as get_mvhd_duration, but returns the creation time; -1 when no mvhd exists.
     */
    private static long get_mvhd_creation_time(RandomAccessFile file) throws IOException {
        file.seek(0);
        final AtomIterator atomIterator = get_atom(file);
        while (atomIterator.hasNext()) {
            Atom atom = atomIterator.next();
            if ("moov".equals(atom.atom_type)) {
                log("get_mvhd_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
            } else if ("mvhd".equals(atom.atom_type)) {
                log("get_mvhd_info:" + atom.atom_type + ", atom_size=" + atom.atom_size);
                skip_version_and_flag(file);
                // mvhd times count seconds from 1904-01-01, shift them to the Unix epoch
                long creation_time = (read_uint32L(file) - 2082844800L);
                int duration = read_uint32(file);
                log("get_mvhd_info:creation_time=" + creation_time + "," + duration);
                // Seconds become milliseconds: a raw field of 2082844800 + 1000 yields 1000 * 1000
                // = 1000000.
                return creation_time * 1000L;
            } else {
                skip_atom(file, atom.atom_size);
            }
        }
        return -1;
    }
}
