/*
 * Hooks the start of class_310's method_1574: each call first edge-detects Right Alt to flip
 * CalriTroMod.isEnabled and show the status, then, while enabled and the main hand holds a
 * class_1747 item, counts how long the right mouse button stays down and calls method_1583 on
 * every call once that count reaches four. All hold state lives in this mixin's instance fields
 * and is cleared whenever the feature is off or the hand holds anything else.
 */
package com.calritro.mixin;

import com.calritro.CalriTroMod;

import net.minecraft.class_1747;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_746;

import org.lwjgl.glfw.GLFW;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.gen.Invoker;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public abstract class MinecraftClientMixin {
    
    @Shadow
    public class_746 field_1724;
    
    /**
     * Right Alt state from the previous call, so holding the key flips the toggle once rather than
     * on every call.
     */
    private boolean wasAltPressed = false;
    private int holdTickCounter = 0;
    private boolean wasRightClickPressed = false;
    private boolean autoClickActive = false; // Sudah aktif setelah hold 4 ticks
    
    @Invoker("method_1583")
    protected abstract void invokeDoItemUse();
    
    @Inject(method = "method_1574", at = @At("HEAD"))
    private void onClientTick(CallbackInfo ci) {
        if (field_1724 == null) return;
        
        class_310 client = (class_310)(Object)this;
        
        // TOGGLE dengan Right Alt
        boolean isAltPressed = client.field_1755 == null && GLFW.glfwGetKey(
            client.method_22683().method_4490(),
            GLFW.GLFW_KEY_RIGHT_ALT
        ) == GLFW.GLFW_PRESS;
        
        if (isAltPressed && !wasAltPressed) {
            CalriTroMod.isEnabled = !CalriTroMod.isEnabled;
            
            String status = CalriTroMod.isEnabled ? "§a§l⚡ ACTIVE ⚡" : "§c§lOFF";
            field_1724.method_7353(
                class_2561.method_43470("§6§l[Right Click CPS] " + status), 
                true
            );
        }
        
        // Updated even when the feature ends up disabled, so the next press is still seen as a
        // fresh edge.
        wasAltPressed = isAltPressed;
        
        // Clearing hold state here means re-enabling while the button is already down starts
        // counting from zero.
        if (!CalriTroMod.isEnabled) {
            holdTickCounter = 0;
            wasRightClickPressed = false;
            autoClickActive = false;
            return;
        }
        
        applyAutoRightClick();
    }
    
    private void applyAutoRightClick() {
        if (field_1724 == null) return;
        
        class_310 client = (class_310)(Object)this;
        class_1799 mainHandStack = field_1724.method_6047();
        
        // Hanya untuk block items
        if (mainHandStack.method_7960() || !(mainHandStack.method_7909() instanceof class_1747)) {
            // Returning here also leaves wasRightClickPressed false, so switching back to a block
            // item with the button still held restarts the four-call count.
            holdTickCounter = 0;
            wasRightClickPressed = false;
            autoClickActive = false;
            return;
        }
        
        // Cek right click state
        boolean isRightClickPressed = client.field_1755 == null && GLFW.glfwGetMouseButton(
            client.method_22683().method_4490(),
            GLFW.GLFW_MOUSE_BUTTON_RIGHT
        ) == GLFW.GLFW_PRESS;
        
        if (isRightClickPressed) {
            // A fresh press restarts the count: with the button down over calls 1 to 4 the counter
            // reads 1, 2, 3, 4, item use begins on the fourth call and then repeats every call
            // until release.
            if (!wasRightClickPressed) {
                holdTickCounter = 0;
                autoClickActive = false; // Reset saat mulai tekan baru
            }
            
            // Hitung hold time (ticks)
            holdTickCounter++;
            
            // Aktifkan auto setelah 4 ticks
            if (holdTickCounter >= 4 && !autoClickActive) {
                autoClickActive = true;
            }
            
            // Jika auto aktif, trigger item use
            if (autoClickActive) {
                invokeDoItemUse();
            }
        } else {
            // Lepas klik
            holdTickCounter = 0;
            autoClickActive = false;
        }
        
        // Stored last so the next call can tell a new press from a continued hold.
        wasRightClickPressed = isRightClickPressed;
    }
}
