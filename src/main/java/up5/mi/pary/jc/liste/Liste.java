/*
 * Builds a singly linked list by pushing each element at the front, so searches and printing go
 * newest to oldest.
 */
package up5.mi.pary.jc.liste;

public
class Liste {
    private Cellule prem = null;

    public void
    addElement(Object info) {
        // creation d'une cellule :
        Cellule c = new Cellule(info, prem);
        prem = c;
    }

    public boolean
    contains(Object x) {
        Cellule p = prem;
        boolean trouve = false;
        // Stops at the first element equal to x.
        while (p != null && !trouve) {
            trouve = p.getInfo().equals(x);
            p = p.getSuivant();
        }
        return trouve;
    }

    public String
    toString() {
        StringBuffer res = new StringBuffer("(");
        Cellule p = prem;
        while (p != null) {
            // Adding 1 then 2 prints "(2 1 )", with a trailing space.
            res.append(p);
            res.append(' ');
            p = p.getSuivant();
        }
        res.append(")");
        return res.toString();
    }

}
