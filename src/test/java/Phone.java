import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** The tests' phone: starts Rollerblade in MicroEmulator's headless mode, and records what one paint draws. */
class Phone extends Graphics {
   static Rollerblade midlet;
   static Rollerscreen screen;
   List<String> strings=new ArrayList<String>();
   List<Object[]> images=new ArrayList<Object[]>();

   static void start() throws Exception {
      // Points Java Sound's default SourceDataLine at the mixer named "tones" from ToneLine, so
      // every playTone lands on the counting mixer.
      System.setProperty("javax.sound.sampled.SourceDataLine","ToneLine#tones");
      // The system class loader makes the MIDlet's classes the same ones the tests read statics
      // from, which the cast below also needs.
      Headless.main(new String[]{"--usesystemclassloader","Rollerblade"});
      midlet=(Rollerblade)MIDletBridge.getCurrentMIDlet();
      screen=midlet.ts;
      // Waits up to 5 s (100 × 50 ms) for the canvas to become current.
      for(int i=0;i<100&&Display.getDisplay(midlet).getCurrent()!=screen;i++) Thread.sleep(50);
   }
   /** Pauses the repaint loop, waits out its last repaint, and paints the loading through to the title. */
   static void pause() throws Exception {
      command(midlet.pause);
      settle();
      while(Rollerscreen.gamestate<0) frame();
   }
   /** Gives a command as the phone does, and waits for the repaint that it asks for. */
   static void command(Command c) throws Exception {
      midlet.commandAction(c,screen);
      // The callSerially runnable runs only after the events the command queued, so when the latch
      // opens that work is done. After 5 s the test carries on anyway.
      final CountDownLatch ran=new CountDownLatch(1);
      Display.getDisplay(midlet).callSerially(new Runnable(){
         public void run(){ ran.countDown(); }
      });
      ran.await(5,TimeUnit.SECONDS);
      screen.serviceRepaints();
   }
   static void mainpage() throws Exception {
      command(midlet.mainpage);
   }
   static void settle() throws Exception {
      // Sleeps past one loop period, so a repaint already under way has finished.
      Thread.sleep(screen.runner.sleepTime+100);
      screen.serviceRepaints();
   }
   static Phone frame(){
      Phone g=new Phone();
      screen.paint(g);
      return g;
   }
   static void key(int keyCode){
      screen.keyPressed(keyCode);
   }
   static void fire(){
      key(screen.getKeyCode(Canvas.FIRE));
   }
   /** From the title, through stage select, into a play, with the runner on its feet and nothing near. */
   static Phone play() throws Exception {
      mainpage();
      key(Canvas.KEY_NUM1);
      fire();
      clear();
      Phone f=frame();
      // Allows up to 30 frames for the runner to land on a running pose.
      for(int i=0;i<30&&!f.running();i++) f=frame();
      return f;
   }
   /** Sends the ramp and the obstacle far back, so that the test places what the runner meets. */
   static void clear() throws Exception {
      ramp().start(-300,40,0);
      obstacle().start(-300,48,0);
   }
   static jump ramp() throws Exception {
      return (jump)field("jp");
   }
   static obstacle obstacle() throws Exception {
      return (obstacle)field("obs");
   }
   static Object field(String name) throws Exception {
      Field f=Rollerscreen.class.getDeclaredField(name);
      f.setAccessible(true);
      return f.get(null);
   }
   static Image body(int i) throws Exception {
      return ((Image[])field("body"))[i];
   }
   static List<String> commands() throws Exception {
      Method m=Displayable.class.getDeclaredMethod("getCommands");
      m.setAccessible(true);
      List<String> labels=new ArrayList<String>();
      for(Object c:(Vector)m.invoke(screen)) labels.add(((Command)c).getLabel());
      return labels;
   }

   /** Where the image was drawn, {x,y}, or null. */
   int[] at(Object img){
      // Compares by identity and reports only the first drawing of the image.
      for(Object[] i:images) if(i[0]==img) return new int[]{(Integer)i[1],(Integer)i[2]};
      return null;
   }
   int count(Object img){
      int n=0;
      for(Object[] i:images) if(i[0]==img) n++;
      return n;
   }
   /** The runner's picture this frame, or -1. */
   int pose() throws Exception {
      // The runner is the one body picture drawn at x 100.
      for(int b=0;b<11;b++){
         int[] p=at(body(b));
         if(p!=null&&p[0]==100) return b;
      }
      return -1;
   }
   boolean running() throws Exception {
      // Poses 0 to 2 are the running ones.
      return pose()>=0&&pose()<=2;
   }
   int score(){
      // substring(8) skips the 8 characters of "SCORE : ".
      for(String s:strings) if(s.startsWith("SCORE : ")) return Integer.parseInt(s.substring(8));
      return -1;
   }
   int runnerY() throws Exception {
      // If no pose is drawn, pose() is -1 and body(-1) throws.
      return at(body(pose()))[1];
   }

   public void drawString(String str,int x,int y,int anchor){ strings.add(str); }
   public void drawImage(Image img,int x,int y,int anchor){ images.add(new Object[]{img,x,y}); }
   /**
    * Colours and rectangles are ignored; only strings and images are recorded.
    */
   public void setColor(int red,int green,int blue){}
   public void fillRect(int x,int y,int width,int height){}
   public void drawRect(int x,int y,int width,int height){}
}
