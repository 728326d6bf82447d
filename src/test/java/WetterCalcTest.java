/*
 * Tests the forecast generator directly through the shared helper tage, which the applet and text
 * tests also use. Day counts are expected to be limited to the range 1 to 99, and each season
 * constant must produce its German heading.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Regeln des Wetterkalkulators: Begrenzung der Tage, alle Jahreszeiten
 */
public class WetterCalcTest
{
    /**
     * prüft die Kopfzeile und die fortlaufenden Tageszeilen einer Vorhersage
     *
     * @return anzahl der Tage
     */
    static int tage (String vorhersage, String jahreszeit)
    {
        String[] zeilen = vorhersage.split ("\n");
        assertEquals (jahreszeit + ":", zeilen[0]);
        // Line i must start with "Tag i: ", so day numbers have to be consecutive from 1, followed
        // by two comma-separated parts and "es ist".
        for (int i = 1; i < zeilen.length; i++)
            assertTrue (zeilen[i], zeilen[i].matches ("Tag " + i + ": .+, .+, es ist .+"));
        // The header line is not counted.
        return zeilen.length - 1;
    }

    @Test
    public void tageWerdenBegrenzt ()
    {
        // A request for 0 days still yields 1 day, and 500 yields 99.
        assertEquals (1, tage (new WetterCalc (WetterCalc.SPRING).calc (0), "Frühling"));
        assertEquals (99, tage (new WetterCalc (WetterCalc.SPRING).calc (500), "Frühling"));
    }

    @Test
    public void alleJahreszeiten ()
    {
        int[] jahreszeiten = { WetterCalc.SPRING, WetterCalc.SUMMER, WetterCalc.AUTUMN,
                WetterCalc.WINTER, WetterCalc.SUBTROPIC };
        String[] namen = { "Frühling", "Sommer", "Herbst", "Winter", "Subtropisch" };
        for (int i = 0; i < jahreszeiten.length; i++)
            assertEquals (99, tage (new WetterCalc (jahreszeiten[i]).calc (99), namen[i]));
    }
}
