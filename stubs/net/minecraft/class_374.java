// Stand-in for Minecraft's toasts.
package net.minecraft;

public class class_374
{
    /**
     * Draws no toasts, unlike Minecraft.
     */
    public void method_1996(class_332 context) { }
}
