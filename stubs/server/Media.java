// Stand-in for the app's back end (see README, "Stand-ins"): makes the media files the seed names
// (short tones as WAV and as MP4 sound tracks, pictures as JPEG/PNG), the walk packages (zip) and reads
// multipart uploads.
package server;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.IntFunction;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

final class Media {
    private Media() {}

    /** Sample rate of a sound of the given package quality (16-bit mono PCM). */
    static int sampleRate(String quality) {
        return switch (quality == null ? "" : quality) {
            case "goldfinch" -> 16000;
            case "hoopoe" -> 22050;
            default -> 8000;
        };
    }

    static String contentType(String path) {
        String p = path.toLowerCase();
        if (p.endsWith(".wav")) return "audio/wav";
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".mp4")) return "video/mp4";
        if (p.endsWith(".zip")) return "application/zip";
        return "application/octet-stream";
    }

    /** Bytes of the media file at this path; the tone, colour and size follow from the path. */
    static byte[] make(String path, String quality, int width, int height) throws IOException {
        String p = path.toLowerCase();
        int hash = path.hashCode() & 0x7fffffff;
        if (p.endsWith(".wav")) return tone(220 + hash % 660, sampleRate(quality), 0.5);
        if (p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png")) {
            BufferedImage img = new BufferedImage(Math.max(width, 8), Math.max(height, 8), BufferedImage.TYPE_INT_RGB);
            Color c = new Color(hash % 256, (hash >> 8) % 256, (hash >> 16) % 256);
            for (int y = 0; y < img.getHeight(); y++)
                for (int x = 0; x < img.getWidth(); x++)
                    img.setRGB(x, y, ((y * 4 / img.getHeight()) % 2 == 0 ? c : c.brighter()).getRGB());
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, p.endsWith(".png") ? "png" : "jpg", out);
            return out.toByteArray();
        }
        if (p.endsWith(".mp4")) return movie(220 + hash % 660, sampleRate(quality), 0.5);
        throw new IOException("No media kind for " + path);
    }

    /** A sine tone as a 16-bit mono WAV file. */
    static byte[] tone(int hz, int rate, double seconds) {
        int samples = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2)
            .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
            .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
            .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++)
            b.putShort((short) (Math.sin(2 * Math.PI * hz * i / rate) * 8000));
        return b.array();
    }

    /**
     * A sine tone as an ISO MP4 with one sound track: the samples are raw 16-bit little-endian mono
     * PCM under a "sowt" sample entry, one frame a sample, all in one chunk after the "moov" box.
     */
    static byte[] movie(int hz, int rate, double seconds) {
        byte[] wav = tone(hz, rate, seconds);
        int samples = (wav.length - 44) / 2;
        byte[] ftyp = box("ftyp", ascii("isom"), ints(512), ascii("isomiso2mp41"));
        byte[] matrix = ints(0x10000, 0, 0, 0, 0x10000, 0, 0, 0, 0x40000000);
        IntFunction<byte[]> moov = offset -> box("moov",
            box("mvhd", ints(0, 0, 0, rate, samples, 0x10000), shorts(0x100, 0), ints(0, 0), matrix, ints(0, 0, 0, 0, 0, 0, 2)),
            box("trak",
                box("tkhd", ints(3, 0, 0, 1, 0, samples, 0, 0), shorts(0, 0, 0x100, 0), matrix, ints(0, 0)),
                box("mdia",
                    box("mdhd", ints(0, 0, 0, rate, samples), shorts(0x55c4, 0)),
                    box("hdlr", ints(0, 0), ascii("soun"), ints(0, 0, 0), new byte[1]),
                    box("minf",
                        box("smhd", ints(0, 0)),
                        box("dinf", box("dref", ints(0, 1), box("url ", ints(1)))),
                        box("stbl",
                            box("stsd", ints(0, 1), box("sowt", new byte[6], shorts(1), ints(0, 0), shorts(1, 16, 0, 0), ints(rate << 16))),
                            box("stts", ints(0, 1, samples, 1)),
                            box("stsc", ints(0, 1, 1, samples, 1)),
                            box("stsz", ints(0, 2, samples)),
                            box("stco", ints(0, 1, offset)))))));
        int offset = ftyp.length + moov.apply(0).length + 8;
        return concat(ftyp, moov.apply(offset), box("mdat", Arrays.copyOfRange(wav, 44, wav.length)));
    }

    /** An ISO media box: its size, its four-letter type, then the parts. */
    private static byte[] box(String type, byte[]... parts) {
        return concat(ints(8 + concat(parts).length), ascii(type), concat(parts));
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) out.writeBytes(part);
        return out.toByteArray();
    }

    private static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) b.putInt(v);
        return b.array();
    }

    private static byte[] shorts(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 2);
        for (int v : values) b.putShort((short) v);
        return b.array();
    }

    private static byte[] ascii(String text) {
        return text.getBytes(StandardCharsets.US_ASCII);
    }

    /** A zip holding each file, stored as it is, under its media path (e.g. media/walk-slug/file.wav). */
    static byte[] zip(Map<String, byte[]> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> e : files.entrySet()) {
                ZipEntry entry = new ZipEntry(e.getKey());
                CRC32 crc = new CRC32();
                crc.update(e.getValue());
                entry.setMethod(ZipEntry.STORED);
                entry.setSize(e.getValue().length);
                entry.setCompressedSize(e.getValue().length);
                entry.setCrc(crc.getValue());
                zip.putNextEntry(entry);
                zip.write(e.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** The parts of a multipart/form-data body by name: the raw bytes of each part's content. */
    static Map<String, byte[]> multipart(String contentType, byte[] body) {
        Map<String, byte[]> parts = new LinkedHashMap<>();
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) return parts;
        String boundary = contentType.substring(at + 9).split(";")[0].replace("\"", "").trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int nameAt = headers.indexOf("name=\"");
            if (nameAt >= 0) {
                String name = headers.substring(nameAt + 6, headers.indexOf('"', nameAt + 6));
                int from = headerEnd + 4, to = next - 2; // the part ends with CRLF before the delimiter
                byte[] content = new byte[Math.max(0, to - from)];
                System.arraycopy(body, from, content, 0, content.length);
                parts.put(name, content);
            }
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] needle, int from) {
        outer:
        for (int i = from; i <= data.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (data[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
