/*
 * Drives one running Rollerblade through its title, stage select, play, help demo, game over and
 * commands, checking the game state and what hand-painted frames draw. All tests share the static
 * game that start sets up once, so each begins by going back to the title with mainpage or play
 * instead of assuming a fresh game. With the repaint loop paused, only Phone.frame paints, so
 * every step is one known frame. The ramp and obstacle are restarted directly to stage the meeting
 * each test checks.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

public class PlayTest {

   @BeforeClass
   public static void start() throws Exception {
      // The emulator is started once for the whole class; pause then stops the background loop and
      // leaves the game past its loading states.
      Phone.start();
      Phone.pause();
   }

   @Test
   public void titleKeysOpenStageSelectAndHelp() throws Exception {
      Phone.mainpage();
      // Key 1 leads to state 1 with the selector drawn, and key 2 leads to state 4 with the keypad
      // picture.
      Phone.key(Canvas.KEY_NUM1);
      assertEquals(1,Rollerscreen.gamestate);
      assertNotNull(Phone.frame().at(Phone.field("selectImg")));
      Phone.mainpage();
      Phone.key(Canvas.KEY_NUM2);
      assertEquals(4,Rollerscreen.gamestate);
      assertNotNull(Phone.frame().at(Phone.field("keypad")));
   }

   @Test
   public void stageSelectSwitchesTheStageAndFireStartsAPlay() throws Exception {
      Phone.mainpage();
      Phone.key(Canvas.KEY_NUM1);
      Object select=Phone.field("selectImg");
      int x=Phone.frame().at(select)[0];
      Phone.key(Canvas.KEY_NUM3);
      // Key 3 mirrors the selector's x within 108, so from x 0 it goes to 108 and a second press
      // brings it back.
      assertEquals(108-x,Phone.frame().at(select)[0]);
      Phone.key(Canvas.KEY_NUM3);
      assertEquals(x,Phone.frame().at(select)[0]);
      Phone.fire();
      assertEquals(2,Rollerscreen.gamestate);
      Phone play=Phone.frame();
      assertEquals(0,play.score());
      // A fresh play shows score 0 and five life icons.
      assertEquals(5,play.count(Phone.field("lifeImg")));
      Image[] bg=(Image[])Phone.field("BG");
      // The stage is read from the selector position, and only that stage's background may be
      // drawn.
      int stage=x==0?0:1;
      assertTrue(play.count(bg[stage])>0);
      assertEquals(0,play.count(bg[1-stage]));
   }

   @Test
   public void theRunnerRunsAmongRampsAndObstaclesAndTheKeysMoveAndJumpIt() throws Exception {
      Phone f=Phone.play();
      int y=f.runnerY();
      // With both stopped, the loop waits up to three frames for the game to set the obstacle
      // running again, then expects each type to belong to the current stage (type/2 equal to
      // stage) and to be drawn at a negative x.
      Phone.ramp().running=false;
      Phone.obstacle().running=false;
      int stage=(Integer)Phone.field("stage");
      for(int i=0;i<3&&!Phone.obstacle().running;i++) f=Phone.frame();
      assertEquals(stage,Phone.ramp().type/2);
      assertEquals(stage,Phone.obstacle().type/2);
      assertTrue(f.at(((Image[])Phone.field("jumpImg"))[Phone.ramp().type])[0]<0);
      assertTrue(f.at(((Image[])Phone.field("obstacleImg"))[Phone.obstacle().type])[0]<0);
      // Cleared again so nothing reaches the runner while the keys are checked.
      Phone.clear();
      Phone.key(Canvas.KEY_NUM8);
      Phone.frame();
      // The asserts expect positions in 5-pixel steps: after key 8 the second frame shows y+5, and
      // after switching to key 2 the runner shows y+10 and then y+5.
      assertEquals(y+5,Phone.frame().runnerY());
      Phone.screen.keyReleased(Canvas.KEY_NUM8);
      Phone.key(Canvas.KEY_NUM2);
      assertEquals(y+10,Phone.frame().runnerY());
      assertEquals(y+5,Phone.frame().runnerY());
      Phone.screen.keyReleased(Canvas.KEY_NUM2);
      y=Phone.frame().runnerY();

      Phone.key(Canvas.KEY_NUM4);
      f=Phone.frame();
      // Key 4 jumps: the next frame shows pose 10 higher on screen, and within 20 frames a running
      // pose lands back at the same y.
      assertEquals(10,f.pose());
      assertTrue(f.runnerY()<y);
      for(int i=0;i<20&&!f.running();i++) f=Phone.frame();
      assertEquals(y,f.runnerY());
   }

   @Test
   public void aRampLaunchesTheRunnerWithGreatTheSoundAndARollingScore() throws Exception {
      Phone.play();
      // A ramp at x 90 meets the runner at once, so the first frame must show great and a tone
      // must be counted.
      Phone.ramp().start(90,50,0);
      int tones=ToneLine.tones;
      Phone f=Phone.frame();
      assertNotNull(f.at(Phone.field("great")));
      assertTrue(ToneLine.after(tones));
      boolean rolled=false;
      int score=f.score();
      for(int i=0;i<6;i++){
         f=Phone.frame();
         rolled|=f.pose()>=6&&f.pose()<=9;
         // Over six frames the score may only stay or rise by 2 per frame, a rolling pose (6 to 9)
         // must show at least once, and the score ends above zero.
         assertTrue(f.score()==score||f.score()==score+2);
         score=f.score();
      }
      assertTrue(rolled);
      assertTrue(score>0);
   }

   @Test
   public void anObstacleKnocksTheRunnerDownWithBeCarefulAndALifeLost() throws Exception {
      Phone.play();
      // A type 2 obstacle at x 90 hits at once: beCareful shows, the runner is in pose 5, and
      // within 12 frames one of five life icons goes.
      Phone.obstacle().start(90,75,2);
      Phone f=Phone.frame();
      assertNotNull(f.at(Phone.field("beCareful")));
      assertEquals(5,f.pose());
      Object life=Phone.field("lifeImg");
      for(int i=0;i<12&&f.count(life)==5;i++) f=Phone.frame();
      assertEquals(4,f.count(life));
   }

   @Test
   public void aFlipHurtsOnTheFloorAndScoresOnSandbags() throws Exception {
      Phone.play();
      // Key 6 starts a flip (pose 4); with nothing under it, the landing shows beCareful and costs
      // a life.
      Phone.key(Canvas.KEY_NUM6);
      Phone f=Phone.frame();
      assertEquals(4,f.pose());
      for(int i=0;i<20&&f.at(Phone.field("beCareful"))==null;i++) f=Phone.frame();
      assertNotNull(f.at(Phone.field("beCareful")));
      f=Phone.frame();
      assertEquals(4,f.count(Phone.field("lifeImg")));

      // The runner must be up again before the second flip.
      for(int i=0;i<30&&!f.running();i++) f=Phone.frame();
      Phone.clear();
      int score=f.score();
      int tones=ToneLine.tones;
      Phone.key(Canvas.KEY_NUM6);
      for(int i=0;i<20&&f.at(Phone.field("great"))==null;i++){
         // A type 1 ramp is put back at x 90 on every frame until great shows; landing on it must
         // add at least 10, play a tone and cost no life.
         Phone.ramp().start(90,50,1);
         f=Phone.frame();
      }
      assertNotNull(f.at(Phone.field("great")));
      assertTrue(f.score()>=score+10);
      assertTrue(ToneLine.after(tones));
      assertEquals(4,f.count(Phone.field("lifeImg")));
   }

   @Test
   public void losingTheLastLifeShowsGameoverWithTheScoreThenTheTitle() throws Exception {
      Phone f=Phone.play();
      for(int i=0;i<400&&Rollerscreen.gamestate==2;i++){
         Phone.clear();
         // Each frame places a type 2 obstacle at x 90 and at myY plus 65 so that it keeps meeting
         // the runner, for at most 400 frames, until the game leaves state 2.
         Phone.obstacle().start(90,(Integer)Phone.field("myY")+65,2);
         f=Phone.frame();
      }
      // State 3 is game over: it shows GAMEOVER with the last play's score, then reaches the
      // title, state 0, by itself within 30 frames.
      assertEquals(3,Rollerscreen.gamestate);
      Phone over=Phone.frame();
      assertTrue(over.strings.contains("GAMEOVER"));
      assertEquals(f.score(),over.score());
      for(int i=0;i<30&&Rollerscreen.gamestate==3;i++) Phone.frame();
      assertEquals(0,Rollerscreen.gamestate);
   }

   @Test
   public void theHelpDemoShowsTheKeysJumpsFlipsAndReturnsToTheTitle() throws Exception {
      Phone.mainpage();
      Phone.key(Canvas.KEY_NUM2);
      Image[] hand=(Image[])Phone.field("hand");
      boolean pressed=false,jumped=false,flipped=false;
      // The demo in state 4 must show a hand on the keypad, a jump pose (10 or 6 to 9) and a flip
      // pose (4) within 200 frames, then return to the title.
      for(int i=0;i<200&&Rollerscreen.gamestate==4;i++){
         Phone f=Phone.frame();
         pressed|=f.at(hand[0])!=null||f.at(hand[1])!=null;
         jumped|=f.pose()==10||f.pose()>=6&&f.pose()<=9;
         flipped|=f.pose()==4;
      }
      assertTrue(pressed&&jumped&&flipped);
      assertEquals(0,Rollerscreen.gamestate);
   }

   @Test
   public void commandsPauseResumeTurnTheSoundAndGoToTheTitle() throws Exception {
      Phone.mainpage();
      Phone.key(Canvas.KEY_NUM2);
      // The loop is paused from start, so Resume is offered in place of Pause and the frame
      // counter stays put for 600 ms.
      assertTrue(Phone.commands().contains("Resume"));
      assertFalse(Phone.commands().contains("Pause"));
      Object frame=Phone.field("frame");
      Thread.sleep(600);
      assertEquals(frame,Phone.field("frame"));
      Phone.command(Phone.midlet.resume);
      assertTrue(Phone.commands().contains("Pause"));
      assertFalse(Phone.commands().contains("Resume"));
      int from=(Integer)Phone.field("frame");
      // After Resume the counter must advance by at least three within two seconds; the loop is
      // paused and settled again afterwards so that later frames are painted only by hand.
      for(int i=0;i<40&&(Integer)Phone.field("frame")<from+3;i++) Thread.sleep(50);
      assertTrue((Integer)Phone.field("frame")>=from+3);
      Phone.command(Phone.midlet.pause);
      Phone.settle();

      int tones=ToneLine.tones;
      Phone.command(Phone.midlet.soundOff);
      assertTrue(Phone.commands().contains("Sound On"));
      assertFalse(Phone.commands().contains("Sound Off"));
      // With sound off, starting the screen's sound player counts no tone over 500 ms; after Sound
      // On, the next start is counted.
      Phone.screen.sound.start();
      Thread.sleep(500);
      assertEquals(tones,ToneLine.tones);
      Phone.command(Phone.midlet.soundOn);
      assertTrue(Phone.commands().contains("Sound Off"));
      Phone.screen.sound.start();
      assertTrue(ToneLine.after(tones));

      Phone.key(Canvas.KEY_NUM1);
      // Mainpage returns to the title both from stage select and from a play.
      Phone.mainpage();
      assertEquals(0,Rollerscreen.gamestate);
      Phone.play();
      Phone.mainpage();
      assertEquals(0,Rollerscreen.gamestate);
      assertTrue(Phone.frame().strings.contains("press 1 to play"));
   }
}
