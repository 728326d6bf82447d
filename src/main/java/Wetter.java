/*
 * Swing applet front end to WetterCalc: radio buttons choose the season, a text field holds the
 * day count, and the Vorhersage button appends a forecast to a scrolling text area. The listeners
 * only write the two fields jahreszeit and tage. callCalculate rereads the day field and then uses
 * both fields, so a season click or a typed number takes effect on the next forecast. A credit
 * button opens a web page through the applet context.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.SystemColor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.MalformedURLException;
import java.net.URL;

import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;

/**
 * Apart from its components, the applet's only state is jahreszeit and tage, which start at the
 * same defaults as the command-line front end (SPRING, 10).
 */
public class Wetter extends JApplet {
/**
 * Konstruktor
 */
    public Wetter() {
        // The whole interface is built in the constructor, so it exists as soon as the applet
        // object is created.
        initComponents ();
    }

    /**
     * Components are created first, then each is configured, given a listener where needed, and
     * added with a freshly created GridBagConstraints, so settings such as insets or gridheight
     * never leak from one component onto the next.
     */
    private void initComponents () {
        bGJahreszeiten = new ButtonGroup();
        jPJahreszeiten = new JPanel();
        jRBFruehling = new JRadioButton();
        jRBSommer = new JRadioButton();
        jRBHerbst = new JRadioButton();
        jRBWinter = new JRadioButton();
        jRBSubtropisch=new JRadioButton();
        jScrollPane1 = new JScrollPane();
        jTextAusgabe = new JTextArea();
        jPText = new JPanel();
        jLTage = new JLabel();
        jTFTage = new JTextField();
        jBStart = new JButton();
        jLUeberschrift = new JLabel();
        jPUrheber = new JPanel();
        jLUrheber = new JLabel();
        jBXPunk = new JButton();
        GridBagConstraints gridBagConstraints;

        // Content pane grid: heading in row 0, season panel in column 0 rows 1 to 3, start button
        // in column 1 rows 2 to 4, day panel in row 4, text area in row 5 across both columns,
        // credit panel with default constraints.
        getContentPane().setLayout(new GridBagLayout());

        // The same RGB value is repeated on the panels, radio buttons and buttons below, so a
        // colour change must be made at every copy.
        setBackground(new Color(215, 207, 182));
        setForeground(Color.darkGray);
        jPJahreszeiten.setLayout(new GridBagLayout());

        jPJahreszeiten.setBackground(new Color(215, 207, 182));
        jPJahreszeiten.setBorder(new EtchedBorder());
        jRBFruehling.setBackground(new Color(215, 207, 182));
        // Preselected to match the initial value of jahreszeit; if one default changes without the
        // other, the highlighted button and the computed season disagree until a button is
        // clicked.
        jRBFruehling.setSelected(true);
        jRBFruehling.setText("Frühling");
        // The group only keeps one button selected; jahreszeit changes through each button's own
        // listener, not through the group.
        bGJahreszeiten.add(jRBFruehling);
        jRBFruehling.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRBFruehlingActionPerformed(evt);
            }
        });

        // With no gridx or gridy this first button takes the top-left cell; the next three name
        // rows 1 to 3 of column 0 explicitly.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPJahreszeiten.add(jRBFruehling, gridBagConstraints);

        jRBSommer.setBackground(new Color(215, 207, 182));
        jRBSommer.setText("Sommer");
        bGJahreszeiten.add(jRBSommer);
        jRBSommer.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRBSommerActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPJahreszeiten.add(jRBSommer, gridBagConstraints);

        jRBHerbst.setBackground(new Color(215, 207, 182));
        jRBHerbst.setText("Herbst");
        bGJahreszeiten.add(jRBHerbst);
        jRBHerbst.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRBHerbstActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPJahreszeiten.add(jRBHerbst, gridBagConstraints);

        jRBWinter.setBackground(new Color(215, 207, 182));
        jRBWinter.setText("Winter");
        bGJahreszeiten.add(jRBWinter);
        jRBWinter.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRBWinterActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.ipadx = 3;
        gridBagConstraints.ipady = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(0, 5, 0, 0);
        jPJahreszeiten.add(jRBWinter, gridBagConstraints);

        jRBSubtropisch.setBackground(SystemColor.info);
        jRBSubtropisch.setText("Subtropisch");
        bGJahreszeiten.add(jRBSubtropisch);
        jRBSubtropisch.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jRBSubtropischActionPerformed(evt);
            }
        });

        // Default constraints: no cell is named, so GridBagLayout places this button relative to
        // the previously added one rather than in a fixed row.
        gridBagConstraints = new GridBagConstraints();
        jPJahreszeiten.add(jRBSubtropisch, gridBagConstraints);


        // The season panel spans rows 1 to 3 and fills them in both directions.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.insets = new Insets(2, 0, 2, 0);
        getContentPane().add(jPJahreszeiten, gridBagConstraints);

        jScrollPane1.setBackground(new Color(215, 207, 182));
        // 80 columns by 20 rows set the preferred size; word wrapping keeps long forecast lines
        // inside the visible width.
        jTextAusgabe.setColumns(80);
        jTextAusgabe.setLineWrap(true);
        jTextAusgabe.setRows(20);
        jTextAusgabe.setTabSize(4);
        jTextAusgabe.setWrapStyleWord(true);
        jScrollPane1.setViewportView(jTextAusgabe);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // Only the text area carries weights, so extra width goes to the two columns it spans and
        // extra height goes to row 5.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(5, 5, 5, 5);
        getContentPane().add(jScrollPane1, gridBagConstraints);

        jPText.setLayout(new GridBagLayout());

        jPText.setBackground(new Color(215, 207, 182));
        jLTage.setForeground(Color.black);
        jLTage.setText("Tage");


        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 12;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        jPText.add(jLTage, gridBagConstraints);

        // Two columns fit the range 1 to 99 that calc clamps the count to; longer input is still
        // accepted and then clamped.
        jTFTage.setColumns(2);
        // Enter stores the day count at once; callCalculate parses the field again, so pressing
        // the button without Enter also picks up the typed number.
        jTFTage.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jTFTageActionPerformed(evt);
            }
        });

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        jPText.add(jTFTage, gridBagConstraints);


        // The day panel sits in row 4 of column 0, below the season panel, and stretches
        // horizontally.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.ipady = 7;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        getContentPane().add(jPText, gridBagConstraints);

        jBStart.setBackground(new Color(215, 207, 182));
        jBStart.setText("Vorhersage");
        jBStart.setBorder(new BevelBorder(BevelBorder.RAISED));
        jBStart.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                callCalculate(evt);
            }
        });

        // Column 1 rows 2 to 4 put the button beside the lower season rows and the day panel.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.ipadx = 14;
        gridBagConstraints.ipady = 7;
        gridBagConstraints.insets = new Insets(2, 2, 2, 2);
        getContentPane().add(jBStart, gridBagConstraints);

        jLUeberschrift.setBackground(new Color(215, 207, 182));
        jLUeberschrift.setFont(new Font("Dialog", Font.PLAIN, 24));
        jLUeberschrift.setForeground(Color.black);
        jLUeberschrift.setText("Rollenspiel-Wetterkalkulator V1.1");

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = GridBagConstraints.REMAINDER;
        gridBagConstraints.insets = new Insets(6, 0, 6, 0);
        getContentPane().add(jLUeberschrift, gridBagConstraints);

        jPUrheber.setLayout(new BoxLayout(jPUrheber, BoxLayout.X_AXIS));

        jLUrheber.setBackground(new Color(215, 207, 182));
        jLUrheber.setText("© '02 A. Muster für ");
        jPUrheber.add(jLUrheber);

        jBXPunk.setBackground(new Color(215, 207, 182));
        jBXPunk.setText("Beispielverein");
        // Its listener opens a web page and changes no forecast state.
        jBXPunk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                jBXPunkActionPerformed(evt);
            }
        });

        jPUrheber.add(jBXPunk);

        getContentPane().add(jPUrheber, new GridBagConstraints());

    }
    /**
    * Auswahlknopf für die Jahreszeit Winter
    */
    private JRadioButton jRBWinter;
    /**
    * Auswahlknopf für subtropisches Klima
    */
    private JRadioButton jRBSubtropisch;
    /**
    * Container für die Auswahl der Jahreszeit
    */
    private JPanel jPJahreszeiten;
    /**
    * Urheberangabe
    */
    private JLabel jLUrheber;
    /**
    * Container für die die interaktiven Tagesangabe
    */
    private JPanel jPText;
    /**
    * Gruppe der Jahreszeitknöpfe. Erzeugt die gegenseitige Exclussion
    */
    private ButtonGroup bGJahreszeiten;
    /**
    * Rollbereich um die Textausgabe ( Wetter )
    */
    private JScrollPane jScrollPane1;
    /**
    * Container für den Urheber
    */
    private JPanel jPUrheber;
    /**
    * Knopf mit dem die Berchnung gestartet wird
    */
    private JButton jBStart;
    /**
    * Werkzeug zur Ausgabe von Text ( Wetter )
    */
    private JTextArea jTextAusgabe;
    /**
    * Auswahlknopf für die Jahreszeit Sommer
    */
    private JRadioButton jRBSommer;
    /**
    * Knopf, mit dem die Webseite im Browser geöffnet wird
    */
    private JButton jBXPunk;
    /**
    * Label für die Angabe der Tagezah1
    */
    private JLabel jLTage;
    /**
    * Auswahlknopf für die Jahreszeit Herbst
    */
    private JRadioButton jRBHerbst;
    /**
    * Auswahlknopf für die Jahreszeit Frühling
    */
    private JRadioButton jRBFruehling;
    /**
    * interaktive Tagesangabe
    */
    private JTextField jTFTage;
    /*
    * Kopf der applikation
    */
    private JLabel jLUeberschrift;
    /*
    * Jahreszeit, wird duruch die Knöppe gesetzt und bestimmt wie die Wettervorhersage
    * aussieht
    */
    private int jahreszeit=WetterCalc.SPRING;
    /*
    * Anzahl der Tage für den die Tage gerechnet werden sollen
    * Wird von dem Textfeld gesetzt
    */
    private int tage=10;

    /**
     * Radio button listeners only store the season; the text area changes only on the next press
     * of the start button.
     */
    private void jRBSubtropischActionPerformed (ActionEvent evt)
    {
        // Jahreszeit auf Subtropisch
        jahreszeit=WetterCalc.SUBTROPIC;

    }



    /**
     * Asks the applet context to show the page with target "_blank", a new browser window.
     */
    private void jBXPunkActionPerformed (ActionEvent evt)
    {
        // rufe die Webseite im Browser auf.
        URL zielurl = null;
        try
        {
            // The address is constant; the catch exists because the URL constructor declares the
            // checked MalformedURLException.
            zielurl = new URL("http://wetter.example/");
        }
        catch ( MalformedURLException e )
        {
            zielurl = null;
        }
         // zielurl is null only when construction failed, and then nothing is opened.
         if ( zielurl != null )
            getAppletContext().showDocument(zielurl, "_blank");

    }


    private void jTFTageActionPerformed (ActionEvent evt)
    {
        // lese die Tage
        try
            {
                // Example: an empty field or "zehn" throws NumberFormatException, so tage keeps
                // its previous value, 10 on first use; "-3" parses and calc later turns it into
                // one day.
                tage=Integer.parseInt (jTFTage.getText());
            }
            catch (NumberFormatException e)
            {
            }
    }
    private void jRBWinterActionPerformed (ActionEvent evt)
    {
        // Jahreszeit Winter
        jahreszeit=WetterCalc.WINTER;
    }

    private void jRBHerbstActionPerformed (ActionEvent evt)
    {
        //Berechen wir für Herbst
        jahreszeit=WetterCalc.AUTUMN;
    }

    private void jRBSommerActionPerformed (ActionEvent evt)
    {
        // Berechne das Wettter für den Sommer.
        jahreszeit=WetterCalc.SUMMER;
    }


    private void jRBFruehlingActionPerformed (ActionEvent evt)
    {
        // Tritt ein wenn auf das Frühling gedrückt wurde
        jahreszeit=WetterCalc.SPRING;

    }


    /**
     * A fresh WetterCalc per press matters: calc accumulates into the object's own buffer and
     * returns all of it, so reusing one object would print earlier forecasts again.
     */
    private void callCalculate (ActionEvent evt)
    {
            // lese die Tage
        try
        {
            // Same parse as the Enter handler; an unparsable field keeps the last valid tage.
            tage=Integer.parseInt (jTFTage.getText());
        }
        catch (NumberFormatException e)
        {
        }
        // erzeuge ein Wetterkalkulatorobjekt
        WetterCalc w=new WetterCalc (jahreszeit);

        // append keeps earlier forecasts above the new one; calc clamps the count, so 0 yields one
        // day and 500 yields 99.
        jTextAusgabe.append (w.calc (tage));
    }
}
