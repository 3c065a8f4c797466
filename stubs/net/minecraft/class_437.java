// Stand-in for Minecraft's screen.
package net.minecraft;

public class class_437
{
    public final String title;
    /**
     * Fixed size; in Minecraft, screens get it from init.
     */
    public int field_22789 = 320, field_22790 = 240;

    public class_437(String title) { this.title = title; }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { }
}
