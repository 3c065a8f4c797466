/*
 * Drives a smoothed zoom value that the mixins read. Once per client tick, the END_CLIENT_TICK
 * handler eases zoomProgress toward 1 or 0 based on the key binding's method_1434 result, keeping
 * the value it had before. Render-time callers blend the two values by tickDelta through
 * getZoomProgress. getZoomDivisor then scales FOV and mouse input, and renderBars draws black
 * bars. onInitializeClient must run first, because every getter dereferences configHolder.
 */
package net.calsavex;

import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.ConfigHolder;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_304;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_3675;

public class CinemaZoomClient implements ClientModInitializer
{
    private static class_304 zoomKey;
    /**
     * Holds the value from the start of the latest tick, so frames between ticks can blend it with
     * zoomProgress.
     */
    private static float prevZoomProgress = 0f;
    private static float zoomProgress = 0f;
    private static final float SNAP_EPSILON = 0.0001f;
    private static ConfigHolder<CinemaZoomConfig> configHolder;

    @Override
    public void onInitializeClient()
    {
        // Register Cloth Config
        AutoConfig.register(CinemaZoomConfig.class, GsonConfigSerializer::new);
        configHolder = AutoConfig.getConfigHolder(CinemaZoomConfig.class);

        // Keybind (hard-coded default 'C')
        zoomKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.cinemazoom.zoom",
                class_3675.class_307.field_1668,
                67,
                "category.cinemazoom.general"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Saved before the update, so getZoomProgress spans this tick's start and end values.
            prevZoomProgress = zoomProgress;
            float target = zoomKey.method_1434() ? 1f : 0f;
            float diff = target - zoomProgress;
            float easeFactor = getConfig().easeFactorPercent / 100f; // convert percent to 0..1

            // With the default 35%, holding the key from rest gives 0.35, 0.5775 and 0.7254 on
            // successive ticks. The gap shrinks by 65% each tick, so the value only reaches the
            // target through this snap.
            if (Math.abs(diff) < SNAP_EPSILON)
            {
                zoomProgress = target; // snap to avoid tiny jitter
            } else
            {
                // At 100% this reaches the target in one tick. A percent of zero would never move
                // it.
                zoomProgress += diff * easeFactor; // smoothing
            }
        });
    }

    public static CinemaZoomConfig getConfig()
    {
        return configHolder.getConfig();
    }

    public static float getZoomProgress(float tickDelta)
    {
        return class_3532.method_16439(tickDelta, prevZoomProgress, zoomProgress);
    }

    public static void renderBars(class_332 drawContext, int screenWidth, int screenHeight, float tickDelta)
    {
        float currentZoom = getZoomProgress(tickDelta);
        // Returns without drawing at zero progress or when bars are off, so callers can invoke
        // this every frame.
        if (currentZoom <= 0f || !getConfig().showCinemaBars) return;

        float maxBarHeightRatio = getConfig().maxBarHeightPercent / 100f;
        // For example, a height of 480 at the default 14% and progress 0.5 gives round(33.6) = 34
        // pixels per bar.
        int barHeight = Math.round(screenHeight * maxBarHeightRatio * currentZoom);
        if (barHeight <= 0) return;

        int barColor = 0xFF000000;

        // Top and bottom rectangles
        drawContext.method_25294(0, 0, screenWidth, barHeight, barColor);
        drawContext.method_25294(0, screenHeight - barHeight, screenWidth, screenHeight, barColor);
    }

    // Divisor applied to the FOV and to mouse movement while zooming
    public static double getZoomDivisor(float tickDelta)
    {
        double maxDivisor = getConfig().zoomFovDivisor;
        float currentZoom = getZoomProgress(tickDelta);
        // Linear interpolate between 1 (no zoom) and maxDivisor (full zoom)
        return 1.0 + currentZoom * (maxDivisor - 1.0);
    }
}
