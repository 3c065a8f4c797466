// Stand-in for Cloth Config's AutoConfig.
package me.shedaniel.autoconfig;

import java.util.*;
import java.util.function.*;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.minecraft.class_437;

public final class AutoConfig
{
    private static final Map<Class<?>, ConfigHolder<?>> HOLDERS = new HashMap<>();

    public static <T extends ConfigData> void register(Class<T> configClass, BiFunction<Config, Class<T>, GsonConfigSerializer<T>> serializer)
    {
        T config = serializer.apply(configClass.getAnnotation(Config.class), configClass).deserialize();
        config.validatePostLoad();
        HOLDERS.put(configClass, () -> config);
    }

    @SuppressWarnings("unchecked")
    public static <T extends ConfigData> ConfigHolder<T> getConfigHolder(Class<T> configClass) { return (ConfigHolder<T>) HOLDERS.get(configClass); }

    public static Supplier<class_437> getConfigScreen(Class<?> configClass, class_437 parent)
    {
        // Unlike Cloth Config, this stub builds a bare screen that holds only the title key and no
        // entries.
        return () -> new class_437("text.autoconfig." + configClass.getAnnotation(Config.class).name() + ".title");
    }
}
