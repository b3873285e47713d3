/**
 * One scrolling obstacle: position, image and hit-box type, and an active flag that start sets.
 */
class obstacle{
   int type=0;
   boolean running=false;
   int x=0;
   int y=0;
   public obstacle(){

   }
   public void start(int x,int y,int type){
       this.x=x;
       this.y=y;
       this.type=type;
       running=true;
   }

}
