// Stand-in for Cloth Config's Gson serializer.
package me.shedaniel.autoconfig.serializer;

import com.google.gson.Gson;
import java.io.*;
import java.nio.file.*;
import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;

public record GsonConfigSerializer<T extends ConfigData>(Config definition, Class<T> configClass)
{
    public T deserialize()
    {
        Path path = Path.of("config", definition.name() + ".json");
        try
        {
            return new Gson().fromJson(Files.exists(path) ? Files.readString(path) : "{}", configClass);
        } catch (IOException e)
        {
            // Read failures come out as UncheckedIOException here, where Cloth Config throws its
            // SerializationException.
            throw new UncheckedIOException(e);
        }
    }
}
