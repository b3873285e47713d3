/*
 * Checks the trial limit kept in the PlayCount record store, where record 1 holds an int that each
 * started play raises by one. After ten plays, starting from stage select leads to state -10, the
 * out-of-credit screen, which neither fire nor key 1 leaves while the count stays at ten; Mainpage
 * then returns to the title.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.lcdui.Canvas;
import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class TrialTest {

   static int plays() throws Exception {
      // Opened without creating, so the call throws if the game has not made the store.
      RecordStore rs=RecordStore.openRecordStore("PlayCount",false);
      return new DataInputStream(new ByteArrayInputStream(rs.getRecord(1))).readInt();
   }

   @Test
   public void tenPlaysAreCountedThenTheOutOfCreditScreenShows() throws Exception {
      Phone.start();
      Phone.pause();
      assertEquals(0,plays());
      for(int i=1;i<=10;i++){
         Phone.play();
         assertEquals(2,Rollerscreen.gamestate);
         assertEquals(i,plays());
      }
      for(int i=0;i<2;i++){
         Phone.mainpage();
         Phone.key(Canvas.KEY_NUM1);
         Phone.fire();
         assertEquals(-10,Rollerscreen.gamestate);
         assertTrue(Phone.frame().strings.contains("You are out of credit."));
         Phone.key(Canvas.KEY_NUM1);
         Phone.fire();
         assertEquals(-10,Rollerscreen.gamestate);
         assertEquals(10,plays());
      }
      Phone.mainpage();
      assertEquals(0,Rollerscreen.gamestate);
   }
}
