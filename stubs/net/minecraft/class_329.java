// Stand-in for Minecraft's HUD.
package net.minecraft;

public class class_329
{
    /**
     * Draws nothing, unlike Minecraft's HUD.
     */
    public void method_1753(class_332 context, class_9779 tickCounter) { }
}
