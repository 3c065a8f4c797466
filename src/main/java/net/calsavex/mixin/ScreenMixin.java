/*
 * Draws the cinema bars at the end of each class_437 render call. They are sized by that screen's
 * field_22789 and field_22790 and timed by the render delta.
 */
package net.calsavex.mixin;

import net.calsavex.CinemaZoomClient;
import net.minecraft.class_332;
import net.minecraft.class_437;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_437.class)
public abstract class ScreenMixin
{
    // Render bars at the end of every screen's render pass
    @Inject(method = "method_25394", at = @At("TAIL"))
    private void cinemazoom$renderBarsOverGui(class_332 context, int mouseX, int mouseY, float delta, CallbackInfo ci)
    {
        // The cast goes through Object because the mixin class is not a class_437 subtype at
        // compile time.
        class_437 self = (class_437) (Object) this;
        CinemaZoomClient.renderBars(context, self.field_22789, self.field_22790, delta);
    }
}
