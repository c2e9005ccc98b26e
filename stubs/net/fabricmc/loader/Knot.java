// Stand-in for Fabric Loader: as Mixin's service, merges the mixin and starts the mod.
package net.fabricmc.loader;

import com.calritro.CalriTroMod;
import java.io.*;
import java.lang.invoke.MethodHandles;
import java.util.*;
import net.minecraft.class_1041;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService {
    public static void launch() throws Exception {
        System.setProperty("mixin.service", Knot.class.getName());
        MixinBootstrap.init();
        Mixins.addConfiguration("calritro.mixins.json");
        IMixinTransformerFactory factory = ((Knot) MixinService.getService()).getInternal(IMixinTransformerFactory.class);
        // Only this one class goes through the mixin transformer, once, before the mod starts,
        // whereas Fabric Loader transforms each game class as its class loader loads it.
        String name = "net.minecraft.class_310";
        try (InputStream in = class_1041.class.getResourceAsStream("class_310.class")) {
            byte[] bytes = factory.createTransformer().transformClassBytes(name, name, in.readAllBytes());
            MethodHandles.privateLookupIn(class_1041.class, MethodHandles.lookup()).defineClass(bytes);
        }
        new CalriTroMod().onInitializeClient();
    }

    public String getName() { return "Knot"; }
    public boolean isValid() { return true; }
    public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
    public IClassProvider getClassProvider() { return null; }
    public IClassBytecodeProvider getBytecodeProvider() { return this; }
    public ITransformerProvider getTransformerProvider() { return null; }
    public IClassTracker getClassTracker() { return null; }
    public IMixinAuditTrail getAuditTrail() { return null; }
    public Collection<String> getPlatformAgents() { return List.of(); }
    public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
    public ClassNode getClassNode(String name) throws IOException { return getClassNode(name, true, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers) throws IOException { return getClassNode(name, runTransformers, 0); }
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws IOException {
        ClassNode node = new ClassNode();
        new ClassReader(name).accept(node, flags);
        return node;
    }

    public IPropertyKey resolveKey(String name) { return new IPropertyKey() { public String toString() { return name; } }; }
    public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
    public void setProperty(IPropertyKey key, Object value) { System.getProperties().put(key.toString(), value); }
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) System.getProperties().getOrDefault(key.toString(), defaultValue); }
    public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(getProperty(key), defaultValue); }
}
