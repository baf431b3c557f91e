package com.jailbreak.stub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stand-in for the CDN hosts the app downloads files from: the file-serving part of StubServer.
 * GET /files/NAME serves a file handed over with put, else stubs/data/files/NAME, else, for
 * NAME.zip, a zip built from the folder stubs/data/files/NAME (the same bytes each time).
 * GET /cdn/MIRROR/NAME serves the same files as mirror MIRROR; a mirror set down answers 503.
 */
public final class FileRoutes {

    private static final Map<String, byte[]> HANDED = new ConcurrentHashMap<>();
    private static final Set<String> DOWN = ConcurrentHashMap.newKeySet();

    private FileRoutes() {
    }

    static void register(StubServer stub) {
        stub.route("/files/", request -> serve(request.path.substring("/files/".length())));
        stub.route("/cdn/", request -> {
            String rest = request.path.substring("/cdn/".length());
            int slash = rest.indexOf('/');
            if (slash < 0) return StubServer.Reply.notFound();
            if (DOWN.contains(rest.substring(0, slash))) {
                return new StubServer.Reply(503, "text/plain", "mirror down".getBytes(StandardCharsets.UTF_8));
            }
            return serve(rest.substring(slash + 1));
        });
    }

    private static StubServer.Reply serve(String name) throws IOException {
        byte[] data = file(name);
        return data == null ? StubServer.Reply.notFound() : StubServer.Reply.bytes(data);
    }

    /** Serves data under name from now on. */
    public static void put(String name, byte[] data) {
        HANDED.put(name, data);
    }

    public static void setMirrorDown(String mirror, boolean down) {
        if (down) DOWN.add(mirror); else DOWN.remove(mirror);
    }

    /** The bytes served under name, or null. */
    public static byte[] file(String name) throws IOException {
        if (HANDED.containsKey(name)) return HANDED.get(name);
        Path root = Paths.get(System.getProperty("stub.data", "stubs/data"), "files").toAbsolutePath().normalize();
        Path path = root.resolve(name).normalize();
        if (!path.startsWith(root)) return null;
        if (Files.isRegularFile(path)) return Files.readAllBytes(path);
        if (name.endsWith(".zip")) {
            Path folder = root.resolve(name.substring(0, name.length() - 4)).normalize();
            if (folder.startsWith(root) && Files.isDirectory(folder)) return zip(folder);
        }
        return null;
    }

    private static byte[] zip(Path folder) throws IOException {
        Map<String, byte[]> entries = new TreeMap<>();
        try (Stream<Path> files = Files.walk(folder)) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                entries.put(folder.relativize(p).toString().replace(File.separatorChar, '/'), Files.readAllBytes(p));
            }
        }
        return zip(entries);
    }

    /** A zip of the given entries (path → bytes), in order, with fixed times. */
    public static byte[] zip(Map<String, byte[]> entries) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                zipEntry.setTime(0);
                out.putNextEntry(zipEntry);
                out.write(entry.getValue());
                out.closeEntry();
            }
        }
        return bytes.toByteArray();
    }
}
