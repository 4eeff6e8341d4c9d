package lannolio;

import java.util.Hashtable;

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
    return new Itineraire[0];
    }

    // Une classe interne ici.
    public class Itineraire {
    public Itineraire(String station) {}
    public Itineraire(Itineraire i, String ajout) {}
    public double getTempsEnSeconde() {return 0.0;}
    public String toString() {return "";}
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
            if (t[i].getTempsEnSeconde() < leMeilleur.getTempsEnSeconde()) leMeilleur = t[i];
            }
            System.out.println("Le plus rapide "+leMeilleur);
        }
        break;        
        }
    } while (choix != 0);    
    }
}
