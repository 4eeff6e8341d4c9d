package up5.mi.pary.jc.thread;

/**
 * exemple de classe utilisable par plusieurs THREAD
 * pour les utiliser dans un ordre arbitraire[c'est pas garanti]
 */
class Compteur {
    private int i;
    private int last;
    /**
     * This is synchronized so that concurrent increments are not lost. nom is not used.
     */
    public synchronized void incr(String nom){
	i++;
    }
    public synchronized int getValeur(){return i;}
}
