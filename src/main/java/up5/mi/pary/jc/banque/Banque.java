/*
 * Keeps a bank's accounts in a table keyed by account number and persists the whole bank by Java
 * serialization to a file named after the bank. charger reads that file back, or starts an empty
 * bank when reading fails in any way.
 */
package up5.mi.pary.jc.banque;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Hashtable;

public class Banque implements Serializable {
	private String nom;
	private Hashtable lesComptes;
	
	public Banque(String nom) {
		this.nom = nom;
		lesComptes = new Hashtable();
	}
/**
 * Enregistre le compte et lui attribue un nouveau numéro
 * @return le numéro attribué
 */
	int genererNumeroCompte(Compte compte) {
		// Numbers are taken from the table size and run 1, 2, 3 and so on: with two accounts
		// stored, the next one gets 3.
		int numeroCompte = lesComptes.size() + 1;
		lesComptes.put(new Integer(numeroCompte), compte);
		return numeroCompte;
	}
/**
 * Accesseur
 */
	public Compte getCompte(int numCompte) {
		// Returns null for a number that was never assigned.
		return (Compte)lesComptes.get(new Integer(numCompte));
	}
/**
 * Sauvegarde l'objet dans un fichier
 */
	public void sauvegarder() {	
		ObjectOutputStream oos = null;
        try {
            // The bank's name is used as the file path, relative to the working directory unless
            // it is absolute.
            File f = new File(nom);
            FileOutputStream fos = new FileOutputStream(f);
            oos = new ObjectOutputStream(fos);
            // Writes the bank together with every account in its table.
            oos.writeObject(this);
        }
        catch(Exception e) {
        	System.out.println("Enregistrement non effectué en totalité");
        }
        finally {
            try {
                // oos is still null if opening failed; the exception from close is then caught and
                // ignored as well.
                oos.close();
            }
            catch(Exception e) {
            	/* volontairement vide */
            }
        }
    }
	public static Banque charger(String nom) {
		File f = new File(nom);
		FileInputStream fis = null;
		ObjectInputStream ois = null;
		Banque res;
		try {
			fis = new FileInputStream(f);
			ois = new ObjectInputStream(fis);
			res = (Banque) ois.readObject();
		}
		catch (Exception e) {
			// Any failure, such as a missing file or unreadable content, gives a new empty bank of
			// that name, which sauvegarder will later write to that same file.
			System.out.println("Creation de la banque " + nom);
			res = new Banque(nom);
		}
		finally {
			try {
				fis.close();
			}
			catch (Exception e) {
				/* volontairement vide */
			}
		}
		return res;
	}
}
