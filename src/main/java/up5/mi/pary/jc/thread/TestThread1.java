/*
 * Two threads share one Compteur, each endlessly incrementing it, yielding and printing it. incr
 * and getValeur are separate synchronized calls, so the printed value may include the other
 * thread's increments.
 */
package up5.mi.pary.jc.thread;

public class TestThread1 extends Thread{
    static public boolean b=false;
    private Compteur c;
    private String nom;
  public TestThread1(String nom, Compteur c){
      this.nom=nom; this.c=c;
  }
    public void run(){
	try{
	    while(true){
		c.incr(nom);
		yield();
		System.out.println(nom+" operation "+c.getValeur());
	    }
	}
	catch(Exception e) {}
    }
    public static void main(String[] args){
	Compteur c=new Compteur();
	new TestThread1("t1",c).start();
	new TestThread1("t2",c).start();
    }
}
