/*
 * Plays one short tone on a new thread for each start call while ok is true, and any playback
 * failure is swallowed.
 */
import javax.microedition.media.Manager;

public class Nsound implements Runnable {
  boolean ok=true;

  public void start(){
     if(ok){
        new Thread(this).start();
     }
  }
  public void run(){
     try{
        Manager.playTone(84,150,80);
     }catch(Exception e){}
  }
}
