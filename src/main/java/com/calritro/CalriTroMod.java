/*
 * Registers a client initializer that only prints startup messages; the static isEnabled flag here
 * is flipped and read each tick by MinecraftClientMixin.
 */
package com.calritro;

import net.fabricmc.api.ClientModInitializer;

public class CalriTroMod implements ClientModInitializer {
    public static final String MOD_ID = "calritro";
    public static boolean isEnabled = false;
    
    @Override
    public void onInitializeClient() {
        System.out.println("[Right Click CPS] Mod loaded!");
        System.out.println("[Right Click CPS] Press RIGHT ALT to toggle!");
        System.out.println("[Right Click CPS] HOLD 0.5s (10 ticks) = AUTO!");
    }
}
