/*
 * Starts the Swing applet the way a browser host would. A dynamic proxy serves as both AppletStub
 * and AppletContext, returns itself as the context and records the arguments of the latest
 * showDocument call in gezeigt. Private components are fetched by reflection and clicked directly.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.junit.Test;

/**
 * Das Applet, wie der Wirt es startet (braucht eine Anzeige, z.B. xvfb-run)
 */
public class WetterTest
{
    /**
     * zuletzt an showDocument übergebene Werte
     */
    private Object[] gezeigt;

    /**
     * JUnit builds a new instance for each test method, so every test gets a fresh applet and an
     * empty gezeigt.
     */
    private Wetter applet = starte ();

    /**
     * erzeugt das Applet mit einem Wirt, dessen Kontext showDocument aufzeichnet
     */
    private Wetter starte ()
    {
        Object wirt = Proxy.newProxyInstance (getClass ().getClassLoader (),
                new Class<?>[] { AppletStub.class, AppletContext.class },
                new InvocationHandler () {
                    public Object invoke (Object proxy, Method m, Object[] args)
                    {
                        if (m.getName ().equals ("getAppletContext"))
                            return proxy;
                        if (m.getName ().equals ("showDocument"))
                            gezeigt = args;
                        // Methods such as isActive that return a primitive boolean need a non-null
                        // value, because returning null from the handler would throw when unboxed.
                        // All other methods get null.
                        return m.getReturnType () == boolean.class ? Boolean.FALSE : null;
                    }
                });
        Wetter w = new Wetter ();
        w.setStub ((AppletStub) wirt);
        // init must come before start, as in the host lifecycle.
        w.init ();
        w.start ();
        return w;
    }

    private Object feld (String name) throws Exception
    {
        Field f = Wetter.class.getDeclaredField (name);
        f.setAccessible (true);
        return f.get (applet);
    }

    @Test
    public void vorhersage () throws Exception
    {
        ((AbstractButton) feld ("jBStart")).doClick ();
        ((AbstractButton) feld ("jRBWinter")).doClick ();
        ((JTextField) feld ("jTFTage")).setText ("4");
        ((AbstractButton) feld ("jBStart")).doClick ();
        String text = ((JTextArea) feld ("jTextAusgabe")).getText ();
        // The area holds both forecasts one after the other, so splitting at the winter header
        // separates them.
        int winter = text.indexOf ("Winter:");
        // The first click, made before any input, is expected to produce 10 spring days. The
        // second click appends the 4 winter days.
        assertEquals (10, WetterCalcTest.tage (text.substring (0, winter), "Frühling"));
        assertEquals (4, WetterCalcTest.tage (text.substring (winter), "Winter"));
    }

    @Test
    public void beispielverein () throws Exception
    {
        ((AbstractButton) feld ("jBXPunk")).doClick ();
        // Clicking must have called the two-argument showDocument with the URL and the target
        // "_blank".
        assertArrayEquals (new Object[] { new URL ("http://wetter.example/"), "_blank" }, gezeigt);
    }
}
