// Stand-in for Minecraft's client player.
package net.minecraft;

public class class_746 {
    private final class_1799 mainHand;

    public class_746(class_1799 mainHand) {
        this.mainHand = mainHand;
    }

    public class_1799 method_6047() {
        return mainHand;
    }

    /**
     * Prints to standard output and ignores overlay, where Minecraft shows the message in chat or,
     * with overlay, above the hotbar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println(message);
    }
}
