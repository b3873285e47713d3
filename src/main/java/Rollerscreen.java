/*
 * Runs the whole game on one canvas. A Run thread calls repaint roughly every 200 ms, and each
 * paint both advances and draws the screen chosen by gamestate. During play, each frame scrolls
 * the background and spawns one jump object and one obstacle. It moves both toward the runner,
 * tests them against the runner's feet, steps the runner's action state machine and applies
 * up/down movement. Key presses only set shared static fields (gamestate, dir, action, jumpPower,
 * tmpY), which the next paint reads. Images load on the second paint, and starting a play
 * increments the persistent counter, which is refused once it reaches maxPlay.
 */
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Rollerscreen extends Canvas {
   /**
    * Screen selector read by paint: -10 out of plays, -2 splash, -1 image loading, 0 title, 1
    * stage select, 2 playing, 3 game over, 4 help demo.
    */
   static int gamestate=-2;
   Nsound sound=new Nsound();
   trialControl trial=new trialControl();
   private static Image tmpImg[]=new Image[20];
   private static int sOff=0;
   private static int score=0;
   private static int stage=1;

   Run runner;
   /**
    * Frames of invulnerability left after a hit. While it is positive, checkHit is skipped, and
    * the running sprite is drawn only on even values, so it blinks.
    */
   private static int hurtFlag=0;
   private static int life=5;
   private static Image lifeImg;
   private static Image title;
   Thread thread;
   private static int[] tmpX2=new int[20];
   private static int dir=0;
   private static int[] tmpY2=new int[20];
   Random rnd=new Random();
   private static int rollingFlag=0;
   /**
    * Height of the strip at the runner's feet that serves as its hit box in checkHit and in the
    * flip landing test.
    */
   private static int hitOffset=5;
   private static int actionFrame=0;
   /**
    * Runner state: 0 running, 3 jump rising, 4 jump falling, 5 flip rising, 6 falling, 7 knocked
    * down, 8 flip falling. Values below 3 mean on the ground, which both the jump keys and
    * checkHit require.
    */
   private static int action=0;
   private static Image[] body=new Image[11];
   private static int walkState=1;
   /**
    * The runner never moves horizontally; objects and the background scroll past this fixed x.
    */
   private static final int myX=100;
   private static final int maxSpeed=15;
   private static final int maxPlay=10;
   /**
    * Top of the runner's sprite. The up/down keys move it by 5 per frame within -10..50, and jumps
    * change it temporarily.
    */
   private static int myY=10;
   /**
    * Ground height saved when a jump starts; the falling states stop once myY reaches it.
    */
   private static int tmpY=0;
   private static int walkingFlag=0;

   private static Image selectImg;
   private static Image menuBG;
   private static Image keypad;
   private static Image great;
   private static Image beCareful;
   private static Image mbounce;
   private static Image[] hand=new Image[2];
   /**
    * Step of the run-cycle ping-pong over walkingFlag; reversed at either end.
    */
   private static int walkV=-1;
   /**
    * Scroll speed in pixels per frame. It ramps up by 1 per frame to maxSpeed and is cut by hits.
    * It is also the rise and fall step of jumps.
    */
   private static int mySpeed=0;
   /**
    * Background scroll offset within one 68-pixel tile.
    */
   private static int bgFlag=0;
   private static Image[] BG=new Image[2];
   /**
    * Jump budget, spent 3 per rising frame. For example, 10 gives four rising frames (10, 7, 4, 1)
    * before the fall starts.
    */
   private static int jumpPower=0;
   private static Image[] jumpImg=new Image[4];
   private static Image[] obstacleImg=new Image[4];
   private static Image[] win=new Image[2];
   /**
    * How the current jump began: 1 launched by a ramp (rolling animation and points), 2 hit a
    * hazard, 0 no contact in the last ground check.
    */
   private static int touchType=0;
   private static int imgNum=0;
   private static obstacle obs=new obstacle();
   private static jump jp=new jump();
   /**
    * Frames left to show the popup message; wordType picks great (0) or be careful (1).
    */
   private static int wordFlag=0;
   private static int wordType=0;
   private static int anim=0;
   /**
    * Hit-box width and height per jump type. Even types use the ramp image and launch the runner;
    * odd types knock it down unless touched while falling upside down.
    */
   private static int[][] jumpWH={
       {47,32},{77,36},{47,32},{73,40}
   };
   /**
    * Hit-box width and height per obstacle type, indexed the same way as obstacleImg.
    */
   private static int[][] obstacleWH={
       {29,12},{28,23},{29,12},{19,17}
   };
   private static final int userW=25;
   private static final int userH=25;
   /**
    * Help demo clock; reset sets it to -30, and the scripted steps in paint key off its value.
    */
   private static int frame=-30;
    /**
     * Starts the repaint thread at once, so paint runs before any game image is loaded. Only the
     * splash image is loaded here, so the loading screen has something to show.
     */
    public Rollerscreen( ){
        runner=new Run(this);
        runner.sleepTime=200;
        thread=new Thread(runner);
        thread.start();
      try{
        mbounce=Image.createImage("/image/mbounce.png");
      }catch(Exception e){}
    }

    /**
     * A nonzero stop makes the Run loop skip both its sleep and its repaint, freezing the game
     * until resume clears it.
     */
    void pause(){
       runner.stop=1;
     }
     void resume(){
       runner.stop=0;
     }
     void soundOn(){
       sound.ok=true;
     }
     void soundOff(){
       sound.ok=false;
     }
    /**
     * Loads every game image inside one try block, so an exception on one file skips all the loads
     * after it and leaves those entries null.
     */
    private void loadImg(){
        try{
            win[0]=Image.createImage("/image/win01.png");
            win[1]=Image.createImage("/image/win02.png");
            great=Image.createImage("/image/great.png");
        beCareful=Image.createImage("/image/beCareful.png");
        keypad=Image.createImage("/image/keypad.png");
        hand[0]=Image.createImage("/image/hand01.png");
        hand[1]=Image.createImage("/image/hand02.png");
        menuBG=Image.createImage("/image/menuBG.png");
        selectImg=Image.createImage("/image/select.png");
        title=Image.createImage("/image/title.png");
        lifeImg=Image.createImage("/image/life.png");
        jumpImg[0]=Image.createImage("/image/ramp01.png");
        jumpImg[1]=Image.createImage("/image/sandbags.png");
        jumpImg[2]=Image.createImage("/image/ramp01.png");
        jumpImg[3]=Image.createImage("/image/working.png");

        obstacleImg[0]=Image.createImage("/image/oil.png");
        obstacleImg[1]=Image.createImage("/image/hammer.png");
        obstacleImg[2]=Image.createImage("/image/water.png");
        obstacleImg[3]=Image.createImage("/image/coke.png");

        BG[0]=Image.createImage("/image/BG01.png");
        BG[1]=Image.createImage("/image/BG02.png");

        body[0]=Image.createImage("/image/run01.png");
        body[1]=Image.createImage("/image/run02.png");
        body[2]=Image.createImage("/image/run03.png");
        body[3]=Image.createImage("/image/jump.png");
        body[4]=Image.createImage("/image/upsidedown.png");
        body[5]=Image.createImage("/image/falldown.png");
        body[6]=Image.createImage("/image/roll01.png");
        body[7]=Image.createImage("/image/roll02.png");
        body[8]=Image.createImage("/image/roll03.png");
        body[9]=Image.createImage("/image/roll04.png");
        body[10]=Image.createImage("/image/kick.png");
        }catch(Exception e){}
   }
    /**
     * Clears per-game state before a play or the help demo. Both objects go off-screen and
     * inactive, lives go to five, score to 0, the runner to y 10 and the demo clock to -30.
     */
    private void reset(){
       wordFlag=0;
       wordType=0;
       obs.x=-20;
       jp.x=-20;
       obs.running=false;
       jp.running=false;
       hurtFlag=0;
       bgFlag=0;
       myY=10;
       frame=-30;
       life=5;
       score=0;
       rollingFlag=0;
       actionFrame=0;
       jumpPower=0;
   }
    /**
     * Draws the pending message once per frame until wordFlag, set to 4 by hits, counts down to 0.
     */
    private void paintMess(Graphics g){
        if(wordFlag!=0){
            wordFlag--;
            switch(wordType){
              case 0:
                 g.drawImage(great,29,46,g.LEFT|g.TOP);
              break;
              case 1:
                 g.drawImage(beCareful,34,38,g.LEFT|g.TOP);
              break;
            }
        }
    }
   /**
    * Re-arms any inactive object at a random height just off the left edge. The type is
    * getRand(2)+stage*2, so stage 0 uses types 0 and 1 and stage 1 uses types 2 and 3; for
    * example, stage 1 with a roll of 1 gives type 3.
    */
   private void geneJump(){
       int rand;
       int rand2;

          rand=getRand(2)+stage*2;
       if(!jp.running){
         // Jump objects start at y 38..77 and x -50; obstacles start lower at y 48..87 and further
         // left at x -70.
         rand2=getRand(40)+38;
         jp.start(-50,rand2,rand);
       }
       if(!obs.running){
         rand=getRand(2)+stage*2;
         rand2=getRand(40)+48;
         obs.start(-70,rand2,rand);
       }
       preventColl();
    }
    /**
     * Drops the obstacle whenever its full rectangle overlaps the jump object's, so the next
     * geneJump respawns it at a fresh random height.
     */
    private void preventColl(){
       if(isTouch(jp.x,jp.y,jumpWH[jp.type][0],jumpWH[jp.type][1],obs.x,obs.y,obstacleWH[obs.type][0],obstacleWH[obs.type][1])){
          obs.running=false;
       }

   }

    /**
     * Tests each active object against the runner before moving it right by the current speed. An
     * object past x 176 is deactivated and is respawned on the next frame.
     */
    private void moveObject(Graphics g){
        if(jp.running){
          checkHit(0);
          if(jp.x>176){
             jp.running=false;
          }else{
             jp.x+=mySpeed;
             g.drawImage(jumpImg[jp.type],jp.x,jp.y,g.LEFT|g.TOP);
          }
       }
        if(obs.running){
          checkHit(1);
          if(obs.x>176){
             obs.running=false;
          }else{
             obs.x+=mySpeed;
             g.drawImage(obstacleImg[obs.type],obs.x,obs.y,g.LEFT|g.TOP);
          }
       }
    }
    /**
     * Only a runner on the ground (action below 3) and outside its hurt window can be hit. Type 0
     * tests the jump object and type 1 the obstacle, each against a 25 by 5 strip at the runner's
     * feet.
     */
    private void checkHit(int type){
       boolean touch;
       int offset=10;
       if(action<3&&hurtFlag<=0){
          switch(type){
              case 0:
                 // The jump object's box is trimmed by 20 in width and 5 in height and shifted
                 // down 10, so only its main body counts.
                 touch=isTouch(myX,myY+65,userW,hitOffset,jp.x,jp.y+offset,jumpWH[jp.type][0]-20,jumpWH[jp.type][1]-5);
                 if(touch){
                    // Even types are ramps. They launch a high jump (jumpPower 15, five rising
                    // frames) with the rolling animation and keep the current height as the
                    // landing point.
                    if(jp.type%2==0){
                        touchType=1;
                        action=3;sound.start();wordFlag=4;wordType=0;
                        jumpPower=15;
                        rollingFlag=0;
                        actionFrame=10;
                        tmpY=myY;
                     }else{
                        touchType=2;
                        if(action==5){
                           action=3;
                           jumpPower=5;
                           tmpY=myY+70;
                        }else{
                           // Ground contact with an odd type knocks the runner down for 10 frames
                           // and grants 25 frames of invulnerability.
                           wordFlag=4;wordType=1;
                           actionFrame=10;
                           action=7;
                           hurtFlag=25;
                        }
                     }
                 }else{
                   touchType=0;
                 }
              break;
              case 1:
                 // Obstacles use their full box against a strip 70 below the sprite top.
                 touch=isTouch(myX,myY+70,userW,hitOffset,obs.x,obs.y,obstacleWH[obs.type][0],obstacleWH[obs.type][1]);
                 if(touch){
                    actionFrame=10;
                    action=7;
                    hurtFlag=25;wordFlag=4;wordType=1;
                 }else{
                     touchType=0;
                 }
              break;
          }
      }
    }

    /**
     * Accelerates by 1 per frame up to 15, advances the offset by the speed and wraps it to 0. It
     * then draws four 68-pixel tiles starting at x -68+bgFlag, so the tiles cover the screen
     * width.
     */
    private void moveBG(Graphics g){
       if(mySpeed<maxSpeed){
           mySpeed++;
       }
       if(bgFlag>=69-mySpeed){
          bgFlag=0;
       }else{
          bgFlag+=mySpeed;
       }
       g.drawImage(BG[stage],-68+bgFlag,0-sOff,g.LEFT|g.TOP);
       g.drawImage(BG[stage],-68+bgFlag+68,0-sOff,g.LEFT|g.TOP);
       g.drawImage(BG[stage],-68+bgFlag+136,0-sOff,g.LEFT|g.TOP);
       g.drawImage(BG[stage],-68+bgFlag+204,0-sOff,g.LEFT|g.TOP);
   }

    /**
     * One call is one frame of the runner's state machine: each case both moves the runner and may
     * switch to the next action.
     */
    private void paintMe(Graphics g){
       switch(action){
          case 0:
            // walkingFlag ping-pongs 1, 2, 1, 0, 1, 2 through the three run frames because walkV
            // flips sign at 0 and 2.
            if(walkingFlag==0||walkingFlag==2){
               walkV=walkV*(-1);
            }
            walkingFlag+=walkV;
            if(hurtFlag%2==0)g.drawImage(body[walkingFlag],myX,myY,g.LEFT|g.TOP);
          break;
          case 3:
             // Rising: each frame moves up by the current speed and spends 3 power. Once power is
             // 0 or less, this frame switches to the fall (action 4) without moving.
             if(jumpPower<=0){
                action=4;
             }else{
                myY-=mySpeed;
                jumpPower-=3;
            }
            actionFrame--;
            // actionFrame starts at 10 and drops by one per frame, so the roll starts on the third
            // rising frame. It then scores 2 per frame while cycling body 6..9.
            if(touchType==1&&actionFrame<8){
               score+=2;
               if(rollingFlag<3){
                  rollingFlag++;
               }else{
                  rollingFlag=0;
               }
               g.drawImage(body[6+rollingFlag],myX,myY,g.LEFT|g.TOP);
            }else if(touchType==0){
                g.drawImage(body[10],myX,myY,g.LEFT|g.TOP);
            }else{
               g.drawImage(body[3],myX,myY,g.LEFT|g.TOP);
            }
          break;
          case 4:
            // Falls by the speed each frame until back at or below the saved ground height tmpY,
            // then resumes running.
            if(myY>=tmpY){
               action=0;
            }else{
               myY+=mySpeed;
            }
            g.drawImage(body[3],myX,myY,g.LEFT|g.TOP);
          break;
          case 5:
            if(jumpPower<=0){
               action=8;
            }else{
              myY-=mySpeed;
              jumpPower-=3;
            }
            g.drawImage(body[4],myX,myY,g.LEFT|g.TOP);
          break;
          case 6:
            if(myY>=tmpY){
               action=0;
            }else{
               myY+=mySpeed;
            }
            g.drawImage(body[3],myX,myY,g.LEFT|g.TOP);
          break;
          // Knocked down: for 10 frames the speed drops by 2 each frame, then one life is lost.
          // Losing the last life switches to game over and resets actionFrame, which game over
          // reuses as its frame counter.
          case 7:
              if(actionFrame>0){
                 if(mySpeed>0){
                   mySpeed-=2;
                 }
                 actionFrame--;
              }else{
                 life--;
                 if(life<=0){
                    gamestate=3;
                    actionFrame=0;
                 }
                 action=0;
              }
              g.drawImage(body[5],myX,myY,g.LEFT|g.TOP);
          break;
          // Flip falling: landing without a bounce counts as a crash, with 15 frames of
          // invulnerability.
          case 8:
            if(myY>=tmpY){
               action=7;
               hurtFlag=15;wordFlag=4;wordType=1;
            }else{
              myY+=mySpeed;
            }
            g.drawImage(body[4],myX,myY,g.LEFT|g.TOP);
            // Touching an odd-type object's box while falling upside down bounces the runner back
            // up with 10 power and 10 points instead of a crash.
            if(isTouch(myX,myY+70,userW,hitOffset,jp.x+10,jp.y,jumpWH[jp.type][0]-10,jumpWH[jp.type][1])){
              if(jp.type%2!=0){
                 action=3;score+=10;touchType=1;
                 jumpPower=10;
                 rollingFlag=0;
                 actionFrame=10;wordFlag=4;wordType=0;sound.start();
              }
            }
          break;
          }
       }

      /**
       * Each paint is one game tick: it clears the screen, then advances and draws the screen
       * selected by gamestate, so the game speed follows the Run thread's repaint interval.
       */
      public void paint(Graphics g){
       //初期化
         g.setColor(255,255,255);
         g.fillRect(0,0,250,250);
         g.setColor(0,0,0);
      switch(gamestate){
          case -10:
             g.fillRect(0,0,176,144);
             g.setColor(255,255,255);
             g.drawString("You are out of credit.",30,40,g.LEFT|g.TOP);
             g.drawString("Please download again.",30,60,g.LEFT|g.TOP);
           break;
           // The splash is drawn on one paint and the images are loaded on the next, so Loading...
           // stays on screen while loadImg blocks.
           case -2:
               g.drawImage(mbounce,5,50,g.TOP|g.LEFT);
               g.drawString("Loading...",50,85,g.TOP|g.LEFT);
               gamestate=-1;
           break;
           case -1:
               loadImg();
               gamestate=0;
           break;
           case 0:
               g.fillRect(0,0,176,144);
               moveBG(g);
               g.drawImage(title,30,5,g.LEFT|g.TOP);
               if(walkingFlag==0||walkingFlag==2){
                   walkV=walkV*(-1);
               }
               walkingFlag+=walkV;
               g.drawImage(body[walkingFlag],110,45,g.LEFT|g.TOP);
               g.drawString("press 1 to play",5,68,g.LEFT|g.TOP);
               g.drawString("press 2 for help",5,88,g.LEFT|g.TOP);
           break;
           case 1:
               g.fillRect(0,0,176,144);
               g.drawImage(BG[0],0,0,g.LEFT|g.TOP);
               g.drawImage(BG[1],108,0,g.LEFT|g.TOP);
               g.setColor(255,255,255);
               g.fillRect(0,106,180,50);
               g.drawImage(menuBG,0,0,g.LEFT|g.TOP);
               // win and BG are indexed by stage, so stage has to stay 0 or 1; selectImg is drawn
               // over the tile of the chosen stage.
               g.drawImage(win[stage],58,39,g.LEFT|g.TOP);
               g.setColor(255,0,0);
               switch(stage){
               case 0:
                  g.drawImage(selectImg,0,0,g.LEFT|g.TOP);
               break;
               case 1:
                  g.drawImage(selectImg,108,0,g.LEFT|g.TOP);
               break;
               }
           break;
           case 2:
               // The order matters. The hurt timer ticks and the background sets this frame's
               // speed. Objects are then respawned, moved and hit-tested. The runner's action and
               // vertical move are applied before the HUD is drawn on top.
               if(hurtFlag>0)hurtFlag--;
               moveBG(g);
               geneJump();
               moveObject(g);
               paintMe(g);
               move();
               g.setColor(0,0,255);
               g.fillRect(5,110,100,20);
               g.setColor(255,255,255);
                //score
               g.drawString("SCORE : "+score,6,111,g.LEFT|g.TOP);

               g.setColor(0,0,0);
               g.drawRect(5,110,100,20);
               // One heart per remaining life, 18 pixels apart.
               for(int i=0;i<life;i++){
                 g.drawImage(lifeImg,5+i*18,5,g.LEFT|g.TOP);
               }
               paintMess(g);
          break;
          case 3:
            // Shows the result for 25 frames, counted in actionFrame from the 0 set when the last
            // life was lost, then returns to the title.
            if(actionFrame<25){
               g.setColor(0,0,0);
               g.fillRect(0,0,180,150);
               g.setColor(255,255,255);
               g.drawString("GAMEOVER",50,40,g.LEFT|g.TOP);
               g.drawString("SCORE : "+score,50,60,g.LEFT|g.TOP);
               actionFrame++;
            }else{
               gamestate=0;
            }
          break;
          // Scripted demo; anim flips each frame to animate the hand. Frames -19..-11 press down
          // (myY +45), -9..-1 press up (-45) and 31..34 press down again (+20). Objects spawn at
          // 30, 50 and 70, a jump starts at 55 and a flip at 72, and frame 95 returns to the
          // title.
          case 4://help
                if(anim==0){
                  anim=1;
                }else{
                  anim=0;
                }
                moveBG(g);
                g.drawImage(keypad,5,5,g.LEFT|g.TOP);
                if(frame>-20&&frame<-10){
                    g.drawImage(hand[anim],22,33,g.LEFT|g.TOP);
                    myY+=5;
                }else if(frame>-10&&frame<0){
                    g.drawImage(hand[anim],22,5,g.LEFT|g.TOP);
                    myY-=5;
                }else if(frame==30){
                    // frame rises by exactly 1 per paint, so each single-value event fires once.
                    jp.start(-10,70,0);
                }else if(frame>30&&frame<35){
                    g.drawImage(hand[anim],22,33,g.LEFT|g.TOP);
                    myY+=5;
                }else if(frame==50){
                    obs.start(-10,myY+48,1);
                }else if(frame==55){
                    g.drawImage(hand[1],7,19,g.LEFT|g.TOP);
                    action=3;
                    jumpPower=10;
                    tmpY=myY;
                }else if(frame==70){
                    jp.start(-20,70,1);
                }else if(frame==72){
                    g.drawImage(hand[1],39,19,g.LEFT|g.TOP);
                    action=5;
                    jumpPower=7;
                    tmpY=myY;
                }else if(frame==95){
                    gamestate=0;
                }
                moveObject(g);
                paintMe(g);
                frame++;
          break;
      }
    }

    /**
     * Returns 0..maxNum-1: the remainder of a signed int lies in -(maxNum-1)..maxNum-1, and abs
     * folds the negative half, e.g. -7 % 2 = -1 gives 1.
     */
    private int getRand(int maxNum){

      return Math.abs(rnd.nextInt()%maxNum);
   }
     /**
      * Applies the held direction: dir 2 moves down by 5 until y 50, and dir 8 moves up by 5 until
      * y -10. keyReleased clears dir, so movement lasts only while the key is held.
      */
     private void move(){
       switch(dir){
       case 2:
         if(myY<50){
           myY+=5;
         }
       break;
       case 8:
        if(myY>(0-10)){
           myY-=5;

        }
       break;
       }
    }
    /**
     * Axis-aligned rectangle overlap with strict comparisons, so boxes that only share an edge do
     * not touch; e.g. x 0 width 10 against a box at x 10 does not count.
     */
    private boolean isTouch(int x1,int y1,int w1,int h1,int x2,int y2,int w2,int h2){
        if(x1<(x2+w2)&&
           (x1+w1)>x2  &&
           y1<(y2+h2)&&
           (y1+h1)>y2){
              return true;
        }else{
              return false;
        }
    }
   public void keyReleased(int keyCode){
     dir=0;
   }

  public void keyPressed(int keyCode){
     int gameAction;
     gameAction=getGameAction(keyCode);
     // map direction keys onto the number keys
     switch(gameAction){
        case UP:
            keyCode=KEY_NUM2;
        break;
        case LEFT:
            keyCode=KEY_NUM4;
        break;
        case RIGHT:
            keyCode=KEY_NUM6;
        break;
        case DOWN:
            keyCode=KEY_NUM8;
        break;
     }
       // keyCode now holds the remapped number key, while gameAction keeps the original action, so
       // FIRE can still be detected on the stage select.
       switch(gamestate){
            case 0:
              switch(keyCode){
                case KEY_NUM1:
                      reset();
                      gamestate=1;
                break;
                case KEY_NUM2:
                     //for help
                     reset();
                     gamestate=4;
                break;
              }
            break;
            case 1:
              // Any key other than FIRE toggles between the two stages.
              switch(gameAction){
                  case FIRE:
                    // Starting a play reads the stored count. Below maxPlay (10), it saves count+1
                    // to record 1 and starts play; otherwise it shows the out-of-plays screen.
                    if(trial.getValue()<maxPlay){
                       trial.setValue(trial.getValue()+1,1);
                       reset();
                       gamestate=2;
                    }else{
                       gamestate=-10;
                    }
                  break;
                  default:
                      if(stage==0){
                         stage=1;
                      }else{
                         stage=0;
                      }
                  break;
               }
             break;

             case 2:
              switch(keyCode){
                case KEY_NUM2:
                      dir=8;
                 break;
                case KEY_NUM8:
                     dir=2;
                 break;
                // Jump and flip start only from the ground (action below 3); the current y becomes
                // the landing height.
                case KEY_NUM4:
                    if(action<3){
                        action=3;
                        jumpPower=10;
                        tmpY=myY;
                    }
                break;
                case KEY_NUM6:
                    if(action<3){
                        action=5;
                        jumpPower=7;
                        tmpY=myY;
                     }
                break;
            }
            break;
      }
     }
}
