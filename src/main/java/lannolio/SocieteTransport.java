/*
 * Stores lines by name and finds every itinerary between two stations by depth-first search:
 * chercher extends a path stop by stop along each line not yet used on it, and each extension adds
 * the fewest seconds between its two stops over all lines serving both. The main loop lists the
 * itineraries and the fastest one.
 */
package lannolio;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import up5.mi.pary.term.Terminal;

public class SocieteTransport {

    private String nom;
    private Hashtable lignes;

    public SocieteTransport(String nom) {
    this.nom = nom;    
    lignes = new Hashtable();
    }

    public void addLigne(Ligne l) {    
    lignes.put(l.getNom() , l);
    }

    public Ligne getLigne(String nom) {
    return (Ligne)lignes.get(nom);
    }

    public Itineraire[] getItineraires(String station1, String station2) {
    Vector res = new Vector();
    chercher(new Itineraire(station1), station1, station2, new Vector(), res);
    Itineraire[] t = new Itineraire[res.size()];
    res.copyInto(t);
    return t;
    }

    // Prolonge it depuis station sur chaque ligne pas encore prise qui y passe,
    // jusqu'à l'arrivée ou jusqu'à une station où changer de ligne.
    private void chercher(Itineraire it, String station, String arrivee, Vector prises, Vector res) {
    for (Enumeration e = lignes.elements(); e.hasMoreElements();) {
        Ligne l = (Ligne)e.nextElement();
        // Skipping lines already in prises stops a path from riding one line twice, which keeps
        // the recursion finite.
        if (prises.contains(l) || !l.contains(station)) continue;
        prises.addElement(l);
        Vector arrets = l.getArrets();
        for (int i = 0; i < arrets.size(); i++) {
        String s = (String)arrets.elementAt(i);
        if (s.equals(station) || arrets.indexOf(s) != i) continue;
        Itineraire suite = new Itineraire(it, s);
        if (s.equals(arrivee)) res.addElement(suite);
        else chercher(suite, s, arrivee, prises, res);
        }
        // Removing the line when backtracking lets sibling branches ride it.
        prises.removeElement(l);
    }
    }

    // Une classe interne ici.
    public class Itineraire {
    private Vector stations = new Vector();
    private int temps;
    public Itineraire(String station) {
        stations.addElement(station);
    }
    public Itineraire(Itineraire i, String ajout) {
        String derniere = (String)i.stations.lastElement();
        // Starts at Integer.MAX_VALUE so Math.min keeps the shortest ride; from chercher both
        // stops lie on the line being ridden, so one line always matches.
        int trajet = Integer.MAX_VALUE;
        for (Enumeration e = lignes.elements(); e.hasMoreElements();) {
        Ligne l = (Ligne)e.nextElement();
        if (l.contains(derniere) && l.contains(ajout))
            trajet = Math.min(trajet, l.getTempsEnSeconde(derniere, ajout));
        }
        // Cloning gives each extension its own list, so sibling branches never alter each other's
        // stations.
        stations = (Vector)i.stations.clone();
        stations.addElement(ajout);
        temps = i.temps + trajet;
    }
    public double getTempsEnSeconde() {return temps;}
    public String toString() {return stations + " " + getTempsEnSeconde() + " s";}
    }

    public static void main(String args[]) {
    Terminal term = new Terminal("Société de transport",400,400);
    SocieteTransport st = new SocieteTransport("ratp");
    Ligne lig4 = TestLigne.getLigne4();
    Ligne lig14 = TestLigne.getLigne14();
    st.addLigne(lig4);
    st.addLigne(lig14);
    Ligne.setUniteTemps(UniteTemps.MINUTE);
    term.println("0:Quitter\n1:Visualiser une ligne\n2:trouver des itinéraires");
    int choix;
    do {
        choix = term.readInt("Votre choix ?");
        switch (choix) {
        case 1:        
        term.println(st.getLigne(term.readString("nom de la ligne ?")));
        break;
        case 2:
        Itineraire [] t = st.getItineraires(term.readString("station de départ"),term.readString("station d'arrivée"));
        
        if (t.length>0) {
            Itineraire leMeilleur = t[0];                
            for (int i=0;i<t.length;i++) {
            System.out.println(t[i]);
            // Strict comparison keeps the earliest of equally fast itineraries; times compare in
            // seconds.
            if (t[i].getTempsEnSeconde() < leMeilleur.getTempsEnSeconde()) leMeilleur = t[i];
            }
            System.out.println("Le plus rapide "+leMeilleur);
        }
        break;        
        }
    } while (choix != 0);    
    }
}
