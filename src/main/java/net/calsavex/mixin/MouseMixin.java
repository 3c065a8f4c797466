/*
 * Divides both cursor deltas given to method_5872 of class_1297 by the zoom divisor, so turning
 * slows along with the narrowed FOV. With divisor 4 at full zoom, a delta of 8 becomes 2.
 */
package net.calsavex.mixin;

import net.calsavex.CinemaZoomClient;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_1297.class)
public abstract class MouseMixin
{

    /**
     * Index 1 is the first double after this. A double fills two local slots, so the second one is
     * index 3.
     */
    @ModifyVariable(method = "method_5872", at = @At("HEAD"), argsOnly = true, index = 1)
    private double cinemazoom$scaleDeltaX(double cursorDeltaX)
    {
        float tickDelta = class_310.method_1551().method_60646().method_60637(true);
        double divisor = CinemaZoomClient.getZoomDivisor(tickDelta);
        if (divisor <= 1.0) return cursorDeltaX;
        return cursorDeltaX / divisor;
    }

    @ModifyVariable(method = "method_5872", at = @At("HEAD"), argsOnly = true, index = 3)
    private double cinemazoom$scaleDeltaY(double cursorDeltaY)
    {
        float tickDelta = class_310.method_1551().method_60646().method_60637(true);
        double divisor = CinemaZoomClient.getZoomDivisor(tickDelta);
        if (divisor <= 1.0) return cursorDeltaY;
        return cursorDeltaY / divisor;
    }
}
