/*
 * Holds the settings AutoConfig saves with the Gson serializer under the name cinemazoom. They are
 * grouped into zoom and bars categories and carry GUI bounds.
 */
package net.calsavex;

import me.shedaniel.autoconfig.ConfigData;
import me.shedaniel.autoconfig.annotation.Config;
import me.shedaniel.autoconfig.annotation.ConfigEntry;

@Config(name = "cinemazoom")
public class CinemaZoomConfig implements ConfigData
{
    @ConfigEntry.Category("zoom")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 2, max = 10)
    public int zoomFovDivisor = 4;

    @ConfigEntry.Category("zoom")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 5, max = 100)
    public int easeFactorPercent = 35;

    @ConfigEntry.Category("bars")
    @ConfigEntry.Gui.Tooltip
    public boolean showCinemaBars = true;

    @ConfigEntry.Category("bars")
    @ConfigEntry.Gui.Tooltip
    @ConfigEntry.BoundedDiscrete(min = 1, max = 40)
    public int maxBarHeightPercent = 14;

    @Override
    public void validatePostLoad()
    {
        // Raises loaded values below the usable range: a divisor under 2 and an ease percent of
        // zero or less, which would stop zoomProgress from ever moving.
        if (zoomFovDivisor < 2) zoomFovDivisor = 2;
        if (easeFactorPercent <= 0) easeFactorPercent = 1;
    }
}
