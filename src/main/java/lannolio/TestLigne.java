package lannolio;

public class TestLigne {

    public static Ligne getLigne4() {
    Ligne.setUniteTemps(UniteTemps.SECONDE);
    Ligne lig4 = new Ligne("Ligne4","Porte d'orléans");
    
    lig4.addElement("Alésia",75);
    lig4.addElement("Mouton Duvernet",50);
    lig4.addElement("Denfert Rochereau",50);
    lig4.addElement("Raspail",55);
    lig4.addElement("Vavin",75);
    lig4.addElement("Montparnasse Bienvenue",50);
    lig4.addElement("Alésia",45);
    lig4.addElement("Châtelet",60);
    lig4.addElement("Les Halles",40);
    return lig4;
    }

    public static Ligne getLigne14() {
    Ligne.setUniteTemps(UniteTemps.MINUTE);
    Ligne lig14 = new Ligne("Ligne 14","Madeleine");
    
    lig14.addElement("Pyramides",3);
    lig14.addElement("Châtelet",2);
    lig14.addElement("Gare de Lyon",3);
    lig14.addElement("Bercy",2);
    lig14.addElement("Cour Saint Emilion",1);
    lig14.addElement("Bibliothèque",2);
    return lig14;
    }

    public static void main(String args[]) {
    Ligne lig14 = getLigne14();
    System.out.println("La dernière ligne mise en service : "+lig14);
    
    System.out.println("La première station de " + lig14.getNom() + " est "+lig14.getDepart());

    // With MINUTE still set, this prints 13.0: 3+2+3+2+1+2 minutes, stored as 780 seconds.
    System.out.println("Le temps pour aller du départ au terminus est "+lig14.getTime());

    String station1 = "Châtelet";
    System.out.println(station1+" est-elle une station de "+lig14+" ? :"+lig14.contains(station1));    
    System.out.println("Le temps pour aller du départ à "+station1+" est égal à "+lig14.getTime(station1));

    String station2 = "Bercy";
    System.out.println("Le temps pour aller de "+station1+" à "+station2+" est égal à "+lig14.getTime(station1,station2));
    // Changing the unit only rescales reads: Châtelet to Bercy prints 5.0 before this line and
    // 300.0 after it.
    Ligne.setUniteTemps(UniteTemps.SECONDE);
    System.out.println("Le temps pour aller de "+station1+" à "+station2+" est égal à "+lig14.getTime(station1,station2));
    
    }
}
