/*
 * Launches the client through the stub loader in a fresh JVM and compares its printed fov, turn,
 * fill and screen lines with expected text. One run with no settings file and the ticks "- 67 67
 * -" is shared by most tests. The other tests first write a settings JSON to
 * config/cinemazoom.json and then make their own run.
 */
package net.calsavex;

import static org.junit.Assert.assertEquals;

import java.nio.file.*;
import org.junit.*;

// Each run is a JVM in a directory of its own: Mixin boots once a JVM
public class CinemaZoomTest
{
    /**
     * Output of the shared run, filled once before any test runs.
     */
    private static String plain;

    @BeforeClass
    public static void runWithoutSettings() throws Exception { plain = run(null, "- 67 67 -"); }

    private static String run(String settings, String keys) throws Exception
    {
        Path dir = Files.createTempDirectory("cinemazoom");
        if (settings != null) Files.writeString(Files.createDirectory(dir.resolve("config")).resolve("cinemazoom.json"), settings);
        // The whole command is split on spaces, so a class path that contains a space breaks the
        // launch; each key token becomes one simulated tick in the child.
        Process process = new ProcessBuilder(("java -cp " + System.getProperty("java.class.path") + " net.fabricmc.loader.Knot " + keys).split(" "))
                .directory(dir.toFile()).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Output is drained before waitFor so that a full pipe cannot stall the child.
        String out = new String(process.getInputStream().readAllBytes());
        assertEquals(0, process.waitFor());
        return out;
    }

    /**
     * Keeps only the lines that start with prefix; prefix is a regex, so "f|t" keeps the fov, fill
     * and turn lines.
     */
    private static String lines(String out, String prefix) { return out.replaceAll("(?m)^(?!" + prefix + ").*\n", ""); }

    // Bars over the HUD, the screen and the toasts
    private static String bars(int height)
    {
        // For height 12 this gives fill 0,0-320,12 and fill 0,228-320,240 on the 320x240 window,
        // repeated three times.
        return ("fill 0,0-320," + height + " #FF000000\nfill 0," + (240 - height) + "-320,240 #FF000000\n").repeat(3);
    }

    @Test
    public void zoomEasesInWhileHeldAndOutAfter()
    {
        assertEquals("fov 70.000\nfov 34.146\nfov 25.618\nfov 32.924\n", lines(plain, "fov"));
    }

    @Test
    public void mouseTurnsSlowerWhileZoomed()
    {
        assertEquals("turn 1.500 1.500\nturn 0.732 0.732\nturn 0.549 0.549\nturn 0.706 0.706\n", lines(plain, "turn"));
    }

    @Test
    public void barsCoverHudScreenAndToastsUnlessTurnedOff() throws Exception
    {
        assertEquals(bars(12) + bars(19) + bars(13), lines(plain, "fill"));
        assertEquals("", lines(run("{\"showCinemaBars\": false}", "67"), "fill"));
    }

    @Test
    public void settingsFileIsReadAndMended() throws Exception
    {
        String out = run("{\"zoomFovDivisor\": 1, \"easeFactorPercent\": 0, \"maxBarHeightPercent\": 40}", "67");
        assertEquals("fov 69.307\nturn 1.485 1.485\n" + bars(1), lines(out, "f|t"));
    }

    @Test
    public void modMenuOpensTheSettingsScreen()
    {
        assertEquals("screen text.autoconfig.cinemazoom.title\n", lines(plain, "screen"));
    }
}
