package up5.mi.pary.jc.banque;

import java.io.Serializable;
import java.util.Vector;

	/**
	 * Balance with a history of signed amounts tagged by payment method; the constants index
	 * tMoyenPaiement, so only 0 to 3 are valid.
	 */
	public class Compte implements Serializable {
		
		public static final int CB = 0;
		public static final int VIREMENT = 1;
		public static final int CHEQUE = 2;
		public static final int LIQUIDE = 3;
		private static final String[] tMoyenPaiement = { "cb", "vi", "ch", "lq" };
		/**
		 * Static, so not saved with the bank; a change only affects accounts created later, since
		 * the value is copied at construction.
		 */
		private static double decouvertAutoriseParDefaut = 1000;
		private double solde;
		private String titulaire;
		private Vector historique;
		private double decouvertAutorise;
		private Banque banque;
		private final int numCompte;
	/**
	 * Constructeur pas utilisable si la banque n'est pas valide
	 */
		public Compte(Banque banque, String nomTitulaire, double versementInitial, double decouvertAutorise) {
			titulaire = nomTitulaire;
			solde = 0;
			historique = new Vector(); 
			// A non-positive initial deposit leaves the balance at 0 and adds no history entry.
			enrCredit(versementInitial, LIQUIDE);   // LIQUIDE est une constante de paiement
			this.decouvertAutorise = decouvertAutorise;
			// Registration in the bank happens last; a null bank throws here.
			this.numCompte = banque.genererNumeroCompte(this);
		}
	/**
	 * Constructeur avec le découvert autorisé par défaut
	 */
		public Compte(Banque banque, String nomTitulaire, double versementInitial) {
			this(banque, nomTitulaire, versementInitial, decouvertAutoriseParDefaut);
		}
	/**
	 * Enregistre un crédit
	 */
		public void enrCredit(double montant, int moyenPaiement) {
			// Zero or negative amounts are ignored silently.
			if (montant>0) {
			historique.addElement(getString(montant, moyenPaiement));
			solde = solde + montant;
	    }
		}
	/**
	 * Construit la chaîne décrivant le montant et le moyen de paiement
	 */
		private static String getString(double montant, int moyenPaiement) {
			// Example: 50 by cheque gives "50.0(ch)"; a debit is stored negated, giving
			// "-50.0(ch)".
			return new StringBuffer("").append(montant).append("(").append(tMoyenPaiement[moyenPaiement]).append(")").toString();
		}
	/**
	 * Enregistre un débit
	 */
		public void enrDebit(double montant, int moyenPaiement) {
			// The balance may fall to minus the overdraft but not below: with a balance of 200 and
			// an overdraft of 1000, at most 1200 can be debited. Refused debits change nothing and
			// report nothing.
			if ((montant>0) && (montant<=solde+decouvertAutorise)) {
			historique.addElement(getString(-montant, moyenPaiement));
			solde = solde - montant;
		}
		}
	/**
	 * Accesseur
	 */
		public double getSolde() {
	    return solde;
		}
	/**
	 * Accesseur
	 */
		public double getDecouvertAutorise() {
	    return decouvertAutorise;
		}
	/**
	 * Modificateur
	 */
		public void setDecouvertAutorise(double decouvertAutorise) {
	    this.decouvertAutorise = decouvertAutorise;
		}
	/**
	 * Accesseur sur decouvertAutoriseParDefaut (variable de classe)
	 */
		public static double getDecouvertAutoriseParDefaut() {
	    return decouvertAutoriseParDefaut;
		}
	/**
	 * Modificateur
	 */
		public static void setDecouvertAutoriseParDefaut(double decouvertAutoriseParDefaut) {
	    Compte.decouvertAutoriseParDefaut = decouvertAutoriseParDefaut;
		}
	/**
	 * Accesseur
	 */
		public String getTitulaire() {
	    return titulaire;
		}
	/**
	 * Accesseur
	 * @return le histo complet
	 */
		public String getHistorique() {
	    // Vector format, for example "[100.0(lq), -50.0(ch)]".
	    return historique.toString();
		}
		public String toString() {
	    return new StringBuffer("Compte de ").append(titulaire).append(" ").append(getSolde()).toString();
		}
	}
