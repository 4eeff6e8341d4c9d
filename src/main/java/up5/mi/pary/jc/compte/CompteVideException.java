/*
 * Account exception whose message puts a fixed no-operation-recorded text before the given string.
 */
package up5.mi.pary.jc.compte;


public class CompteVideException extends CompteException {
	
	
  public CompteVideException(String S){
    super("Aucune opération enregistrée sur le compte: " + S);
  }
}
