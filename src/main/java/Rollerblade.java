/*
 * Builds the game canvas and its soft-key commands once, shows the canvas on every start, and
 * turns command presses into calls on the canvas. Pause/Resume and Sound Off/Sound On swap places
 * on the canvas, so only one command of each pair is offered at a time. Mainpage sends the canvas
 * back to its title state. Shutdown closes the stored play counter before releasing the display.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Rollerblade extends MIDlet implements CommandListener {

    Display display;
    Command mainpage;
    Command resume;
    Command pause;
    Command soundOn;
    Command soundOff;
    Rollerscreen ts;
    /**
     * Static, so the canvas and commands are built only on the first startApp; later calls just
     * show the existing canvas again.
     */
    private static boolean started = false;

    public void startApp() {
        display = Display.getDisplay(this);
        if (!started) {
            display = Display.getDisplay(this);
            ts = new Rollerscreen();
            mainpage = new Command("Mainpage", Command.SCREEN, 1);
            resume = new Command("Resume", Command.BACK, 1);
            pause = new Command("Pause", Command.BACK, 1);
            soundOff = new Command("Sound Off", Command.SCREEN, 1);
            soundOn = new Command("Sound On", Command.SCREEN, 1);
            ts.addCommand(mainpage);
            ts.addCommand(soundOff);
            ts.addCommand(pause);
            ts.setCommandListener(this);
            started = true;
        }
        display.setCurrent(ts);
    }

    public void commandAction(Command c, Displayable d) {
        if (c == mainpage) {
            display.setCurrent(ts);
            // Setting the shared state to 0 makes the next repaint draw the title screen, whatever
            // screen was active.
            Rollerscreen.gamestate = 0;
        } else if (c == pause) {
            ts.pause();
            ts.removeCommand(pause);
            ts.addCommand(resume);
        } else if (c == resume) {
            ts.resume();
            ts.removeCommand(resume);
            ts.addCommand(pause);
        } else if (c == soundOn) {
            ts.soundOn();
            ts.removeCommand(soundOn);
            ts.addCommand(soundOff);
        } else if (c == soundOff) {
            ts.soundOff();
            ts.removeCommand(soundOff);
            ts.addCommand(soundOn);
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        ts.trial.exit();
        display.setCurrent(null);
        notifyDestroyed();
    }
}
