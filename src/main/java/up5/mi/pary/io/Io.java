package up5.mi.pary.io;

import java.awt.Color;
import java.util.Date;

/*++
Classe de lecture au clavier et d'affichage à l'écran, avec des méthodes
aux mêmes libellés que celles de java.lang.System.out.
--*/
public class Io {

  /**
   * Built when Io is first loaded, so any static call opens this frame. It must stay above
   * _defaut, which reads it during static initialisation.
   */
  private static TermFrame _defautTF = new TermFrame("sans titre");
  private static Term _defaut = _defautTF.getTerm();

  
// constructeur bidon
	private Io() {}


// Méthodes de lecture au clavier

	public static byte readByte(String message) {
		// Unlike the other reads, this builds its QuestionByte here. The cast relies on getReponse
		// returning what QuestionByte.getValeur produced.
		return ((Byte) _defaut.getReponse(new QuestionByte(_defaut, message))).byteValue(); }

	public static int readInt(String message) {
		return _defaut.readInt(message); }
			
	public static short readShort(String message) {
		return _defaut.readShort(message); }

	public static long readLong(String message) {
		return _defaut.readLong(message); }

	public static double readDouble(String message) {
		return _defaut.readDouble(message); }

	public static float readFloat(String message) {
		return _defaut.readFloat(message); }

	public static String readString(String message) { 
		return _defaut.readString(message); }

	public static String readPassword(String message) { 
		return _defaut.readPassword(message); }
	
	public static char readChar(String message) { 
		return _defaut.readChar(message); }

// terminaison du programme
	public static void theEnd() {
		_defaut.theEnd(); }




// Méthodes d'affichage à l'écran (très proches de celles de la classe java.lang.System)


		public static void println() {
		 	_defaut.println(); }
		
		public static void println(char c) {
		 	_defaut.println(c); }
		
		public static void println(byte i) {
		 	_defaut.println(i); }
		
		public static void println(short i) {
		 	_defaut.println(i); }

		public static void println(int i) {
		 	_defaut.println(i); }
		
		public static void println(long i) {
		 	_defaut.println(i); }

		public static void println(float f) {
		 	_defaut.println(f); }

		public static void println(double d) {
		 	_defaut.println(d); }

		public static void println(Date d) {
		 	_defaut.println(d); }

		public static void println(Object o) {
		 	_defaut.println(o); }

		public static void println(String s) {
		 	_defaut.println(s); }

		public static void print(byte i) {
		 	_defaut.print(i); }
		
		public static void print(char c) {
		 	_defaut.print(c); }
		
		public static void print(short i) {
		 	_defaut.print(i); }
		
		public static void print(int i) {
		 	_defaut.print(i); }
		
		public static void print(long i) {
		 	_defaut.print(i); }
		
		public static void print(float f) {
		 	_defaut.print(f); }
		
		public static void print(double d) {
		 	_defaut.print(d); }
		
		public static void print(Date d) {
		 	_defaut.print(d); }
		
		public static void print(Object o) {
		 	_defaut.print(o); }
		
		public static void print(String s) {
		 	_defaut.print(s); }

/**
 	Effacer l'écran.
*/
		public static void clear() {
			_defaut.clear();
		}
		
/**
* Positionner la couleur de fond de l'écran.
* @param c la couleur d'arrière-plan
*/
		public static void setBackground(Color c) {
			_defaut.setBackground(c);
		}
		

/**
	Positionner le titre de la fenêtre.
	@param s le titre de la fenêtre
*/
		public static void setTitle(String s) {
			// The title belongs to the frame, not to the Term, so this goes through _defautTF.
			_defautTF.setTitle(s);
		}
		
/**
	Positionner la taille des caractères à afficher.
	@param taille la taille
*/
		public static void setFontSize(int taille) {
			_defaut.setFontSize(taille);
		}

/**
	Positionner le nom des caractères à afficher.

	@param name le nom de la police
*/
		public static void setFontName(String name) {
			_defaut.setFontName(name);
		}

/**		
		Positionner le nombre de clignotements par seconde.
		@param frequence le nombre de clignotement à la seconde
*/
		public static void setFrequency(float frequence) {
			_defaut.setFrequency(frequence);
		}
		
/**
	Positionner le message donné en fin de programme.
	@param m le message donné en fin de programme
*/
 		public static void setExitMessage(String m) {
			_defaut.setExitMessage(m);
		}
		

/**
	Positionner la taille de la fenêtre.
	
*/
 		public static void setSize(int l, int c) {
			// l and c are passed through in the same order as InterfaceIo.setSize(taillex,
			// tailley).
			_defaut.setSize(l, c);
		}

}
