/*
 * Runs six client ticks with the right mouse button held and GLFW reads mocked, checking the
 * toggle flag and the stack count after each tick; Knot.launch must run first so the client class
 * is woven before it is built.
 */
package com.calritro;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.*;

import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.Test;
import org.lwjgl.glfw.GLFW;
import org.mockito.MockedStatic;

public class CalriTroModTest {
    @Test
    public void rightAltTogglesAndHeldRightButtonUsesBlocksFromTheFourthTick() throws Exception {
        Knot.launch();
        class_1799 stack = new class_1799(new class_1747(), 16);
        class_310 client = new class_310(new class_1041(1), new class_746(stack));
        int[] alt = {1, 1, 0, 0, 0, 1};
        // The count falls once, on tick 3; tick 4 has a screen open and the Alt press on tick 5
        // turns the mod off, so both leave it at 15.
        int[] left = {16, 16, 16, 15, 15, 15};
        try (MockedStatic<GLFW> glfw = mockStatic(GLFW.class)) {
            glfw.when(() -> GLFW.glfwGetMouseButton(anyLong(), eq(GLFW.GLFW_MOUSE_BUTTON_RIGHT))).thenReturn(GLFW.GLFW_PRESS);
            for (int tick = 0; tick < 6; tick++) {
                glfw.when(() -> GLFW.glfwGetKey(anyLong(), eq(GLFW.GLFW_KEY_RIGHT_ALT))).thenReturn(alt[tick]);
                client.field_1755 = tick == 4 ? new class_437() : null;
                client.method_1574();
                assertEquals(tick < 5, CalriTroMod.isEnabled);
                assertEquals(left[tick], stack.count);
            }
        }
    }
}
