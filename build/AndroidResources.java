// The build's Android step, run by Maven (exec-maven-plugin) with the JDK's source launcher:
//   java build/AndroidResources.java --base=DIR --build-dir=DIR --classes=DIR --test-classes=DIR [options]
// 1. Unpacks every AAR listed in <build-dir>/android/aars.txt (written by dependency:list): classes.jar and
//    libs/*.jar go into the classes dir (test-scoped AARs: test-classes dir).
// 2. With --resources=true: rewrites each AAR's res/ for aapt v1 (Debian's aapt), runs one aapt package over
//    src/main/res plus all library res, giving <build-dir>/android/resources.ap_ and R.java for the manifest
//    package and --extra-packages; writes a slim R class for every library package; checks that every R field
//    the library bytecode reads exists; writes test_config.properties for Robolectric.
// Skipped when nothing changed since the last run (stamp).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state lives in static fields that main sets from the arguments before calling anything else,
 * so every other method needs main to have run first. main reads the AAR list, compares a stamp
 * and unpacks classes. In resource mode it then hands the class files to buildResources.
 * buildResources drives unpackResources and rewrite for each AAR, then one aapt run, then
 * writeSlimR for each library package, and finally checkLibraryFields with fieldRefs.
 */
public class AndroidResources {
  /**
   * rDir receives every generated R.java; main wipes it on each run, so R sources of packages that
   * have left the build do not linger.
   */
  static Path base, buildDir, classesDir, testClassesDir, androidDir, rDir;
  /**
   * strict=false turns missing R fields into a printed list instead of an exit with status 1.
   */
  static boolean resources = true, strict = true;
  /**
   * Only the exact library-r value "aapt" changes behaviour; any other value, "slim" included,
   * takes the slim path. frameworkRes is handed to aapt as -I and must exist.
   */
  static String libraryR = "slim", frameworkRes = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * Packages that get aapt's full R, like the manifest package; filled from --extra-packages split
   * on ':' or ','.
   */
  static List<String> extraPackages = new ArrayList<>();

  /** One AAR dependency: coordinates, scope and file. */
  record Aar(String group, String artifact, String version, String scope, Path file) {
    /**
     * Names the library's rewritten res directory under android/res: group a.b, artifact c and
     * version 1.0 give a.b.c-1.0.
     */
    String id() { return group + "." + artifact + "-" + version; }
    /**
     * Only the scope text "test" sends an AAR to test-classes; every other scope goes to classes.
     */
    boolean test() { return scope.equals("test"); }
  }

  public static void main(String[] args) throws Exception {
    Map<String, String> opt = new HashMap<>();
    for (String a : args) {
      int eq = a.indexOf('=');
      // Each argument must be --key=value, split at the first '=', so --a=b=c gives key a and
      // value b=c; a repeated key keeps its last value.
      if (!a.startsWith("--") || eq < 0) throw new IllegalArgumentException("bad argument: " + a);
      opt.put(a.substring(2, eq), a.substring(eq + 1));
    }
    base = Paths.get(opt.getOrDefault("base", ".")).toAbsolutePath().normalize();
    buildDir = Paths.get(opt.getOrDefault("build-dir", base.resolve("target").toString())).toAbsolutePath();
    classesDir = Paths.get(opt.getOrDefault("classes", buildDir.resolve("classes").toString()));
    testClassesDir = Paths.get(opt.getOrDefault("test-classes", buildDir.resolve("test-classes").toString()));
    androidDir = buildDir.resolve("android");
    rDir = buildDir.resolve("generated-sources/r");
    // parseBoolean treats anything but a case-insensitive "true" as false, so a misspelt value
    // turns the option off.
    resources = Boolean.parseBoolean(opt.getOrDefault("resources", "true"));
    strict = Boolean.parseBoolean(opt.getOrDefault("strict", "true"));
    libraryR = opt.getOrDefault("library-r", "slim");
    frameworkRes = opt.getOrDefault("framework-res", frameworkRes);
    // For example "a.b:c.d, e" yields a.b, c.d and e; an empty option splits to one blank piece,
    // which is skipped.
    for (String p : opt.getOrDefault("extra-packages", "").split("[:,]")) if (!p.isBlank()) extraPackages.add(p.trim());

    long start = System.currentTimeMillis();
    List<Aar> aars = readAars(androidDir.resolve("aars.txt"));
    Files.createDirectories(rDir);
    // Each mode has its own stamp file, and both are deleted before any work, so switching
    // --resources always forces a full run.
    Path stampFile = androidDir.resolve(resources ? "stamp-full" : "stamp-classes");
    // Computed before the work but written only at the end, so a run stopped by fail or an
    // exception leaves no stamp and the next run repeats everything.
    String stamp = stamp(aars, args);
    // The outputs are checked as well as the stamp because they can be removed without touching
    // any input, for instance by cleaning the build dir.
    boolean upToDate = Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(classesDir.resolve("META-INF/aar-classes.txt"))
        && (!resources || Files.exists(androidDir.resolve("resources.ap_")));
    if (upToDate) {
      log("up to date (" + aars.size() + " AARs)");
      return;
    }
    Files.deleteIfExists(androidDir.resolve("stamp-full"));
    Files.deleteIfExists(androidDir.resolve("stamp-classes"));
    List<Path> extracted = extractClasses(aars);
    log("unpacked classes of " + aars.size() + " AARs (" + extracted.size() + " files)");
    // Wiped before buildResources so R sources from an earlier run cannot mix with the new ones;
    // with --resources=false it stays empty.
    deleteTree(rDir);
    Files.createDirectories(rDir);
    if (resources) buildResources(aars, extracted);
    else log("resources skipped (--resources=false): no aapt, no R");
    Files.writeString(stampFile, stamp);
    log("done in " + (System.currentTimeMillis() - start) + " ms");
  }

  static void log(String s) { System.out.println("[android] " + s); }

  /**
   * Exits the JVM with status 1, so no statement after a call to fail runs.
   */
  static void fail(String s) {
    System.err.println("[android] ERROR: " + s);
    System.exit(1);
  }

  // ---------------------------------------------------------------- AAR list and stamp

  static List<Aar> readAars(Path list) throws IOException {
    List<Aar> aars = new ArrayList<>();
    if (!Files.exists(list)) fail(list + " is missing (written by maven-dependency-plugin:list in initialize)");
    for (String line : Files.readAllLines(list)) {
      line = line.trim();
      // Text after " -- " is dropped so that the line ends with the file path again.
      int mod = line.indexOf(" -- ");
      if (mod >= 0) line = line.substring(0, mod).trim();
      // The path is found at the first ":/", so only absolute paths are read; lines without one,
      // or not ending in .aar, such as jar dependencies and headers, are skipped.
      int path = line.indexOf(":/");
      if (path < 0 || !line.endsWith(".aar")) continue;
      String[] c = line.substring(0, path).split(":");
      // group:artifact:type[:classifier]:version:scope
      if (c.length < 5) continue;
      // Version and scope are taken from the end so that an optional classifier does not shift
      // them: g:a:aar:1.0:compile has five parts, g:a:aar:x:1.0:compile has six, and both give
      // version 1.0 and scope compile.
      aars.add(new Aar(c[0], c[1], c[c.length - 2], c[c.length - 1], Paths.get(line.substring(path + 1))));
    }
    return aars;
  }

  static String stamp(List<Aar> aars, String[] args) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    List<Path> inputs = new ArrayList<>();
    for (Aar a : aars) inputs.add(a.file());
    // The script itself is an input, so editing it invalidates the stamp.
    inputs.add(base.resolve("build/AndroidResources.java"));
    if (resources) {
      inputs.add(base.resolve("src/main/AndroidManifest.xml"));
      Path res = base.resolve("src/main/res");
      // Sorted so the stamp does not depend on walk order; directories enter by path only.
      if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { s.sorted().forEach(inputs::add); }
    }
    // The raw arguments are part of the digest, so any changed option, or the same options in
    // another order, forces a rebuild.
    StringBuilder sb = new StringBuilder(String.join(" ", args)).append('\n');
    for (Path p : inputs) {
      sb.append(p).append(' ');
      // A file counts by its path, size and modification time, not by its content; a missing input
      // contributes only its path.
      if (Files.isRegularFile(p)) sb.append(Files.size(p)).append(' ').append(Files.getLastModifiedTime(p).toMillis());
      sb.append('\n');
    }
    return HexFormat.of().formatHex(md.digest(sb.toString().getBytes(StandardCharsets.UTF_8)));
  }

  // ---------------------------------------------------------------- classes

  /** classes.jar and libs/*.jar of each AAR into the classes (or test-classes) dir; returns the class files. */
  static List<Path> extractClasses(List<Aar> aars) throws IOException {
    // First deletes every file the previous run listed, so the classes of an AAR that was removed
    // or moved to test scope disappear; emptied directories stay.
    for (Path dir : List.of(classesDir, testClassesDir)) {
      Path listFile = dir.resolve("META-INF/aar-classes.txt");
      if (Files.exists(listFile)) {
        for (String f : Files.readAllLines(listFile)) if (!f.isBlank()) Files.deleteIfExists(dir.resolve(f));
        Files.delete(listFile);
      }
    }
    Map<Path, List<String>> written = new LinkedHashMap<>();
    List<Path> classFiles = new ArrayList<>();
    for (Aar aar : aars) {
      Path dir = aar.test() ? testClassesDir : classesDir;
      // Created for each AAR's target dir even when nothing gets copied, so every dir that
      // received at least one AAR gets a new list.
      List<String> names = written.computeIfAbsent(dir, d -> new ArrayList<>());
      try (ZipFile zip = new ZipFile(aar.file().toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          // Only a classes.jar at the AAR root and .jar entries anywhere under libs/ are opened.
          if (e.isDirectory() || !(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
          try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
            for (ZipEntry je; (je = jar.getNextEntry()) != null; ) {
              String jn = je.getName();
              // Jar manifests, Android build metadata and module descriptors at any depth are left
              // out, so they do not land in the shared output dirs.
              if (je.isDirectory() || jn.equals("META-INF/MANIFEST.MF") || jn.startsWith("META-INF/com/android/build/")
                  || jn.equals("module-info.class") || jn.endsWith("/module-info.class")) continue;
              Path out = dir.resolve(jn).normalize();
              // An entry whose normalized path leaves the target dir, such as ../x.class, is
              // skipped.
              if (!out.startsWith(dir)) continue;
              Files.createDirectories(out.getParent());
              // When two jars hold the same entry, the later AAR in aars.txt order overwrites the
              // earlier one; the name is then listed twice, and the TreeSet below keeps it once.
              Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
              names.add(jn);
              // Only .class files are returned, for the R field check; other jar entries are
              // copied but not checked.
              if (jn.endsWith(".class")) classFiles.add(out);
            }
          }
        }
      }
    }
    for (Map.Entry<Path, List<String>> w : written.entrySet()) {
      Path listFile = w.getKey().resolve("META-INF/aar-classes.txt");
      Files.createDirectories(listFile.getParent());
      Files.write(listFile, new TreeSet<>(w.getValue()));
    }
    return classFiles;
  }

  // ---------------------------------------------------------------- resources

  /** Per library: its package and the symbols of its R.txt ("type name"). */
  record Library(String pkg, Set<String> symbols) {}

  /**
   * Expects extractClasses to have run: classFiles are the unpacked library classes whose R reads
   * are checked at the end.
   */
  static void buildResources(List<Aar> aars, List<Path> classFiles) throws Exception {
    Path manifest = base.resolve("src/main/AndroidManifest.xml");
    if (!Files.exists(manifest)) fail(manifest + " is missing");
    if (!Files.exists(Paths.get(frameworkRes)))
      fail(frameworkRes + " is missing: apt-get install -y aapt android-framework-res");
    // The package read from the manifest names the main R and goes into the test config.
    String appPackage = manifestPackage(Files.readString(manifest));
    Path libRes = androidDir.resolve("res");
    deleteTree(libRes);
    Files.createDirectories(libRes);

    // -m with -J makes aapt write R.java sources, and --auto-add-overlay lets a later -S dir add
    // resources that no earlier dir has. The app res comes first, then each library in aars.txt
    // order.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", frameworkRes));
    Path appRes = base.resolve("src/main/res");
    if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
    Map<String, Set<String>> libraries = new LinkedHashMap<>();
    int withRes = 0;
    for (Aar aar : aars) {
      // Called for every AAR, test-scoped ones too; a library dir exists only if the AAR had res/
      // files.
      Library lib = unpackResources(aar, libRes.resolve(aar.id()));
      if (Files.isDirectory(libRes.resolve(aar.id()))) {
        cmd.addAll(List.of("-S", libRes.resolve(aar.id()).toString()));
        withRes++;
      }
      // Libraries that share a package pool their symbols; a library without a manifest package or
      // without R.txt symbols gets no R.
      if (lib != null && !lib.symbols().isEmpty()) libraries.computeIfAbsent(lib.pkg(), k -> new LinkedHashSet<>()).addAll(lib.symbols());
    }
    Set<String> appPackages = new LinkedHashSet<>();
    appPackages.add(appPackage);
    appPackages.addAll(extraPackages);
    // Packages that already get aapt's full R are dropped here, so no slim R overwrites theirs.
    libraries.keySet().removeAll(appPackages);
    Set<String> extra = new LinkedHashSet<>(extraPackages);
    extra.remove(appPackage);
    // In aapt mode aapt also writes a full R for each library package, and writeSlimR is not used.
    if (libraryR.equals("aapt")) extra.addAll(libraries.keySet());
    Path apk = androidDir.resolve("resources.ap_");
    cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", androidDir.toString()));
    if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
    // The command is saved one argument per continued line, so it can be rerun by hand.
    Files.writeString(androidDir.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
    log("aapt over " + (Files.isDirectory(appRes) ? "src/main/res + " : "") + withRes + " library res dirs"
        + " (command in " + androidDir.resolve("aapt-command.txt") + ")");
    // stderr is merged and stdout is read in full before waitFor, so a full pipe cannot block
    // aapt.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    if (p.waitFor() != 0) {
      System.err.print(out);
      fail("aapt failed (rewritten library res is under " + libRes + ")");
    }

    // Merged symbols; the placeholder attr of newer framework attrs gets its real field name back.
    Path rTxt = androidDir.resolve("R.txt");
    Map<String, String> merged = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rTxt)) {
      // Styleable entries of a renamed attr, such as Foo_aaptcompat_android_lStar, get back the
      // name Foo_android_lStar; the placeholder attr line itself ("attr aaptcompat_android_lStar")
      // has no leading underscore and stays as it is.
      line = line.replace("_aaptcompat_android_", "_android_");
      // The four parts are value type, resource type, name and value; the limit of 4 keeps an
      // int[] value with spaces whole. The map is keyed by "type name", so a later duplicate
      // replaces the line but keeps the first position.
      String[] f = line.split(" ", 4);
      if (f.length == 4) merged.put(f[1] + " " + f[2], line);
    }
    Files.write(rTxt, merged.values());
    // The same rename in aapt's R.java sources keeps them in step with R.txt and the slim R
    // classes.
    try (Stream<Path> s = Files.walk(rDir)) {
      for (Path r : s.filter(f -> f.toString().endsWith(".java")).collect(Collectors.toList()))
        Files.writeString(r, Files.readString(r).replace("_aaptcompat_android_", "_android_"));
    }

    // R symbols per package: the app packages have all of them; slim library R has its own.
    Map<String, Set<String>> available = new HashMap<>();
    // App packages expose every merged symbol.
    for (String p2 : appPackages) available.put(p2, merged.keySet());
    if (libraryR.equals("aapt")) {
      for (String p2 : libraries.keySet()) available.put(p2, merged.keySet());
    } else {
      for (Map.Entry<String, Set<String>> lib : libraries.entrySet())
        available.put(lib.getKey(), writeSlimR(lib.getKey(), lib.getValue(), merged));
    }
    log("R for " + appPackages + " + " + libraries.size() + " library packages (" + libraryR + ")");

    checkLibraryFields(classFiles, available);

    // Robolectric reads this file from the test classpath; it holds absolute paths to the resource
    // package and the manifest.
    Path config = testClassesDir.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(config.getParent());
    Files.writeString(config, "android_resource_apk=" + apk + "\n"
        + "android_merged_manifest=" + manifest + "\n"
        + "android_custom_package=" + appPackage + "\n");
  }

  static String manifestPackage(String xml) {
    // Finds the first package attribute inside a <manifest> start tag, even across lines;
    // <manifest xmlns:android="…" package="a.b"> gives a.b. Returns null when there is none.
    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
    return m.find() ? m.group(1) : null;
  }

  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
  /**
   * Macro names made of letters, digits, '_' and '.'.
   */
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
  /**
   * Matches only empty id tags: <id name="x"/> or <id name="x"></id>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\b[^>]*>");
  /**
   * A dimen whose text ends in %, such as <dimen name="w">50%</dimen>, which is turned into a
   * fraction item.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
  /**
   * Framework colors matching this are replaced by the fixed grey #FF808080.
   */
  static final Pattern NEWER_ANDROID_COLOR = Pattern.compile("@android:color/system_[A-Za-z0-9_]+");
  /** Framework attrs newer than the framework-res aapt reads (API 29) that library res use. */
  static final Set<String> NEWER_ATTRS = Set.of("lStar");

  /** Copies an AAR's res/ into dir rewritten for aapt v1; returns its package and R.txt symbols (null: none). */
  static Library unpackResources(Aar aar, Path dir) throws IOException {
    // The TreeMap keeps res files in path order, which fixes which macro wins when two values
    // files define the same name.
    Map<String, byte[]> res = new TreeMap<>();
    String pkg = null;
    Set<String> symbols = new LinkedHashSet<>();
    try (ZipFile zip = new ZipFile(aar.file().toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        // Keys are paths under res/: res/values/values.xml becomes values/values.xml.
        if (n.startsWith("res/")) res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
        else if (n.equals("AndroidManifest.xml"))
          pkg = manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
        else if (n.equals("R.txt"))
          for (String line : new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8).split("\n")) {
            // An R.txt line such as "int string title 0x7f0a0001" adds the symbol "string title";
            // shorter lines are skipped.
            String[] f = line.trim().split(" ", 4);
            if (f.length == 4) symbols.add(f[1] + " " + f[2]);
          }
      }
    }
    if (!res.isEmpty()) {
      // Macros from all values* files are collected into one map before any file is rewritten, so
      // a reference may use a macro defined in another file.
      Map<String, String> macros = new HashMap<>();
      for (Map.Entry<String, byte[]> r : res.entrySet())
        if (r.getKey().startsWith("values") && r.getKey().endsWith(".xml")) {
          Matcher m = MACRO.matcher(new String(r.getValue(), StandardCharsets.UTF_8));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      for (Map.Entry<String, byte[]> r : res.entrySet()) {
        Path out = dir.resolve(r.getKey()).normalize();
        // Entries that would leave dir after normalizing are skipped.
        if (!out.startsWith(dir)) continue;
        Files.createDirectories(out.getParent());
        byte[] data = r.getValue();
        // Only XML is rewritten; images and other files are copied byte for byte.
        if (r.getKey().endsWith(".xml")) data = rewrite(r.getKey(), new String(data, StandardCharsets.UTF_8), macros)
            .getBytes(StandardCharsets.UTF_8);
        Files.write(out, data);
      }
    }
    // A library without a manifest package returns null, though its res was still written.
    return pkg == null ? null : new Library(pkg, symbols);
  }

  /** The aapt2-only constructs of library XML, in forms aapt v1 takes. */
  static String rewrite(String name, String xml, Map<String, String> macros) {
    // Every "@id/ becomes "@+id/, so aapt v1 declares the id where it is used.
    xml = xml.replace("\"@id/", "\"@+id/");
    // Uses of the newer framework attrs as attributes are removed from any element.
    for (String a : NEWER_ATTRS) xml = xml.replaceAll("\\s+android:" + a + "\\s*=\\s*\"[^\"]*\"", "");
    xml = NEWER_ANDROID_COLOR.matcher(xml).replaceAll("#FF808080");
    // Macro definitions are dropped from the output; their bodies were collected beforehand.
    xml = MACRO.matcher(xml).replaceAll("");
    // Up to five passes expand macros whose bodies use other macros. An unknown name is left as it
    // stands, so the loop then runs all five passes. quoteReplacement keeps any $ and \ in the
    // bodies literal.
    for (int i = 0; i < 5 && xml.contains("@macro/"); i++)
      xml = MACRO_REF.matcher(xml).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
    // The remaining rewrites apply to values files only.
    if (!name.startsWith("values")) return xml;
    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
    xml = FRACTION_DIMEN.matcher(xml).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
    // A one-element array, because the lambda cannot assign a local variable.
    boolean[] placeholder = {false};
    xml = ATTR_TAG.matcher(xml).replaceAll(m -> {
      String tag = m.group();
      // Only attr tags naming an android: attr are changed, and for them the format attribute is
      // dropped.
      if (!tag.contains("name=\"android:")) return Matcher.quoteReplacement(tag);
      tag = tag.replaceAll("\\s+format=\"[^\"]*\"", "");
      for (String a : NEWER_ATTRS)
        if (tag.contains("name=\"android:" + a + "\"")) {
          // For example <attr name="android:lStar"/> becomes <attr
          // name="aaptcompat_android_lStar"/>, a local attr defined below; the R.txt names built
          // from it are restored after aapt runs.
          tag = tag.replace("name=\"android:" + a + "\"", "name=\"aaptcompat_android_" + a + "\"");
          placeholder[0] = true;
        }
      return Matcher.quoteReplacement(tag);
    });
    if (placeholder[0]) {
      StringBuilder defs = new StringBuilder();
      for (String a : NEWER_ATTRS)
        if (xml.contains("\"aaptcompat_android_" + a + "\"")) defs.append("<attr name=\"aaptcompat_android_").append(a)
            .append("\" format=\"float\"/>");
      // Inserted right after the '>' that closes the <resources> start tag.
      int at = xml.indexOf('>', xml.indexOf("<resources")) + 1;
      xml = xml.substring(0, at) + defs + xml.substring(at);
    }
    return xml;
  }

  /** R for a library package with only its own symbols, values from the merged table; returns what it holds. */
  static Set<String> writeSlimR(String pkg, Set<String> symbols, Map<String, String> merged) throws IOException {
    // The TreeMap orders the inner classes by resource type; fields keep the library's R.txt
    // order.
    Map<String, StringBuilder> types = new TreeMap<>();
    Set<String> written = new HashSet<>();
    for (String sym : symbols) {
      String line = merged.get(sym);
      // Symbols the merged table lacks are skipped and so are not returned.
      if (line == null) continue;
      String[] f = line.split(" ", 4);
      // int[] values are unwrapped and wrapped again, so "{ 0x7f010001, 0x7f010002 }" is written
      // as { 0x7f010001, 0x7f010002 } whatever spacing aapt used.
      String value = f[0].equals("int[]") ? "{ " + f[3].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : f[3];
      types.computeIfAbsent(f[1], k -> new StringBuilder())
          .append("    public static final ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
      written.add(sym);
    }
    StringBuilder src = new StringBuilder("/* Generated by build/AndroidResources.java: library R (slim). */\n")
        .append("package ").append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> t : types.entrySet())
      src.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey())
          .append("() {}\n").append(t.getValue()).append("  }\n");
    src.append("}\n");
    // Package a.b goes to rDir/a/b/R.java.
    Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
    return written;
  }

  // ---------------------------------------------------------------- library bytecode vs R

  /** Every getstatic of a p/R$type.field in library classes must find the field in the generated R. */
  static void checkLibraryFields(List<Path> classFiles, Map<String, Set<String>> available) throws IOException {
    Set<String> reads = new TreeSet<>(), missing = new TreeSet<>();
    for (Path c : classFiles) {
      // R.class and R$type.class files are not checked.
      if (c.getFileName().toString().matches("R(\\$.*)?\\.class")) continue;
      for (String[] ref : fieldRefs(Files.readAllBytes(c))) {
        // The owner must end in /R$type with no further '$', so nested classes and owners without
        // a package are skipped. For example a/b/R$string with field title gives package a.b and
        // symbol "string title".
        int dollar = ref[0].lastIndexOf("/R$");
        if (dollar < 0 || ref[0].indexOf('$', dollar + 3) >= 0) continue;
        String pkg = ref[0].substring(0, dollar).replace('/', '.');
        String sym = ref[0].substring(dollar + 3) + " " + ref[1];
        reads.add(pkg + ":" + sym);
        Set<String> have = available.get(pkg);
        // Counted as missing if the package has no R at all or its R lacks the symbol.
        if (have == null || !have.contains(sym)) missing.add(pkg + ".R." + sym.replace(' ', '.'));
      }
    }
    log("library bytecode reads " + reads.size() + " R fields, " + missing.size() + " missing");
    if (!missing.isEmpty()) {
      System.err.println("[android] missing R fields: " + missing);
      if (strict) fail("library classes read R fields that no R class has (--strict=false to only warn)");
    }
  }

  /** Fieldref entries of a class file's constant pool: {owner internal name, field name}. */
  static List<String[]> fieldRefs(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    // Data without the class file magic number yields no references.
    if (in.readInt() != 0xCAFEBABE) return List.of();
    in.readUnsignedShort();
    in.readUnsignedShort();
    // Constant pool count n; valid indexes run from 1 to n-1.
    int n = in.readUnsignedShort();
    String[] utf = new String[n];
    int[] a = new int[n], bb = new int[n], tag = new int[n];
    for (int i = 1; i < n; i++) {
      tag[i] = in.readUnsignedByte();
      switch (tag[i]) {
        // readUTF reads a 2-byte length and modified UTF-8, the encoding of class file strings.
        case 1 -> utf[i] = in.readUTF();
        case 3, 4 -> in.readInt();
        // Long and double entries take two slots, hence the extra i++.
        case 5, 6 -> { in.readLong(); i++; }
        case 7, 8, 16, 19, 20 -> a[i] = in.readUnsignedShort();
        // For a fieldref (9), a is the class index and bb the name-and-type index; for a
        // name-and-type (12), a is the name index.
        case 9, 10, 11, 12, 17, 18 -> { a[i] = in.readUnsignedShort(); bb[i] = in.readUnsignedShort(); }
        case 15 -> { in.readUnsignedByte(); in.readUnsignedShort(); }
        // An unknown tag ends the parse with an IOException that propagates out of main.
        default -> throw new IOException("bad constant pool tag " + tag[i]);
      }
    }
    List<String[]> refs = new ArrayList<>();
    for (int i = 1; i < n; i++)
      if (tag[i] == 9) refs.add(new String[] {utf[a[a[i]]], utf[a[bb[i]]]});
    return refs;
  }

  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    try (Stream<Path> s = Files.walk(dir)) {
      // Reverse path order deletes children before their parent directories; a missing dir is a
      // no-op.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
