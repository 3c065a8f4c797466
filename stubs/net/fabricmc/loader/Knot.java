// Stand-in for Fabric Loader: applies the mod's mixins and starts the client.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class Knot extends MixinServiceAbstract implements IClassBytecodeProvider, IGlobalPropertyService
{
    private static final ClassLoader OWN = Knot.class.getClassLoader();
    private static IMixinTransformer transformer;
    private static JsonObject mod;
    private static final ClassLoader LOADER = new ClassLoader(ClassLoader.getPlatformClassLoader())
    {
        @Override
        protected Class<?> findClass(String name) throws ClassNotFoundException
        {
            if (name.matches("(org|com\\.google|net\\.fabricmc\\.loader)\\..*")) return OWN.loadClass(name);
            byte[] bytes = transformer.transformClassBytes(name, name, read(name));
            return defineClass(name, bytes, 0, bytes.length);
        }
    };

    public static void main(String[] args) throws Exception
    {
        // Reads a single fabric.mod.json from the class path, where Fabric Loader finds and reads
        // the metadata of every mod.
        mod = JsonParser.parseReader(new InputStreamReader(OWN.getResourceAsStream("fabric.mod.json"))).getAsJsonObject();
        MixinBootstrap.init();
        for (JsonElement config : mod.getAsJsonArray("mixins")) Mixins.addConfiguration(config.getAsString());
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        // Package-private: Fabric's own loader calls it so too
        var gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        LOADER.loadClass("net.minecraft.class_310").getMethod("main", String[].class).invoke(null, (Object) args);
    }

    public static Object getEntrypoint(String kind) throws Exception
    {
        // Builds only the first class listed for the kind, where Fabric Loader builds every
        // entrypoint of every mod.
        return LOADER.loadClass(mod.getAsJsonObject("entrypoints").getAsJsonArray(kind).get(0).getAsString()).getDeclaredConstructor().newInstance();
    }

    private static byte[] read(String className) throws ClassNotFoundException
    {
        try (InputStream in = OWN.getResourceAsStream(className.replace('.', '/') + ".class"))
        {
            if (in != null) return in.readAllBytes();
        } catch (IOException ignored) { }
        throw new ClassNotFoundException(className);
    }

    @Override
    public void offer(IMixinInternal internal)
    {
        if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
        super.offer(internal);
    }

    @Override public String getName() { return "Knot"; }
    @Override public boolean isValid() { return true; }
    /**
     * Gives null here, where Fabric's mixin service returns itself as the class provider.
     */
    @Override public IClassProvider getClassProvider() { return null; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return null; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public InputStream getResourceAsStream(String name) { return OWN.getResourceAsStream(name); }
    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException { return getClassNode(name, transform, 0); }

    @Override
    public ClassNode getClassNode(String name, boolean transform, int readerFlags) throws ClassNotFoundException
    {
        ClassNode node = new ClassNode();
        // The transform flag is ignored and the raw class bytes are always read, whereas Fabric's
        // service can return transformed bytes.
        new ClassReader(read(name)).accept(node, readerFlags);
        return node;
    }

    private record Key(String name) implements IPropertyKey { }

    private final Map<IPropertyKey, Object> properties = new HashMap<>();

    @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
    @Override public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
    @Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }

    @Override public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
}
