/*
 * Checks the command-line forecaster in two ways. One run happens in this JVM: System.out is
 * redirected into a byte buffer and the captured forecast is checked with WetterCalcTest.tage. The
 * other run starts a child JVM with a non-numeric argument, merges its error output into its
 * standard output and looks for the usage text.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Die Textversion: Vorhersage und Gebrauchsanweisung
 */
public class TextwetterTest
{
    @Test
    public void vorhersage () throws Exception
    {
        ByteArrayOutputStream puffer = new ByteArrayOutputStream ();
        PrintStream alt = System.out;
        // The charset given here must match the one used to decode the buffer later, or non-ASCII
        // characters would not round-trip.
        System.setOut (new PrintStream (puffer, true, "UTF-8"));
        try
        {
            Textwetter.main (new String[] { "3", "Winter" });
        }
        finally
        {
            // Restoring System.out in finally keeps later tests writing to the real console even
            // if main throws.
            System.setOut (alt);
        }
        assertEquals (3, WetterCalcTest.tage (puffer.toString ("UTF-8"), "Winter"));
    }

    @Test
    public void gebrauchsanweisung () throws Exception
    {
        // Textwetter ruft System.exit, daher in einer eigenen JVM
        String java = System.getProperty ("java.home") + File.separator + "bin" + File.separator + "java";
        Process p = new ProcessBuilder (java, "-cp", System.getProperty ("java.class.path"), "Textwetter", "abc")
                .redirectErrorStream (true).start ();
        // Reading all output before waitFor keeps the child from blocking on a full pipe.
        String ausgabe = new String (p.getInputStream ().readAllBytes ());
        assertEquals (0, p.waitFor ());
        assertTrue (ausgabe, ausgabe.contains ("use: java Textwetter"));
    }
}
