/*
 * Stand-in für den Browser bzw. den appletviewer, der das Applet Wetter
 * beherbergt hat (Java 17 hat keinen mehr): übernimmt nur den Teil des Wirts.
 * Statt eine Seite im Browser zu öffnen, gibt showDocument URL und Ziel aus.
 *
 * Start: java -cp target/classes stubs/AppletViewer.java
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JFrame;

@SuppressWarnings ("removal")
public class AppletViewer implements AppletStub, AppletContext {

    public static void main (String[] args) {
        Wetter applet = new Wetter ();
        applet.setStub (new AppletViewer ());
        applet.init ();
        applet.start ();

        JFrame fenster = new JFrame ("Rollenspiel-Wetterkalkulator");
        fenster.setDefaultCloseOperation (JFrame.EXIT_ON_CLOSE);
        fenster.getContentPane ().add (applet);
        fenster.pack ();
        fenster.setVisible (true);
    }

    // der Browser: zeigt die Seite nicht, sondern gibt sie aus
    public void showDocument (URL url, String ziel) {
        System.out.println (url + " " + ziel);
    }

    // AppletStub
    public AppletContext getAppletContext () { return this; }
    // gives false even after start, unlike a real applet host, which reports true while the applet
    // runs.
    public boolean isActive () { return false; }
    public URL getDocumentBase () { return null; }
    public URL getCodeBase () { return null; }
    public String getParameter (String name) { return null; }
    public void appletResize (int breite, int hoehe) { }

    // AppletContext
    public void showDocument (URL url) { }
    public void showStatus (String status) { }
    public AudioClip getAudioClip (URL url) { return null; }
    public Image getImage (URL url) { return null; }
    public Applet getApplet (String name) { return null; }
    public Enumeration<Applet> getApplets () { return null; }
    public void setStream (String key, InputStream stream) { }
    public InputStream getStream (String key) { return null; }
    public Iterator<String> getStreamKeys () { return null; }
}
