package lannolio;

import java.util.Hashtable;
import java.util.Vector;

public class Ligne {

    private String nom;
    private Vector arret = new Vector();
    private Hashtable temps = new Hashtable();
    private static int uniteTemps;

    /** Cr'eation d'une ligne. */
    public Ligne(String nom, String premiereStation) {
    this.nom = nom;
    arret.addElement(premiereStation);
    temps.put(premiereStation, new Integer(0));
    }

    /** Quel est le nom de cette ligne.*/
    public String getNom() {
    return nom;
    }

    /** Ajoute une station 'a la fin de la ligne en indiquant
    le temps depuis la derni'ere station.
    @param nom         le nom de la station.
    @param duree       le temps depuis la derni`ere station.*/
    public void addElement(String nom, double duree) {
    String derniere = (String)arret.lastElement();
    int t0 = ((Integer)temps.get(derniere)).intValue();
    temps.put(nom,new Integer(t0 + UniteTemps.convertirEnSeconde(duree, uniteTemps)));
    arret.addElement(nom);
    }

    /** La station se trouve t-elle sur
    la ligne.
    @param station         le nom de la station. */
    public boolean contains(String station) {
    return arret.contains(station);
    }

    public String toString() {
    return nom+"("+arret.elementAt(0)+"<-->"+arret.elementAt(arret.size()-1)+")";
    }


    public double getTime(String station) {
    Integer val = (Integer)temps.get(station);
    if (val == null)
        return Double.POSITIVE_INFINITY;
    return UniteTemps.convertirSecondeEn(val.intValue(),uniteTemps);
    }

    /** Temps entre deux stations. */
    public double getTime(String st1,String st2) {
    double t1 = getTime(st1);
    double t2 = getTime(st2);
    return Math.abs(t1 - t2);
    }

    public double getTime() {
    return getTime((String)arret.lastElement());
    }

    /** Les stations de la ligne, dans l'ordre. */
    public Vector getArrets() {
    return arret;
    }

    /** Temps en secondes entre deux stations, quelle que soit l'unit'e affich'ee. */
    public int getTempsEnSeconde(String st1, String st2) {
    return Math.abs(((Integer)temps.get(st1)).intValue() - ((Integer)temps.get(st2)).intValue());
    }

    public String getDepart() {
    return (String)arret.elementAt(0);
    }
    
    public static void setUniteTemps(int uniteTemps) {
    Ligne.uniteTemps = uniteTemps;
    }
}
