// Build step run by Maven (exec-maven-plugin) in generate-sources. Maven puts no AAR on a class
// path and has no Android resource step, so this program:
//  1. links the project's sources, less the left-out list, into BUILD/src (the compilers read that);
//  2. unzips each AAR's classes.jar and libs/*.jar into BUILD/classes (test AARs: BUILD/test-classes);
//  3. filters each AAR's res/ for Debian's aapt v1 and runs one aapt over the app's and the libraries' res;
//  4. writes the app R.java and, per library package, an R.java with that library's symbols;
//  5. writes Robolectric's test_config.properties.
// Usage: java AndroidPrep.java BASEDIR BUILDDIR LEFTOUT_FILE
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, build;
    static Set<String> frameworkAttrs = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static Set<String> ids = new TreeSet<>();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        build = Paths.get(args[1]).toAbsolutePath();
        linkSources(Paths.get(args[2]));
        List<Path> main = aars(build.resolve("aars-main.txt"));
        List<Path> test = aars(build.resolve("aars-test.txt"));
        test.removeAll(main);
        for (Path aar : main) unpackClasses(aar, build.resolve("classes"));
        for (Path aar : test) unpackClasses(aar, build.resolve("test-classes"));
        resources(main);
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=app.DrateTor.android\n");
    }

    // ---- sources ----
    static void linkSources(Path leftOutFile) throws IOException {
        List<String> leftOut = new ArrayList<>();
        for (String line : Files.readAllLines(leftOutFile)) {
            String entry = line.replaceAll("#.*", "").trim();
            if (!entry.isEmpty()) leftOut.add(entry);
        }
        Path out = build.resolve("src");
        deleteTree(out);
        for (String root : new String[]{"src/main/java", "stubs/app", "stubs/pending"}) {
            Path dir = base.resolve(root);
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                    String rel = dir.relativize(f).toString();
                    String name = root + "/" + rel;
                    if (!(rel.endsWith(".kt") || rel.endsWith(".java"))) continue;
                    if (leftOut.stream().anyMatch(p -> name.equals(p) || name.startsWith(p.endsWith("/") ? p : p + "/"))) continue;
                    // stubs/pending/X stands in for src/main/java/X of another area only while that file is left out
                    String real = "src/main/java/" + rel;
                    if (root.equals("stubs/pending") && leftOut.stream().noneMatch(p -> real.equals(p) || real.startsWith(p.endsWith("/") ? p : p + "/"))) continue;
                    Path link = out.resolve(root.replace('/', '_')).resolve(rel);
                    Files.createDirectories(link.getParent());
                    Files.createSymbolicLink(link, f);
                }
            }
        }
    }

    // ---- classes ----
    static List<Path> aars(Path list) throws IOException {
        if (!Files.exists(list)) return new ArrayList<>();
        String text = Files.readString(list).trim();
        List<Path> out = new ArrayList<>();
        for (String p : text.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Paths.get(p));
        return out;
    }

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            if (c.isDirectory() || c.getName().matches("META-INF/[^/]*\\.(MF|SF|RSA|DSA)")) continue;
                            Path t = dest.resolve(c.getName());
                            Files.createDirectories(t.getParent());
                            Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    // ---- resources ----
    record Lib(String pkg, Path res, List<String> symbols) {}

    static void resources(List<Path> aars) throws Exception {
        Process dump = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher fm = Pattern.compile("android:attr/(\\w+):").matcher(new String(dump.getInputStream().readAllBytes()));
        while (fm.find()) frameworkAttrs.add(fm.group(1));
        dump.waitFor();
        Path resRoot = build.resolve("aar-res");
        deleteTree(resRoot);
        List<Lib> libs = new ArrayList<>();
        Map<Path, byte[]> files = new LinkedHashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replace(".aar", "");
            String pkg = null;
            List<String> symbols = new ArrayList<>();
            Path res = resRoot.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (n.equals("AndroidManifest.xml")) {
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(data, StandardCharsets.UTF_8));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        symbols = new String(data, StandardCharsets.UTF_8).lines().collect(Collectors.toList());
                    } else if (n.startsWith("res/") && !e.isDirectory()) {
                        String[] parts = n.split("/");
                        Matcher v = Pattern.compile("-v(\\d+)").matcher(parts[1]);
                        if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;
                        files.put(res.resolve(n.substring(4)), data);
                    }
                }
            }
            if (pkg != null) libs.add(new Lib(pkg, res, symbols));
        }
        // macros first: they may be used across libraries
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (byte[] d : files.values()) {
            Matcher m = macro.matcher(new String(d, StandardCharsets.UTF_8));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<Path, byte[]> f : files.entrySet()) {
            Files.createDirectories(f.getKey().getParent());
            byte[] data = f.getValue();
            if (f.getKey().toString().endsWith(".xml")) data = filterXml(new String(data, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            Files.write(f.getKey(), data);
        }
        Path appRes = base.resolve("src/main/res");
        if (Files.isDirectory(appRes)) try (Stream<Path> s = Files.walk(appRes)) {
            for (Path p : (Iterable<Path>) s.filter(x -> x.toString().endsWith(".xml"))::iterator) collectIds(Files.readString(p));
        }
        Path idRes = build.resolve("ids-res/values");
        Files.createDirectories(idRes);
        StringBuilder idXml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        for (String id : ids) idXml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        Files.writeString(idRes.resolve("ids.xml"), idXml.append("</resources>\n"));

        Path gen = build.resolve("generated-sources/r");
        Path txt = build.resolve("r-txt");
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(txt);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-J", gen.toString(), "-F", build.resolve("resources.ap_").toString(),
                "--output-text-symbols", txt.toString()));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        cmd.addAll(List.of("-S", idRes.getParent().toString()));
        for (Lib l : libs) if (Files.isDirectory(l.res())) cmd.addAll(List.of("-S", l.res().toString()));
        if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> appSymbols = new HashMap<>();
        for (String line : Files.readAllLines(txt.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) appSymbols.put(p[1] + " " + p[2], line);
        }
        Map<String, Map<String, TreeSet<String>>> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            if (l.pkg().equals("app.DrateTor.android")) continue;
            for (String line : l.symbols()) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String own = appSymbols.get(p[1] + " " + p[2]);
                if (own == null) continue;
                String[] o = own.split(" ", 4);
                String field = "    public static " + (o[0].equals("int[]") ? "final int[] " : "final int ") + o[2] + " = " + o[3] + ";";
                byPkg.computeIfAbsent(l.pkg(), k -> new TreeMap<>()).computeIfAbsent(p[1], k -> new TreeSet<>()).add(field);
            }
        }
        for (Map.Entry<String, Map<String, TreeSet<String>>> e : byPkg.entrySet()) {
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> t : e.getValue().entrySet()) {
                java.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String f : t.getValue()) java.append(f).append("\n");
                java.append("  }\n");
            }
            Path out = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, java.append("}\n"));
        }
    }

    static void collectIds(String xml) {
        Matcher m = Pattern.compile("@\\+?id/([\\w.]+)").matcher(xml);
        while (m.find()) ids.add(m.group(1));
    }

    static String filterXml(String xml) {
        collectIds(xml);
        if (xml.contains("<aapt:attr")) return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<shape xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n";
        xml = xml.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        Matcher mu = Pattern.compile("@macro/([\\w.]+)").matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (mu.find()) mu.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group())));
        mu.appendTail(sb);
        xml = sb.toString();
        xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*/>", "<item type=\"id\" name=$1/>");
        xml = xml.replaceAll("<id name=(\"[^\"]+\")\\s*>\\s*</id>", "<item type=\"id\" name=$1/>");
        xml = xml.replaceAll("(<attr name=\"android:\\w+\")\\s+format=\"[^\"]*\"", "$1");
        xml = xml.replaceAll("<attr format=\"[^\"]*\" (name=\"android:\\w+\")", "<attr $1");
        xml = xml.replaceAll("<dimen name=(\"[^\"]+\")>([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=$1>$2</item>");
        xml = replaceUnknown(xml, "<attr name=\"android:(\\w+)\"[^>]*/>");
        xml = replaceUnknown(xml, "<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>");
        xml = replaceUnknown(xml, "\\sandroid:(\\w+)=\"[^\"]*\"");
        return xml;
    }

    static String replaceUnknown(String xml, String regex) {
        Matcher m = Pattern.compile(regex).matcher(xml);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(frameworkAttrs.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path x : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(x);
        }
    }
}
