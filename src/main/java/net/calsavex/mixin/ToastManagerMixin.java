/*
 * Draws the cinema bars after method_1996 of class_374, so the toasts it draws sit underneath
 * them. Window size comes from the client, as in InGameHudMixin.
 */
package net.calsavex.mixin;

import net.calsavex.CinemaZoomClient;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_374;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_374.class)
public abstract class ToastManagerMixin
{
    // Render cinema bars over toasts
    @Inject(method = "method_1996", at = @At("TAIL"))
    private void cinemazoom$renderBarsOverToasts(class_332 context, CallbackInfo ci)
    {
        class_310 client = class_310.method_1551();
        // method_1996 receives no delta, so it is read from the client's method_60646 object.
        float tickDelta = client.method_60646().method_60637(true);
        CinemaZoomClient.renderBars(context, client.method_22683().method_4486(), client.method_22683().method_4502(), tickDelta);
    }
}
