package up5.mi.dupond.collection;

import java.util.StringTokenizer;

/** 
	Tester StringTokenizer sur un exemple simple : 
	savoir si une chaine a plus de 4 lettres consécutives
**/
public class TestStringToken
{
	// retourne si s a au moins 4 lettres consécutives
	// (les chiffres servent de séparateurs)
	public static boolean isPlusDe4LettresConsecutives(String s)
	{
		// Digits are the delimiters, so every run of non-digit characters is a token, not only
		// letters.
		StringTokenizer st = new StringTokenizer(s, "0123456789");
		boolean trouve = false;
		while (st.hasMoreElements() && !trouve)
		{
			String t = (String) st.nextElement();
			// "ER456TGY78HU" gives ER, TGY, HU, so false. TAQGY has five, so the second call is
			// true.
			trouve = t.length() >= 4;
		}
		return trouve;
	}
	public static void main(String[] args)
	{
		System.out.println(TestStringToken.isPlusDe4LettresConsecutives("ER456TGY78HU"));
		System.out.println(TestStringToken.isPlusDe4LettresConsecutives("ER456TAQGY78HU"));
	}
}
