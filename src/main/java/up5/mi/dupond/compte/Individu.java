/*
 * Holds a person's nom and prenom, both set once by the constructor; toString gives prenom, a
 * space, then nom.
 */
package up5.mi.dupond.compte;

import java.io.Serializable;

public class Individu implements Serializable
{
	private String nom;
	private String prenom;

	public Individu(String nom, String prenom)
	{
		this.nom = nom;
		this.prenom = prenom;
	}

	public String getNom() { return nom; }

	public String getPrenom() { return prenom; }

	public String toString() { return prenom + " " + nom; }
}
