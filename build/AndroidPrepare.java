// Build step run by the pom in `initialize`: puts the AAR
// libraries' classes on the class path, makes R with aapt2 for the app and for every package that
// imports R, and writes Robolectric's test_config.properties.
// Arguments: <aar list file> <base dir> <extra R packages, ':'-separated>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class AndroidPrepare {
    /**
     * Passed to aapt2 link with -I, so the app's and the libraries' resources can refer to
     * framework resources.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // Made absolute, so the paths written into test_config.properties below are absolute too.
        Path base = Paths.get(args[1]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = target.resolve("classes");
        Path aarDir = target.resolve("aar");
        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        Files.createDirectories(aarDir);
        Files.createDirectories(gen);
        // Starts with the extra packages given; the manifest package of each AAR is added below
        // unless already present.
        List<String> packages = new ArrayList<>(Arrays.asList(args[2].split(":")));
        List<String> flats = new ArrayList<>();
        // A missing list file means no AARs. Entries are split on the platform path separator, ':'
        // or ';'.
        String list = Files.exists(Paths.get(args[0])) ? new String(Files.readAllBytes(Paths.get(args[0]))).trim() : "";
        for (String aar : list.isEmpty() ? new String[0] : list.split(File.pathSeparator)) {
            // The file name without ".aar" names the unpack directory and the compiled .flata
            // file.
            String name = Paths.get(aar).getFileName().toString().replace(".aar", "");
            Path res = aarDir.resolve(name).resolve("res");
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // classes.jar and any jar under libs/ are extracted into target/classes; a
                    // later jar overwrites same-named files.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unzipJar(zip.getInputStream(e), classes);
                    } else if (n.startsWith("res/")) {
                        // Resources keep their res/ path under target/aar/<name>, which the
                        // isDirectory check after the loop relies on.
                        Path out = aarDir.resolve(name).resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                    } else if (n.equals("AndroidManifest.xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        // Takes the first package="..." match in the raw manifest text.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
                    }
                }
            }
            // Only AARs with resources are compiled, each to one .flata archive that link takes as
            // a plain input.
            if (Files.isDirectory(res)) {
                Path flat = aarDir.resolve(name + ".flata");
                run("aapt2", "compile", "--dir", res.toString(), "-o", flat.toString());
                flats.add(flat.toString());
            }
        }
        Path appFlat = aarDir.resolve("app.flata");
        List<String> link = new ArrayList<>(Arrays.asList("aapt2", "link", "--auto-add-overlay",
                "-I", FRAMEWORK, "--manifest", base.resolve("src/main/AndroidManifest.xml").toString(),
                "--java", gen.toString(), "-o", target.resolve("resources.ap_").toString()));
        // The app's own package is kept out of --extra-packages; every remaining package gets its
        // own R class in gen.
        packages.remove("com.jailbreak.app");
        if (!packages.isEmpty()) { link.add("--extra-packages"); link.add(String.join(":", packages)); }
        // Library archives come first as plain inputs and the app's archive follows as an -R
        // overlay, so with --auto-add-overlay the app's resources override same-named library
        // ones.
        link.addAll(flats);
        if (Files.isDirectory(base.resolve("src/main/res"))) {
            // --legacy makes aapt2 compile accept older resource files it would otherwise reject.
            run("aapt2", "compile", "--legacy", "--dir", base.resolve("src/main/res").toString(), "-o", appFlat.toString());
            link.add("-R");
            link.add(appFlat.toString());
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { link.add("-A"); link.add(base.resolve("src/main/assets").toString()); }
        // A failing link stops the build through the exception thrown by run.
        run(link.toArray(new String[0]));
        // Robolectric reads com/android/tools/test_config.properties from the test class path to
        // find the manifest, the resource apk and the package of R.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, ("android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.jailbreak.app\n").getBytes("UTF-8"));
    }

    /**
     * Reads a jar nested in the AAR straight from its stream, without a temporary file. META-INF
     * entries are skipped, so manifests and signature files of the jars are not copied.
     */
    static void unzipJar(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Skips any entry whose normalized path leaves dir, for example "../x".
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                // ZipInputStream reports end of stream at the end of the current entry, so this
                // copies just that entry.
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * The child shares this process's console, so tool output shows in the build log. Any non-zero
     * exit throws with the full command line.
     */
    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    }
}
