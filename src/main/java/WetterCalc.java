/*
 * Generates a day-by-day text forecast from dice rolls and per-season tables. WetterListe maps a
 * twenty-sided roll to a weather entry carrying wind, temperature and next-day modifiers. calc
 * rolls starting values, then for each day looks up the entry, applies its modifiers within the
 * wind and temperature table bounds, appends a line, and rolls the next day's values from the
 * previous ones.
 */
import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.Random;

/**
 * Berechnet Wetteränderung für Rollenspiele/-abenteuer
 */

public class WetterCalc implements Serializable
{
	/*
	 * Konstanten für die ausgewählte Jahreszeit
	 */
	public final static int SPRING = 0;
	/**
	 * Each value is also the row index into tabwetter and tabjahreszeit, so the order 0 to 4 must
	 * match those tables and the clamp in setJahreszeit.
	 */
	public final static int SUMMER = 1;
	public final static int AUTUMN = 2;
	public final static int WINTER = 3;
	public final static int SUBTROPIC = 4;

	/**
	 * Objekt für Zufälige Ereignisse.
	 */
	private Random generator = new Random (System.currentTimeMillis());

	/**
	 * akutelle liste mit Wetterangaben
	 */
	private WetterListe wetterList;
	/**
	 * Daten für die Ausgabe
	 */
	private StringBuffer ostr;

	/**
	 *
	 * Container-Klasse zum drucken und einlesen der tabelle
	 */
	class WetterListe implements Serializable
	{
		/**
		 *
		 * Wettereintrag besteht aus der aktuellen wetterbedingung und der änderung
		 */
		class WetterEintrag implements Serializable
		{
			/**
			 * offset is the highest roll that still selects this entry; ver shifts the next day's
			 * weather roll, while wind and temperatur shift today's wind and temperature indices.
			 */
			public int offset;
			public String text;
			public int ver;
			public int wind;
			public int temperatur;

			public WetterEintrag (int o, String t, int v, int w, int te)
			{
				offset = o;
				text = t;
				ver = v;
				wind = w;
				temperatur = te;
			}
			/**
			 * @return java config datei string
			 */
			public String toString ()
			{
				return String.valueOf (offset) + ","  + "\"" + text + "\"," + String.valueOf(ver) + "," + 
						String.valueOf (wind) + "," + String.valueOf(temperatur);
			}
		};

		public WetterListe ()
		{
			this(SPRING);
		}

		public WetterListe (int jahreszeit)
		{
			setJahreszeit(jahreszeit);

			// Rows follow the season constants; within a row offsets rise and the last is always
			// 19, which getWetter needs in order to stop.
			tabwetter = new WetterEintrag[][]
			{
				{
					new WetterEintrag( 5, "Klar", 0, 0, 0),
					new WetterEintrag( 7, "Bewölkt, gelegentlich Schauer", -3, 1, 0),
					new WetterEintrag(10, "Leichter Morgennebel, dann aufklarend", -1, -1, 0),
					new WetterEintrag(13, "Nebel", -2, -3, -1),
					new WetterEintrag(15, "Nieselregen", -2, 1, -2),
					new WetterEintrag(16, "Eisregen mit Schneematsch", -3, 1, -4),
					new WetterEintrag(18, "Dauerregen", -4, 2, -3),
					new WetterEintrag(19, "Gewitter, Wolkenbruch", 2, 3, -3)
				},
				{
					new WetterEintrag( 9, "Sonnig und klar", -2, -1, 1),
					new WetterEintrag(14, "Schwülwarm, dunstig", -1, -2, 2),
					new WetterEintrag(15, "kurze Schauer", -4, 1, 0),
					new WetterEintrag(16, "Nieselregen", -3, 0, 1),
					new WetterEintrag(17, "Gewitter, heftige Schauer", 1, 2, -1),
					new WetterEintrag(18, "Gewitter, Wolkenbruch", 5, 4, -2),
					new WetterEintrag(19, "Gewitter mit Wirbelstürmen", 5, 5, 1)
				},
				{
					new WetterEintrag( 5, "Klar", 0, 0, 0),
					new WetterEintrag( 7, "Bewölkt, gelegentlich Schauer", -3, 1, 0),
					new WetterEintrag(11, "Leichter Morgennebel, dann aufklarend", -1, -1, 0),
					new WetterEintrag(14, "Nebel", -2, -3, -1),
					new WetterEintrag(16, "Nieselregen", -2, 2, -2),
					new WetterEintrag(17, "Dauerregen", -4, 2, -3),
					new WetterEintrag(18, "Hagel", 2, 4, -2),
					new WetterEintrag(19, "Gewitter, Wolkenbruch", 2, 4, -3)
				},
				{
					new WetterEintrag( 5, "Frostklar, sehr kalt", -1, 0, -2),
					new WetterEintrag(11, "Klar", -2, 0, -1),
					new WetterEintrag(13, "einzelne Flocken", -3, 0, 1),
					new WetterEintrag(15, "Schneeschauer, Schneeregen", -4, 1, 2),
					new WetterEintrag(16, "Schneetreiben", -2, 1, 0),
					new WetterEintrag(18, "starker Schneefall", -2, 2, 0),
					new WetterEintrag(19, "Schneesturm", 2, 4, -3)
				},
				{
					new WetterEintrag( 5, "Heißfeucht", 0, -4, 2),
					new WetterEintrag(11, "Schwülwarm", 1, -3, 1),
					new WetterEintrag(13, "Schwül", 1, -2, 0),
					new WetterEintrag(15, "Gelegentliche Schauer", 1, 1, 1),
					new WetterEintrag(16, "Schwacher Dauerregen", 2, -1, 2),
					new WetterEintrag(18, "Wolkenbruch", 0, 0, 3),
					new WetterEintrag(19, "Regensturm", -2, 4, 3)
				}
			};
		}

		private final String[] tabjahreszeit =
		{ "Frühling", "Sommer", "Herbst", "Winter", "Subtropisch" };

		/**
		 * Nine wind levels and, below, seven temperature levels; calc clamps indices to these
		 * lengths via windLen and tempLen.
		 */
		private final String[] tabwind =
		{
			"windstill", "leichter Windzug", "leichte Brise"
			, "frische Brise", "steife Brise", "starker Wind"
			, "Sturm", "schwerer Sturm", "Orkan"
		};

		private final String[] tabtemp =
		{
			"empfindlich kalt", "kalt", "kühl"
			, "der Jahreszeit entsprechend", "warm", "sehr warm"
			, "für die Jahreszeit unnatürlich warm"
		};

		private WetterEintrag[][] tabwetter;

		private int jahreszeit=SPRING;

		/**
		 * @return java konfig file
		 */
		public String toString ()
		{
			StringBuffer sb = new StringBuffer (256);
			// Starts with the current season, then lists every season's table, not only the
			// current one, nested in braces with commas only between items.
			sb.append (jahreszeit) .append (",") .append ("{");

			for (int i = 0; i < tabwetter.length; i++)
			{
				sb.append("{"); //einzügig 1
				for (int j = 0; j < tabwetter[i].length; j++)
				{
					sb.append ("{");    //zweizügig 2
					sb.append(tabwetter[i][j]);
					if (j == tabwetter[i].length-1)
					sb.append("}"); //zweizügig in 2
					else
					sb.append("},"); // 2
				}
				if (i == tabwetter.length-1)
					sb.append("}"); // einzugig in 1
				else
					sb.append("},"); // 1
			}
			sb.append ("}");
			return sb.toString();
		}

		/**
		 * Setzt die Variable Jahreszeit neu,
		 * begrenzt auf 0 bis 4
		 */
		public void setJahreszeit (int jahreszeit)
		{
			// Example: 7 becomes 4 (SUBTROPIC) and -1 becomes 0 (SPRING), so every later table
			// lookup stays in range.
			this.jahreszeit = Math.max (SPRING, Math.min (SUBTROPIC, jahreszeit));
		}

		/**
		 * Wird benutzt um die aktuelle Jahreszeit zu bekommen
		 *
		 * @return jahreszeit
		 */
		public int getJahreszeit ()
		{
			return jahreszeit;
		}

		/**
		 * liefert den ersten Eintrag der Jahreszeit,
		 * dessen offset nicht kleiner als der w20-Wurf ist
		 */
		public int getWetter (int w20)
		{
			// A spring roll of 8 passes offsets 5 and 7 and stops at 10, index 2. Negative rolls
			// select index 0; the loop ends because calc's rolls never exceed 19, the last offset.
			int n = 0;
			while (true)
			{
				if (w20 <= tabwetter[jahreszeit][n].offset)
					return n;
				n++;
			}
		}
		/*
		 * wetteränderung
		 * @return änderung
		 */
		public int getVeraenderung (int wetter)
		{
			return (tabwetter[jahreszeit][wetter].ver);
		}
		/*
		 * windänderung
		 */
		public int getWind (int wetter)
		{
			return (tabwetter[jahreszeit][wetter].wind);
		}

		/*
		 * größe des windtable
		 */
		public int windLen ()
		{
			return tabwind.length;
		}

		/*
		 * temperaturänderung
		 */
		public int getTemperatur (int wetter)
		{
			return (tabwetter[jahreszeit][wetter].temperatur);
		}

		/*
		 * größe des temperaturtables
		 */
		public int tempLen ()
		{
			return tabtemp.length;
		}

		public String toStringJahreszeit ()
		{
			return tabjahreszeit[jahreszeit];
		}

		public String toStringWetter (int i)
		{
			return tabwetter[jahreszeit][i].text;
		}

		public String toStringTemperatur (int i)
		{
			return tabtemp[i];
		}

		public String toStringWind (int i)
		{
			return tabwind[i];
		}
	}

	public WetterCalc ()
	{
	this(SPRING);
}


public WetterCalc (int jahreszeit)
{
	// WetterListe clamps the season, so an out-of-range value still yields a forecast.
	wetterList= new WetterListe (jahreszeit);
   // ostr lives as long as the object and is never cleared, so each calc call adds to it.
   ostr = new StringBuffer ();
}

//	Würfel mit 20 bzw 6 seiten (Werte ab 0)
public int w20 ()
{
  // generator is seeded with the current time in milliseconds, so two objects created in the same
  // millisecond roll identical forecasts.
  return generator.nextInt (20);
}
public int w6 ()
{
   return generator.nextInt (6);
}

/*
 * formatier funktion mit der man die int zahlen und die berechnungen besser aussieht
 */
public String format (int aInt, String aTemplate)
{
  // "###" prints the number without padding or grouping, so day 7 shows as "Tag 7" and day 12 as
  // "Tag 12".
  DecimalFormat df = new DecimalFormat (aTemplate);
  return df.format (aInt);
}

	/*
	 * Berechnet das wetter für die angegebene Anzahl Tage
	 */
	public String calc (int tage)
	{
		// anzahl der tage begrenzen
		tage = Math.max (Math.min (tage, 99), 1);

      // Because ostr keeps earlier text, a second calc on the same object returns both forecasts.
      ostr.append (wetterList.toStringJahreszeit() + ":\n");

// würfle die anfangswerte.
		int wwetter = w20 ();
		// wwind and wtemp are base values 0 to 5; each entry's modifier is added only for the
		// displayed value and is not carried into the next day.
		int wwind = w6 ();
		int wtemp = w6 ();

		// tage was clamped above, so the loop runs 1 to 99 times: 0 gives one day, 150 gives 99.
		for (int i=0; i < tage; i++)
		{
			int wetter = wetterList.getWetter (wwetter);
			// Example: base wind 4 with a summer entry of +5 is 9, clamped to 8, the last wind
			// level; base 0 with -3 stays 0.
			int wind = Math.max (Math.min (wwind + wetterList.getWind (wetter), wetterList.windLen () - 1), 0);
			// Same clamp for temperature: base 5 with +2 gives 7 and shows level 6.
			int temp = Math.max (Math.min (wtemp + wetterList.getTemperatur (wetter), wetterList.tempLen () - 1), 0);

			// ausgabe
			ostr.append ("Tag " + format (i+1, "###") + ": ");
			ostr.append (wetterList.toStringWetter (wetter) + ", ");
			ostr.append (wetterList.toStringWind (wind) + ", ");
			ostr.append ("es ist " + wetterList.toStringTemperatur (temp) + "\n");
			// wetter für den nächsten tag ändern
			wwetter= (wwetter + (w6 () + wetterList.getVeraenderung (wetter)))%20;
			// wind aendern: von zwei würfen gilt der, der näher am bisherigen wert liegt
			int tw=wwind;
			// Ties go to ww1; with base 1, rolls 4 and 0 give 0. The weather roll above wraps with
			// %, so it stays at most 19 but can turn negative, e.g. 0 plus 0 minus 4 is -4.
			int ww1=w6 ();
			int ww2=w6 ();
			wwind=	((Math.abs (ww1-tw) <= Math.abs (ww2-tw)) ? ww1 : ww2);
			wwind = Math.max (Math.min (wwind, wetterList.windLen () - 1), 0);

			// temperatur aendern, wie beim wind
			int tt=wtemp;
			// Temperature uses its own two rolls, so wind and temperature drift independently.
			int wt1=w6 ();
			int wt2=w6 ();
			wtemp=	((Math.abs (wt1-tt) <= Math.abs (wt2-tt)) ? wt1 : wt2);
			wtemp = Math.max (Math.min (wtemp, wetterList.tempLen () - 1), 0);
		}
		// string ausgeben
		return ostr.toString();
	}
}
