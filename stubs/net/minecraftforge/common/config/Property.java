// Stand-in for Forge's config property: its stored text and its comment.
package net.minecraftforge.common.config;

public class Property {

    String value;
    String comment;

    Property(String value) {
        this.value = value;
    }

    public boolean getBoolean(boolean defaultValue) {
        return value.equalsIgnoreCase("true") || value.equalsIgnoreCase("false") ? Boolean.parseBoolean(value) : defaultValue;
    }

    public double getDouble(double defaultValue) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
