// Stand-in for Minecraft's text.
package net.minecraft;

public interface class_2561 {
    static class_2561 method_43470(String string) {
        // This only keeps the string for toString, unlike Minecraft's literal text, which also
        // carries style and siblings.
        return new class_2561() {
            public String toString() {
                return string;
            }
        };
    }
}
