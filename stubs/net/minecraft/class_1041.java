// Stand-in for Minecraft's window.
package net.minecraft;

public class class_1041 {
    private final long handle;

    /**
     * This only stores the given handle, unlike Minecraft's window, which creates its GLFW window.
     */
    public class_1041(long handle) {
        this.handle = handle;
    }

    public long method_4490() {
        return handle;
    }
}
