// Stand-in for Minecraft's client.
package net.minecraft;

public class class_310 {
    public class_746 field_1724;
    public class_437 field_1755;
    private final class_1041 window;

    public class_310(class_1041 window, class_746 player) {
        this.window = window;
        field_1724 = player;
    }

    public class_1041 method_22683() {
        return window;
    }

    /**
     * Empty here, so a tick runs only what the mixin injects, unlike Minecraft's client tick,
     * which also handles input, screens and the world.
     */
    public void method_1574() {
    }

    private void method_1583() {
        field_1724.method_6047().count--;
    }
}
