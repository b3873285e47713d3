/*
 * Checks the launch: the canvas shows with Mainpage, Sound Off and Pause, and the repaint loop
 * reaches the title unaided. Once the loop is paused, setting gamestate back to -2 replays the
 * loading screen by hand.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import javax.microedition.lcdui.Display;

import org.junit.Test;

public class StartTest {

   @Test
   public void startShowsTheCanvasTheLoadingScreenAndTheTitle() throws Exception {
      Phone.start();
      assertSame(Phone.screen,Display.getDisplay(Phone.midlet).getCurrent());
      assertEquals(Arrays.asList("Mainpage","Sound Off","Pause"),Phone.commands());
      // the repaint loop takes the game from the loading screen to the title by itself
      for(int i=0;i<100&&Rollerscreen.gamestate!=0;i++) Thread.sleep(50);
      assertEquals(0,Rollerscreen.gamestate);
      Phone.pause();
      assertTrue(Phone.frame().strings.containsAll(Arrays.asList("press 1 to play","press 2 for help")));

      // Three hand-painted frames are enough to go from state -2 through the loading screen to the
      // title.
      Rollerscreen.gamestate=-2;
      Phone loading=Phone.frame();
      assertTrue(loading.strings.contains("Loading..."));
      assertTrue(loading.at(Phone.field("mbounce"))!=null);
      Phone.frame();
      Phone title=Phone.frame();
      assertEquals(0,Rollerscreen.gamestate);
      assertTrue(title.strings.contains("press 1 to play"));
      assertTrue(title.at(Phone.field("title"))!=null);
   }
}
