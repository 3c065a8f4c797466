/*
 * Draws the cinema bars after method_1753 of class_329 finishes. It takes width and height from
 * method_4486 and method_4502 of the client's method_22683 object, and the delta from the tick
 * counter's method_60637(true).
 */
package net.calsavex.mixin;

import net.calsavex.CinemaZoomClient;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
public abstract class InGameHudMixin
{
    // Render cinema bars over the HUD
    @Inject(method = "method_1753", at = @At("TAIL"))
    private void cinemazoom$renderBarsOverHud(class_332 context, class_9779 tickCounter, CallbackInfo ci)
    {
        class_310 client = class_310.method_1551();
        // Running at TAIL puts the bars over everything this method drew.
        CinemaZoomClient.renderBars(context, client.method_22683().method_4486(), client.method_22683().method_4502(),
                tickCounter.method_60637(true));
    }
}
