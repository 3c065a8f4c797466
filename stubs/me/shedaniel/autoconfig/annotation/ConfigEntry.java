// Stand-in for Cloth Config.
package me.shedaniel.autoconfig.annotation;

public interface ConfigEntry
{
    /**
     * These lack runtime retention, so reflection cannot read them, unlike Cloth Config's.
     */
    @interface Category { String value(); }
    @interface BoundedDiscrete { long min(); long max(); }
    interface Gui { @interface Tooltip { } }
}
