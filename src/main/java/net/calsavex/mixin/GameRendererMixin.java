/*
 * Narrows the field of view by dividing the value that method_3196 of class_757 returns by the
 * current zoom divisor. It uses the same tickDelta the method received.
 */
package net.calsavex.mixin;

import net.calsavex.CinemaZoomClient;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_757.class)
public abstract class GameRendererMixin
{

    @Inject(method = "method_3196", at = @At("RETURN"), cancellable = true)
    private void cinemazoom$applyZoom(class_4184 camera, float tickDelta, boolean changingFov, CallbackInfoReturnable<Double> cir)
    {
        double zoomDivisor = CinemaZoomClient.getZoomDivisor(tickDelta);
        // A divisor of exactly 1 means no zoom, so the original value passes through unchanged.
        if (zoomDivisor <= 1.0) return;
        // Narrow FOV for zoom
        double fov = cir.getReturnValue();
        cir.setReturnValue(fov / zoomDivisor);
    }
}
