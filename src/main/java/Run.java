/*
 * Drives the game clock: while stop is 0, the loop sleeps sleepTime milliseconds and then asks the
 * canvas to repaint its 180 by 150 area.
 */
import javax.microedition.lcdui.Canvas;

public class Run implements Runnable  {

  Canvas mainscreen;
  volatile int stop=0;
  int sleepTime=500;

  public Run(Canvas mainscreen){
     this.mainscreen=mainscreen;
  }
  public void run(){
     while(true){
        if(stop==0){
            try{
                Thread.sleep(sleepTime);
            }catch(Exception e){}
                mainscreen.repaint(0,0,180,150);
        }
     }
  }
}
