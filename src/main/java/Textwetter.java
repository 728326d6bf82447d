/**
 * Command-line front end: reads an optional day count and season name from the arguments, runs one
 * WetterCalc forecast and prints it. A non-numeric day count prints the usage text and exits; days
 * default to 10 and are clamped to 1 to 99 inside calc.
 */
class Textwetter {

    public static void main (String[] args) {

        int jahr = WetterCalc.SPRING;
        int tage = 10;
        try
        {
            if (args.length >= 1)
                tage = Integer.parseInt (args[0]);
        }
        catch (NumberFormatException e)
        {
            System.out.println ("Rollenspiel-Wetterkalkulator von A.Muster ©'02");
            System.out.println ("use: java Textwetter [Tage] [Frühling|Sommer|Herbst|Winter|Subtropisch]");
            System.out.println ("     oder als Applet");
            System.exit (0);
        }
        // Season names match case-insensitively; an unknown name leaves jahreszeit at SPRING
        // without any message.
        if (args.length >= 2)
            if (args[1].equalsIgnoreCase ("Frühling"))
                jahr = WetterCalc.SPRING;
            else if (args[1].equalsIgnoreCase ("Sommer"))
                jahr = WetterCalc.SUMMER;
            else if (args[1].equalsIgnoreCase ("Herbst"))
                jahr = WetterCalc.AUTUMN;
            else if (args[1].equalsIgnoreCase ("Winter"))
                jahr = WetterCalc.WINTER;
            else if (args[1].equalsIgnoreCase ("Subtropisch"))
                jahr = WetterCalc.SUBTROPIC;


        WetterCalc w = new WetterCalc (jahr);
        String str = w.calc (tage);
        System.out.print (str);
    }
}
