/*
 * Gives Mod Menu a factory that builds the AutoConfig screen for CinemaZoomConfig from the parent
 * screen Mod Menu supplies.
 */
package net.calsavex;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class CinemaZoomModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory()
    {
        return parent -> AutoConfig.getConfigScreen(CinemaZoomConfig.class, parent).get(); // Retrieve the GUI screen.
    }
}
