// Stand-in for Minecraft's entity.
package net.minecraft;

public class class_1297
{
    public void method_5872(double cursorDeltaX, double cursorDeltaY)
    {
        // Prints the scaled deltas instead of turning the entity.
        System.out.printf("turn %.3f %.3f%n", cursorDeltaX * 0.15, cursorDeltaY * 0.15);
    }
}
