import javax.swing.event.ChangeEvent;

import enseignement.io2.Term;

/** The README's example of enseignement.io2.Term. */
public class Carre extends Term {
  public void setComponents() {
    addInputTextField("NOMBRE", "un nombre");
    addOutputTextField("CARRE", "son carré");
    addExecButton("Calculer");
  }

  // au lancement : une lecture sur la console
  public void clickSurStart() {
    println("Bonjour " + readString("votre nom ?"));
  }

  // le bouton "Calculer"
  public void clickSurCalculer() {
    int n = getInt("NOMBRE");
    print("CARRE", "" + n * n);
  }

  public void stateChanged(ChangeEvent e) {
  }

  public static void main(String[] args) {
    Term.main(new Carre());
  }
}
