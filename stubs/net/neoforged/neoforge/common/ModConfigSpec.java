// Loader stand-in; not shipped.
package net.neoforged.neoforge.common;

import java.io.IOException;
import java.io.StringReader;
import java.util.Properties;

public class ModConfigSpec {
    private final Properties file = new Properties();

    public void load(String text) throws IOException {
        file.clear();
        file.load(new StringReader(text));
    }

    public interface DoubleValue {
        Double get();
    }

    public static class Builder {
        private final ModConfigSpec spec = new ModConfigSpec();

        public Builder comment(String comment) { return this; }

        public DoubleValue defineInRange(String key, double defaultValue, double min, double max) {
            // Reads the properties text loaded last on each call, instead of the loader's parsed
            // TOML file.
            return () -> Math.max(min, Math.min(max, Double.parseDouble(spec.file.getProperty(key, "" + defaultValue))));
        }

        public ModConfigSpec build() { return spec; }
    }
}
