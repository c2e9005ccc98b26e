// Stand-in for Minecraft's item stack.
package net.minecraft;

public final class class_1799 {
    private final class_1792 item;
    public int count;

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Tests only the count here, while Minecraft's stack is also empty when it holds air.
     */
    public boolean method_7960() {
        return count <= 0;
    }

    public class_1792 method_7909() {
        return item;
    }
}
