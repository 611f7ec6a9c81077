// Stand-in for Forge's Configuration: a config file of categories, each "name {" and "}" around "key=value" lines with "#" comments.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {

    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();
    private final Map<String, String> categoryComments = new HashMap<String, String>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        load();
    }

    public void load() {
        // A missing file stays missing here, whereas Forge creates an empty one on load.
        if (!file.exists()) {
            return;
        }
        String category = null;
        try {
            for (String line : Files.readAllLines(file.toPath())) {
                line = line.trim();
                int equals = line.indexOf('=');
                if (line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    category = line.substring(0, line.length() - 1).trim();
                } else if (equals > 0) {
                    category(category).put(line.substring(0, equals).trim(), new Property(line.substring(equals + 1).trim()));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void setCategoryComment(String category, String comment) {
        categoryComments.put(category, comment);
    }

    public Property get(String category, String key, boolean defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    public Property get(String category, String key, double defaultValue, String comment) {
        return get(category, key, String.valueOf(defaultValue), comment);
    }

    private Property get(String category, String key, String defaultValue, String comment) {
        Property property = category(category).get(key);
        if (property == null) {
            property = new Property(defaultValue);
            category(category).put(key, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    private Map<String, Property> category(String name) {
        return categories.computeIfAbsent(name, key -> new LinkedHashMap<String, Property>());
    }

    public boolean hasChanged() {
        return changed;
    }

    public void save() {
        file.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
            for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
                out.println("# " + categoryComments.get(category.getKey()));
                out.println(category.getKey() + " {");
                for (Map.Entry<String, Property> property : category.getValue().entrySet()) {
                    out.println("    # " + property.getValue().comment);
                    // Writes bare key=value lines, where Forge puts a type prefix such as B: or D:
                    // before each key.
                    out.println("    " + property.getKey() + "=" + property.getValue().value);
                }
                out.println("}");
                out.println();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
