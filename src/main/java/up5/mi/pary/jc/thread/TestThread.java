/*
 * Starts two threads that loop forever, prints the thread-group tree from the root group down,
 * then starts ten more. run never returns and the threads are not daemons, so the program keeps
 * running until it is killed.
 */
package up5.mi.pary.jc.thread;

public class TestThread extends Thread{
    private String nom;
    public TestThread(String nom){
	this.nom=nom;
    }
  public void run(){while(true);}
    public static void affiche(Thread t, String decal){
	System.out.println(decal+t+" "+(t.isDaemon()?"Daemon!":""));
    }
    public static void affiche(ThreadGroup tg, String decal){
	System.out.println(decal+tg);
	// activeCount is only an estimate, so slots the enumeration leaves unused stay null, hence the
	// null checks.
	Thread tt[]=new Thread[tg.activeCount()];
	tg.enumerate(tt,false);
	for(int i=0; i<tt.length; i++) {
	    if(tt[i]!=null) affiche(tt[i], decal+"  ");
	}
	ThreadGroup ttg[]= new ThreadGroup[tg.activeGroupCount()];
	tg.enumerate(ttg,false);
	for(int i=0; i<ttg.length; i++) {
	    if(ttg[i]!=null) affiche(ttg[i], decal+"  ");
	}
    }
  public static void main(String args[]) throws Exception{
      TestThread ta = new TestThread("a");
      TestThread tb = new TestThread("b");
      ta.start();
      tb.start();
      ThreadGroup tg=Thread.currentThread().getThreadGroup();
      while(tg.getParent()!=null) tg=tg.getParent();
      affiche(tg,"");
      Thread tt[] = new TestThread[10];
      for(int i=0; i<tt.length; i++) tt[i]=new TestThread(""+i);
      for(int i=0; i<tt.length; i++) tt[i].start();
      
  }
}
