// Android "prebuild" for a Gradle-free Maven build. Run with the JDK's single-file source launcher:
//   java build/AndroidPrebuild.java <key=value>...
// 1. unzips every AAR found in aarFiles (copied there by maven-dependency-plugin:copy-dependencies)
//    into aarDir/<name>/ (maven-dependency-plugin has no 'aar' unarchiver),
// 2. extracts each AAR's classes.jar (+ libs/*.jar) into classesDir (= target/classes) so that
//    kotlinc, javac and surefire see the library classes,
// 3. runs Debian's aapt (v1) on the app res + every AAR res dir: R.java for the app package and, via
//    --extra-packages, for every library package (same final ids), plus the binary resources.ap_
//    that Robolectric loads through test_config.properties.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step runs from main in one pass, driven by the key=value arguments kept in a;
 * fixResForAaptV1 and jetify change the unpacked AAR copy in place before its classes are copied
 * out, and the remaining static methods are file helpers.
 */
public class AndroidPrebuild {
    /**
     * Arguments by key, filled once by main before anything else reads them and then read by p,
     * copySources and main; if a key repeats, its last value wins.
     */
    static Map<String, String> a = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Each argument must contain '='; the key is everything before the first '=', so a value
        // may itself hold '=', e.g. aaptExtraArgs=--x=y gives the value "--x=y".
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        // Source copying runs only when srcOut is given, and it runs before the AAR keys below are
        // checked, since it needs only srcDirs and the optional list keys.
        if (a.containsKey("srcOut")) copySources();
        // p stops the run with exit code 1 when a key is absent, so each of these keys is
        // required.
        Path aarFiles = p("aarFiles"), aarDir = p("aarDir"), classesDir = p("classesDir");
        Path resDir = p("resDir"), manifest = p("manifest"), rDir = p("rDir"), resApk = p("resApk");
        String appPackage = a.get("appPackage"), framework = a.get("frameworkRes"), aapt = a.getOrDefault("aapt", "aapt");
        Path assets = a.containsKey("assetsDir") ? p("assetsDir") : null;

        // The framework file is checked before any AAR work, so a missing one fails fast without
        // unpacking anything.
        if (!Files.isRegularFile(Path.of(framework)))
            die("missing " + framework + " (apt-get install -y aapt android-framework-res)");

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarFiles)) {
            // Sorting by path gives the same unpack order and the same order of -S dirs for aapt
            // on every run.
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        List<String> resArgs = new ArrayList<>(List.of("-S", resDir.toString())); // app res first = wins
        List<String> assetArgs = new ArrayList<>();
        if (assets != null && Files.isDirectory(assets)) { assetArgs.add("-A"); assetArgs.add(assets.toString()); }
        // Library manifest packages for --extra-packages; the TreeSet drops duplicates and keeps
        // them sorted, so the joined argument is stable.
        TreeSet<String> pkgs = new TreeSet<>();
        // Newest modification time among the app inputs; each AAR's stamp and the assets are
        // folded in below, and the result decides whether aapt must run again.
        long newestInput = newest(resDir, manifest);
        for (Path aar : aars) {
            // e.g. foo-1.0.aar gives the name foo-1.0 and is unpacked to aarDir/foo-1.0.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = aarDir.resolve(name);
            Path stamp = out.resolve(".unpacked");
            // the classes stamp lives inside classesDir, so deleting target/classes alone re-extracts
            Path classesStamp = classesDir.resolve(".aar-classes").resolve(name);
            // An AAR is unpacked again when its stamp is missing or older than the .aar, e.g.
            // after the dependency copy replaced the file; the old tree goes first so entries
            // dropped from the new AAR don't linger.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).toMillis() < Files.getLastModifiedTime(aar).toMillis()) {
                deleteTree(out);
                unzip(aar, out);
                // The res fixes and jetify run on the fresh copy before the stamp is written, so a
                // run that fails midway leaves no stamp and redoes the whole unpack next time.
                fixResForAaptV1(out.resolve("res"));
                jetify(out.resolve("classes.jar"));
                Files.writeString(stamp, "");
                // A freshly unpacked AAR must also reach classesDir again, so its classes stamp is
                // dropped here.
                Files.deleteIfExists(classesStamp);
            }
            if (!Files.exists(classesStamp)) {
                // unzip replaces existing files, so when two jars hold the same class, the jar
                // extracted later keeps its copy: AARs go in name order, and within one AAR
                // classes.jar comes before libs.
                for (Path jar : jarsOf(out)) unzip(jar, classesDir);
                Files.createDirectories(classesStamp.getParent());
                Files.writeString(classesStamp, "");
            }
            // The stamp's time stands for the AAR: it changes only when the AAR is unpacked again,
            // which then marks the aapt outputs as stale.
            newestInput = Math.max(newestInput, Files.getLastModifiedTime(stamp).toMillis());
            if (Files.isDirectory(out.resolve("res"))) { resArgs.add("-S"); resArgs.add(out.resolve("res").toString()); }
            if (Files.isDirectory(out.resolve("assets"))) { assetArgs.add("-A"); assetArgs.add(out.resolve("assets").toString()); }
            Path rtxt = out.resolve("R.txt");
            // Only AARs with a non-empty R.txt contribute a package; it is taken from the first
            // package="..." in their manifest.
            if (Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(out.resolve("AndroidManifest.xml")));
                // The app package is left out because aapt already writes its R from the -M
                // manifest.
                if (m.find() && !m.group(1).equals(appPackage)) pkgs.add(m.group(1));
            }
        }
        // test-scope AARs (e.g. androidx.test:monitor from Robolectric): classes only, into target/test-classes;
        // the main AARs, which the test copy lists again, stay in their jetified copy in target/classes
        if (a.containsKey("testAarFiles") && Files.isDirectory(p("testAarFiles"))) {
            // testClassesDir is required only when testAarFiles names an existing directory.
            Path testClasses = p("testClassesDir");
            // Matched by file name alone, so a test-scope copy of a main AAR is skipped even
            // though it sits in another folder.
            Set<Path> mainAars = aars.stream().map(Path::getFileName).collect(Collectors.toSet());
            try (Stream<Path> s = Files.list(p("testAarFiles"))) {
                for (Path aar : s.filter(f -> f.toString().endsWith(".aar") && !mainAars.contains(f.getFileName())).sorted().collect(Collectors.toList())) {
                    Path out = aarDir.resolve("test").resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
                    Path stamp = out.resolve(".unpacked");
                    // These AARs get no res fixes, no jetify and no separate classes stamp, so
                    // their classes are written into testClasses only when the unpacked copy is
                    // redone.
                    if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).toMillis() >= Files.getLastModifiedTime(aar).toMillis()) continue;
                    deleteTree(out);
                    unzip(aar, out);
                    for (Path jar : jarsOf(out)) unzip(jar, testClasses);
                    Files.writeString(stamp, "");
                }
            }
        }
        // newest returns 0 for a missing assets folder, so it then leaves newestInput as it was.
        if (assets != null) newestInput = Math.max(newestInput, newest(assets));

        // e.g. appPackage com.example.app gives rDir/com/example/app/R.java, where aapt's -m puts
        // the app's R.
        Path rJava = rDir.resolve(appPackage.replace('.', '/')).resolve("R.java");
        // aapt is skipped only when both outputs exist and the resource package is at least as new
        // as every input; a deleted R.java alone forces a rerun.
        if (Files.exists(resApk) && Files.exists(rJava) && Files.getLastModifiedTime(resApk).toMillis() >= newestInput) {
            System.out.println("[prebuild] aapt outputs up to date");
            return;
        }
        // The R tree is cleared first so that R files for packages no longer passed in
        // --extra-packages don't stay behind.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.createDirectories(resApk.getParent());
        // -f lets aapt overwrite the existing package, -m writes R.java into package directories
        // under -J, and --auto-add-overlay lets later -S dirs add resources the earlier ones lack
        // instead of failing.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework));
        cmd.addAll(resArgs);
        cmd.addAll(assetArgs);
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        cmd.addAll(List.of("-J", rDir.toString(), "-F", resApk.toString()));
        String extra = a.getOrDefault("aaptExtraArgs", "").trim();
        // Extra arguments are split on whitespace, so no single argument can contain a space.
        if (!extra.isEmpty()) cmd.addAll(Arrays.asList(extra.split("\\s+")));
        System.out.println("[prebuild] " + aars.size() + " AARs, " + pkgs.size() + " library R packages");
        System.out.println("[prebuild] " + String.join(" ", cmd));
        long t0 = System.nanoTime();
        // inheritIO sends aapt's output straight to this console, and waitFor blocks until aapt
        // exits.
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        int rc = pr.waitFor();
        // The half-written resource package is removed so that the next run cannot take it as up
        // to date; rDir was already cleared above.
        if (rc != 0) { Files.deleteIfExists(resApk); die("aapt failed with exit code " + rc); }
        // aapt v1 puts a javadoc block on every attr/styleable field of every R copy (~2 MB each);
        // strip the comments so javac/kotlinc don't parse tens of MB.
        Pattern comment = Pattern.compile("/\\*\\*.*?\\*/\\s*", Pattern.DOTALL);
        // Sum of the stripped sources' lengths in chars, printed as KB after dividing by 1024.
        long bytes = 0;
        try (Stream<Path> s = Files.walk(rDir)) {
            // Covers every R.java under rDir: the app's and each extra package's.
            for (Path f : s.filter(x -> x.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String out = comment.matcher(Files.readString(f)).replaceAll("");
                Files.writeString(f, out);
                bytes += out.length();
            }
        }
        System.out.printf("[prebuild] aapt done in %.1fs, R sources %d KB%n", (System.nanoTime() - t0) / 1e9, bytes / 1024);
    }

    /**
     * 0. copies the source folders (srcDirs, ':'-separated) into srcOut, leaving out each path named in the
     * out-of-build list (one path a line, relative to its source folder; '#' starts a comment) unless full=true.
     * Only changed files are copied; files no longer wanted are deleted.
     */
    static void copySources() throws IOException {
        Path out = p("srcOut");
        boolean full = Boolean.parseBoolean(a.getOrDefault("full", "false"));
        Set<String> skip = new HashSet<>();
        // The list is read only when full is false and the file exists; with no list, nothing is
        // left out.
        if (!full && a.containsKey("outOfBuild") && Files.exists(p("outOfBuild")))
            for (String l : Files.readAllLines(p("outOfBuild"))) {
                // Everything from the first '#' is dropped, e.g. "com/x/Old.java  # broken"
                // becomes "com/x/Old.java"; an entry must equal the '/'-separated path relative to
                // its source folder.
                l = l.replaceAll("#.*", "").trim();
                if (!l.isEmpty()) skip.add(l);
            }
        Map<String, Path> want = new HashMap<>();
        // If two source folders hold the same relative path, the later folder's file wins because
        // put overwrites.
        for (String dir : a.get("srcDirs").split(":")) {
            Path root = Path.of(dir);
            // Source folders that don't exist are skipped without a message.
            if (!Files.isDirectory(root)) continue;
            try (Stream<Path> s = Files.walk(root)) {
                for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                    String rel = root.relativize(f).toString().replace('\\', '/');
                    // Only .java and .kt files enter the build; anything else under the folders is
                    // ignored.
                    if (!skip.contains(rel) && (rel.endsWith(".java") || rel.endsWith(".kt"))) want.put(rel, f);
                }
            }
        }
        Files.createDirectories(out);
        // Files in srcOut that are no longer wanted (listed out, deleted, or not .java/.kt) are
        // removed; their emptied directories remain.
        try (Stream<Path> s = Files.walk(out)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList()))
                if (!want.containsKey(out.relativize(f).toString().replace('\\', '/'))) Files.delete(f);
        }
        int copied = 0;
        for (Map.Entry<String, Path> e : want.entrySet()) {
            Path t = out.resolve(e.getKey());
            // A file counts as unchanged when its modification time and its size both match;
            // COPY_ATTRIBUTES below carries the source's time over, which lets this test pass on
            // the next run.
            if (Files.exists(t) && Files.getLastModifiedTime(t).equals(Files.getLastModifiedTime(e.getValue()))
                    && Files.size(t) == Files.size(e.getValue())) continue;
            Files.createDirectories(t.getParent());
            Files.copy(e.getValue(), t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            copied++;
        }
        System.out.println("[prebuild] sources: " + want.size() + " in the build (" + skip.size() + " listed out"
                + (full ? ", list ignored" : "") + "), " + copied + " copied");
    }

    /**
     * die exits the JVM, so for a missing key this never returns.
     */
    static Path p(String k) { String v = a.get(k); if (v == null) die("missing arg " + k); return Path.of(v); }

    /**
     * Exit code 1 makes the calling build step fail.
     */
    static void die(String msg) { System.err.println("[prebuild] ERROR " + msg); System.exit(1); }

    static List<Path> jarsOf(Path aarOut) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aarOut.resolve("classes.jar"))) jars.add(aarOut.resolve("classes.jar"));
        Path libs = aarOut.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
        }
        return jars;
    }

    static void unzip(Path zip, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each jar's manifest is left out, so no library manifest lands in the
                // destination, e.g. target/classes.
                if (e.getName().equals("META-INF/MANIFEST.MF")) continue;
                Path t = dest.resolve(e.getName()).normalize();
                // An entry that resolves outside dest, such as "../x.class", stops the whole
                // extraction with an IOException.
                if (!t.startsWith(dest)) throw new IOException("bad entry " + e.getName());
                if (e.isDirectory()) { Files.createDirectories(t); continue; }
                // Parent directories are created here because an archive need not list directory
                // entries before its files.
                Files.createDirectories(t.getParent());
                Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * AARs are built by aapt2/AGP; aapt v1 rejects three aapt2-isms found in the AndroidX/Material set:
     * (1) {@code <id name="x"/>} in values ("Found tag id where item is expected"; aapt v1 wants
     * {@code <item type="id" name="x"/>}), (2) a {@code format=} on an {@code android:} attr inside
     * declare-styleable ("Attribute android:alpha has already been defined"), (3) forward references
     * {@code @id/x} in layouts before the {@code @+id/x} ("No resource found that matches the given name").
     */
    static void fixResForAaptV1(Path res) throws IOException {
        // AARs without res are left alone.
        if (!Files.isDirectory(res)) return;
        Pattern id = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
        // fmt1 and fmt2 cover the two attribute orders; only android: attrs lose their format,
        // while the library's own attrs keep theirs.
        Pattern fmt1 = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]+)\"");
        Pattern fmt2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]+)\"\\s+format=\"[^\"]*\"");
        try (Stream<Path> s = Files.walk(res)) {
            // This first pass covers every XML outside the values* folders, e.g. layouts and
            // menus.
            for (Path f : s.filter(x -> x.toString().endsWith(".xml")
                    && !x.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
                String in = Files.readString(f);
                // e.g. android:layout_below="@id/title" becomes "@+id/title", which declares the
                // id where it isn't defined yet; only references right after a quote are changed.
                String out = in.replace("\"@id/", "\"@+id/");
                if (!out.equals(in)) Files.writeString(f, out);
            }
        }
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String in = Files.readString(f);
                // e.g. <id name="x"/> becomes <item type="id" name="x"/>, with $1 carrying the
                // name.
                String out = id.matcher(in).replaceAll("<item type=\"id\" name=\"$1\"/>");
                // e.g. <attr format="float" name="android:alpha" becomes <attr
                // name="android:alpha", and whatever follows the name is kept.
                out = fmt1.matcher(out).replaceAll("<attr name=\"$1\"");
                out = fmt2.matcher(out).replaceAll("<attr name=\"$1\"");
                if (!out.equals(in)) Files.writeString(f, out);
            }
        }
    }

    /**
     * A few AARs on Maven Central (SmartRefreshLayout io.github.scwang90 2.x) are still compiled against the
     * old support library, which Gradle's Jetifier would map to AndroidX. Same here: every class-file
     * constant naming an android.support class is rewritten to its AndroidX (or Material) name.
     */
    static final String[][] JETIFIER_MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    /**
     * Rewrites the jar in memory: every entry goes into a new zip with only its name kept, and
     * .class entries pass through jetifyClass. The jar file is replaced only when at least one
     * class changed, and a missing jar, as in an AAR without classes.jar, is a no-op.
     */
    static void jetify(Path jar) throws IOException {
        if (!Files.exists(jar)) return;
        byte[] all = Files.readAllBytes(jar);
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        boolean changed = false;
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(all));
             ZipOutputStream out = new ZipOutputStream(buf)) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    byte[] j = jetifyClass(b);
                    // jetifyClass returns the very same array when nothing matched, so this
                    // reference comparison tells whether the class was rewritten.
                    if (j != b) { changed = true; b = j; }
                }
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
        // An unchanged jar keeps its bytes and its file time.
        if (changed) Files.write(jar, buf.toByteArray());
    }

    /**
     * Walks the class file's constant pool: the magic number and the minor and major versions are
     * copied, then each entry is copied by its tag. Only CONSTANT_Utf8 strings change, and the
     * pool keeps its count and indices, so every reference into it stays valid.
     */
    static byte[] jetifyClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        // The extra room allows for strings that grow longer.
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int n = in.readUnsignedShort();
        out.writeShort(n);
        boolean changed = false;
        // Pool indices run from 1 to count-1.
        for (int i = 1; i < n; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // readUTF and writeUTF use the same 2-byte-length modified UTF-8 as the class
                    // file's Utf8 entries, so a longer replacement gets its new length written.
                    String v = in.readUTF(), w = v;
                    if (w.contains("android/support/"))
                        for (String[] m : JETIFIER_MAP) w = w.replace(m[0], m[1]);
                    changed |= !w.equals(v);
                    out.writeUTF(w);
                    break;
                }
                // Long and Double entries take two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                // 4-byte entries: Integer, Float, field, method and interface-method refs,
                // NameAndType, Dynamic and InvokeDynamic.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // MethodHandle: a 1-byte kind followed by a 2-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // One 2-byte index each: Class, String, MethodType, Module and Package.
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the pool can't be walked further, so the whole jar rewrite
                // fails with this exception.
                default: throw new IOException("unknown constant tag " + tag);
            }
        }
        // When nothing matched, the caller gets b itself back and nothing is written.
        if (!changed) return b;
        // Everything after the pool (access flags, fields, methods, attributes) is copied
        // untouched.
        in.transferTo(out);
        out.flush();
        return bo.toByteArray();
    }

    /**
     * Latest modification time, in millis, over every file and directory under the roots; roots
     * that don't exist are skipped, and 0 comes back when none exist.
     */
    static long newest(Path... roots) throws IOException {
        long max = 0;
        for (Path r : roots) {
            if (!Files.exists(r)) continue;
            try (Stream<Path> s = Files.walk(r)) {
                for (Path f : (Iterable<Path>) s::iterator) max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return max;
    }

    /**
     * Sorting paths in reverse puts each child before its parent, e.g. out/res/a.xml before
     * out/res before out, so each directory is already empty when it is deleted; a missing path is
     * a no-op.
     */
    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
