package up5.mi.pary.jc.term;

import java.util.Date;

/*
 * classe permettant d'armer un réveil de processus.
 * le réveil est armé par un appel à la fonction armer.
 * le déclenchement est acompagné d'un affichage de message
 * et se redéclenche ensuite avec une période qui double à chaque fois.
 * */
public class Reveil extends Thread{
    private Date date;
    private String commentaire;
    private volatile boolean arret ;
    private int periode;
    private volatile boolean enAlarme;
    public Reveil(String comment, int periode){
        this.commentaire= comment;
        this.periode=periode;
    }
    public String getCommentaire(){return this.commentaire;}
    /**
     * t is in seconds from now. For example, t=5 sets the alarm date five seconds ahead.
     */
    public void fixerDate(int t){
        this.date = new Date(new Date().getTime()+(t*1000));
    }
    /**
     * This starts the thread, so a second call on the same object throws
     * IllegalThreadStateException.
     */
    public void armer(int t){
        fixerDate(t);
        this.enAlarme=false;
        this.start();
    }
    public void arreter(){
        this.arret=true;
    }
    public void ecrireMessage(){
        System.out.println("il est l'heure !!"+commentaire);
    }
    public boolean estEnAlarme(){return enAlarme;}
    /**
     * The thread wakes every periode seconds. Once past the date it prints and doubles the period
     * (2, 4, 8 s) until arreter is called.
     */
    public void run(){
        arret=false;
        do{
            try{
                sleep(periode*1000);}
            catch (InterruptedException e) {        }
            // arret is tested again here so that a stop during the sleep suppresses the message.
            enAlarme= new Date().after(date)&&!arret;
            if(enAlarme){
                ecrireMessage();
                periode*=2;
            }
        }while(!arret);
        enAlarme=false;

    }

}
