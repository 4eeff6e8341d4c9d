/*
 * Converts durations between seconds, minutes and hours using the unit constants; a unit other
 * than MINUTE or HEURE leaves the value unchanged.
 */
package lannolio;

public class UniteTemps {

    public static final int SECONDE = 0;
    public static final int MINUTE = 1;
    public static final int HEURE = 2;

    public static int convertirEnSeconde(double duree, int unite) {
    // pas de break : les conversions s'enchainent
    switch (unite) {
    case HEURE:
        duree = duree*60;
    case MINUTE:
        duree = duree*60;
    }
    // The int cast truncates: 1.5 minutes gives 90, and 0.01 minutes gives 0.
    return (int)duree;
    }

    public static double convertirSecondeEn(double duree, int unite) {
    // pas de break : les conversions s'enchainent
    switch (unite) {
    case HEURE:
        duree = duree/60;
    case MINUTE:
        duree = duree/60;
    }
    return duree;
    }
}
