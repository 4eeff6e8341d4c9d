package up5.mi.pary.jc.compte;


/**
 * Adds nothing to Compte and always passes 0.0 as the third argument.
 */
public class CompteSNH extends Compte {

	public CompteSNH(String nomTitulaire, double versementInitial){

		super(nomTitulaire, versementInitial,0.0);
		


	}

}
