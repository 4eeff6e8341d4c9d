package up5.mi.pary.io;

import java.awt.Color;
import java.util.Date;

/**
 * Console-style I/O contract: typed reads, print/println overloads, and the hooks Question uses to
 * run a prompt.
 */
public 	interface InterfaceIo {
		
		/**
		Propriété Programme terminé lorsque le programme s'est bien terminé.
		@return true si le programme s'est bien terminé - false sinon
		*/
		public boolean isProgrammeTermine();
		/**
		Positionner le message donné à l'utilisateur en fin de programme.
		@param message le message donné à l'utilisateur
		*/
		public void setExitMessage(String message);
		/**
		Positionner les dimensions de la fenêtre.
		@param taillex la première dimension
		@param tailley la seconde dimension
		*/
		public void setSize(int taillex, int tailley) ;

		/**
		Obtenir la réponse à la question.
		@param question la question dont il faut obtenir la réponse
		@return la réponse à la question sous forme d'un Object Java
		*/
		public Object getReponse(Question question);
		
		/**
		Lire un entier au clavier.
		@param titre le message à afficher à l'utilisateur
		@return l'entier lu
		*/
    public short readShort(String titre);
		/**
		Lire un entier au clavier.
		@param titre le message à afficher à l'utilisateur
		@return l'entier lu
		*/
    public long readLong(String titre);
		/**
		Lire un réel au clavier.
		@param titre le message à afficher à l'utilisateur
		@return le réel lu
		*/
    public float readFloat(String titre);

		/**
		Lire un caractère au clavier.
		@param titre le message à afficher à l'utilisateur
		@return le caractère lu
		*/
    public char readChar(String titre);
	
		/**
		Lire un octet au clavier.
		@param titre le message à afficher à l'utilisateur
		@return l'octet lu
		*/
    public byte readByte(String titre);
		/**
		Lire un entier au clavier.
		@param titre le message à afficher à l'utilisateur
		@return l'entier lu
		*/
    public int readInt(String titre);
		/**
		Lire un réel au clavier.
		@param titre le message à afficher à l'utilisateur
		@return le réel lu
		*/
    public double readDouble(String titre);
		/**
		Lire une chaîne au clavier.
		@param titre le message à afficher à l'utilisateur
		@return la chaîne lue
		*/
    public String readString(String titre);
		/**
		Lire une chaîne n'apparaissant pas à l'écran au clavier.
		@param titre le message à afficher à l'utilisateur
		@return la chaîne lue
		*/
    public String readPassword(String titre);

		/**
		Appeler pour terminer explicitement la lecture au clavier et l'affichage des résultats.
		*/
		public void theEnd();


// Méthodes liées à la classe Question

		public abstract void setQuestion(Question question);
		
		/**
		 * Question calls this with a blank string to clear the prompt after a valid answer.
		 */
		public abstract void setLibelleQuestion(String libelle);
		
		/**
		 * Receives the question's error message while the input fails to parse, and a blank string
		 * once it parses.
		 */
		public abstract void setLibelleErreur(String libelle);
		
		/**
		 * Question calls this only after getValeur parsed the input without a
		 * NumberFormatException.
		 */
		public abstract void setQuestionTraitee();
		
		/**
		Effacer la réponse qui vient d'être saisie.
		*/
		public abstract void clearReponse();
		
		/**
		Obtenir la réponse qui vient d'être saisie.
		@return la réponse saisie
		*/
		public abstract String getInput();



    /**
     * Same overloads as System.out, so calls can switch between the two without changes. Io
     * forwards each one here.
     */
    public void println();
    public void println(byte i);
    public void println(char c);
    public void println(short i);
    public void println(int i);
    public void println(long i);
    public void println(float f);
    public void println(double d);
    public void println(Date d);
    public void println(Object o);
    public void println(String s);

    /**
     * Same as println but without the line break.
     */
    public void print(byte i);
    public void print(char c);
    public void print(short i);
    public void print(int i);
    public void print(long i);
    public void print(float f);
    public void print(double d);
    public void print(Date d);
    public void print(Object o);
    public void print(String s);


/**
Effacer l'écran.
*/
		public void clear();

/**
Positionner la fréquence de clignotement
@param vitesse la fréquence de clignotement
*/
		public void setFrequency(float vitesse);
		
/**
Positionner la couleur de fond
@param c la couleur
*/
		public void setBackground(Color c);
/**
Positionner la taille des caractères.
@param taille la taille (entier)
*/
		public void setFontSize(int taille);

}
