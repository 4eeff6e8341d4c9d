package lannolio;

import java.util.Vector;

class Ligne1 {

    private String nom;
    private Vector arret = new Vector();
    private Vector  temps = new Vector();
    private static int uniteTemps;
    
    /** Cr'eation d'une ligne. */
    public Ligne1(String nom, String premiereStation) {
        this.nom = nom;
        arret.addElement(premiereStation);
    }

    /** Ajoute une station 'a la fin de la ligne en indiquant 
     *  le temps depuis la derni'ere station.
     * @param nom         le nom de la station.
     * @param duree       le temps depuis la derni`ere station.
     */
    public void addElement(String nom, double duree) {
        temps.addElement(new Integer(UniteTemps.convertirEnSeconde(duree, uniteTemps)));
        arret.addElement(nom);
    }


    /** La station se trouve t-elle sur 
     * la ligne. 
     * @param station         le nom de la station. 
     */
    public boolean contains(String station) {
        return arret.contains(station);
    }

    public String toString() {
        return nom+"("+arret.elementAt(0)+"<-->"+arret.elementAt(arret.size()-1)+")";
    }

    private int getNumeroStation(String station) {
        boolean trouve = false;
        int i=0;
        while (i<arret.size() && (!trouve)) {
            if (station.equals(arret.elementAt(i)))
                trouve = true;
            else
                i=i+1;
        }
        if (trouve)
            return i;
        return -1;
    }
    
    // Somme des elements d'indice 0 a max inclus.
    private static int sommeDesElements(Vector v,int max) {
        int s = 0;
        for (int i=0;i<=max;i++)
            s = s + ((Integer)v.elementAt(i)).intValue();
        return s;
    }

    public double getTime(String station) {
        int num = getNumeroStation(station);
        if (num == -1)
            return Double.POSITIVE_INFINITY;
        if (num == 0)
            return 0;
        double duree = sommeDesElements(temps,num - 1);
        return UniteTemps.convertirSecondeEn(duree,uniteTemps);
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

    public String getDepart() {
       return (String)arret.elementAt(0);
    }
    
    public static void setUniteTemps(int uniteTemps) {
        Ligne1.uniteTemps = uniteTemps;
    }
}
