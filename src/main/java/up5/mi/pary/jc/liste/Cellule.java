/*
 * Unchanging singly linked node holding one element and the next node; toString on a null element
 * throws.
 */
package up5.mi.pary.jc.liste;

class Cellule {
private Object info;
private Cellule celluleSuivante;

public
Cellule(Object info, Cellule suiv) {
    this.info = info;
    celluleSuivante = suiv;
}

public
String toString() {
    return info.toString();
}

public
Object getInfo() {
    return info;
}

public
Cellule getSuivant() {
    return celluleSuivante;
}

}
