// Stand-in for Minecraft 1.7.10's I18n: en_US translations from every assets/*/lang/en_US.lang on the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

public class I18n {
    private static Map<String, String> table;

    public static String func_135052_a(String key, Object... args) {
        if (table == null) load();
        String v = table.get(key);
        if (v == null) return key;
        try {
            return String.format(v, args);
        } catch (IllegalFormatException e) {
            return "Format error: " + v;
        }
    }

    private static void load() {
        table = new HashMap<>();
        try {
            List<File> roots = new ArrayList<>();
            for (String p : System.getProperty("java.class.path").split(File.pathSeparator)) roots.add(new File(p, "assets"));
            for (URL u : Collections.list(I18n.class.getClassLoader().getResources("assets"))) {
                if (u.getProtocol().equals("file")) roots.add(new File(u.toURI()));
                if (!u.getProtocol().equals("jar")) continue;
                JarFile jar = ((JarURLConnection) u.openConnection()).getJarFile();
                for (JarEntry e : Collections.list(jar.entries()))
                    if (e.getName().matches("assets/[^/]+/lang/en_US\\.lang")) read(jar.getInputStream(e));
            }
            Set<File> seen = new HashSet<>();
            for (File root : roots) {
                File[] domains = root.listFiles();
                if (domains == null) continue;
                for (File d : domains) {
                    File f = new File(d, "lang/en_US.lang").getCanonicalFile();
                    if (f.isFile() && seen.add(f)) read(new FileInputStream(f));
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    private static void read(InputStream in) throws IOException {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null;) {
                int eq = line.indexOf('=');
                // Unlike Minecraft's locale loader, this keeps %d and %f specifiers as written;
                // Minecraft rewrites them to %s, so a non-numeric argument formats there but gives
                // a format error here.
                if (!line.startsWith("#") && eq > 0) table.put(line.substring(0, eq), line.substring(eq + 1));
            }
        }
    }
}
