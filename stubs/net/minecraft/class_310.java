// Stand-in for Minecraft's client; main is the client's run.
package net.minecraft;

import com.terraformersmc.modmenu.api.ModMenuApi;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.loader.Knot;

public class class_310
{
    private static final class_310 INSTANCE = new class_310();

    public static class_310 method_1551() { return INSTANCE; }
    public class_1041 method_22683() { return new class_1041(); }
    public class_9779 method_60646() { return new class_9779(); }

    public static void main(String[] args) throws Exception
    {
        ((ClientModInitializer) Knot.getEntrypoint("client")).onInitializeClient();
        class_437 screen = ((ModMenuApi) Knot.getEntrypoint("modmenu")).getModConfigScreenFactory().create(null);
        System.out.println("screen " + screen.title);
        // Each argument is one simulated tick that presses only the key whose code equals it, so
        // "-" presses none.
        for (String arg : args)
        {
            for (class_304 key : KeyBindingHelper.KEYS) key.pressed = arg.equals("" + key.code);
            ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.onEndTick(INSTANCE));
            System.out.printf("fov %.3f%n", new class_757().method_3196(new class_4184(), 1f, false));
            new class_1297().method_5872(10, 10);
            class_332 context = new class_332();
            new class_329().method_1753(context, new class_9779());
            screen.method_25394(context, 0, 0, 1f);
            new class_374().method_1996(context);
        }
    }
}
