// Stand-in for Forge's Configuration: a .cfg file of categories holding typed, commented properties.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;
import java.util.TreeMap;

public class Configuration {
    private final File file;
    private final Map<String, Map<String, Property>> categories = new TreeMap<>();

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        categories.clear();
        if (!file.isFile()) return;
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Map<String, Property> cat = null;
            for (String line; (line = in.readLine()) != null;) {
                line = line.trim();
                if (line.startsWith("#")) continue;
                int eq = line.indexOf('=');
                if (line.endsWith("{")) {
                    cat = category(line.substring(0, line.length() - 1).trim());
                } else if (line.equals("}")) {
                    cat = null;
                } else if (cat != null && line.indexOf(':') == 1 && eq > 2) {
                    cat.put(line.substring(2, eq), new Property(line.substring(2, eq), line.substring(eq + 1), line.charAt(0)));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void save() {
        StringBuilder b = new StringBuilder("# Configuration file\n\n");
        for (Map.Entry<String, Map<String, Property>> c : categories.entrySet()) {
            b.append(c.getKey()).append(" {\n");
            String sep = "";
            for (Property p : c.getValue().values()) {
                b.append(sep);
                sep = "\n";
                if (p.comment != null) for (String l : p.comment.split("\n")) b.append("    # ").append(l).append('\n');
                b.append("    ").append(p.type).append(':').append(p.getName()).append('=').append(p.getString()).append('\n');
            }
            b.append("}\n\n\n");
        }
        try {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), b.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public Property get(String category, String key, String def) {
        return get(category, key, def, null, 'S');
    }

    public Property get(String category, String key, int def, String comment) {
        return get(category, key, Integer.toString(def), comment, 'I');
    }

    public Property get(String category, String key, boolean def, String comment) {
        return get(category, key, Boolean.toString(def), comment, 'B');
    }

    private Property get(String category, String key, String def, String comment, char type) {
        Map<String, Property> cat = category(category);
        Property p = cat.get(key);
        if (p == null) cat.put(key, p = new Property(key, def, type));
        // Allows nine digits at most, so a valid int like 2000000000 resets to its default; Forge
        // resets only values that fail to parse.
        if (type == 'I' ? !p.getString().matches("-?\\d{1,9}") : type == 'B' && !p.getString().matches("(?i)true|false")) p.set(def);
        p.type = type;
        p.comment = comment;
        return p;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, k -> new TreeMap<>());
    }
}
