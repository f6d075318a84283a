// Loader stand-in; not shipped.
package net.neoforged.fml.config;

public class ModConfig {
    public enum Type { CLIENT }
}
