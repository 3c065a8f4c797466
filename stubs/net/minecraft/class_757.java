// Stand-in for Minecraft's game renderer.
package net.minecraft;

public class class_757
{
    /**
     * Always 70, unlike Minecraft.
     */
    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) { return 70; }
}
