/*
 * Supplies a silent audio mixer through the Java Sound provider lookup, named by the system
 * property that Phone.start sets. Each getLine request raises the static tones counter, so tests
 * can read tones before an action and call after to wait for it to rise.
 */
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;
import javax.sound.sampled.spi.MixerProvider;

/** The tests' sound card: a silent mixer that counts the lines that MicroEmulator's Manager.playTone asks for. */
public class ToneLine extends MixerProvider implements InvocationHandler {
   static volatile int tones=0;
   static final Mixer.Info info=new Mixer.Info("tones","tests","counts tones","1"){};

   public Mixer.Info[] getMixerInfo(){
      return new Mixer.Info[]{info};
   }
   public Mixer getMixer(Mixer.Info i){
      // Every call gives a new proxy that is both Mixer and SourceDataLine, and each of its calls
      // lands in invoke.
      return (Mixer)Proxy.newProxyInstance(getClass().getClassLoader(),new Class[]{Mixer.class,SourceDataLine.class},this);
   }
   public Object invoke(Object proxy,Method m,Object[] args){
      String name=m.getName();
      Class<?> type=m.getReturnType();
      // Returning the proxy serves the line request, and it is offered because isLineSupported
      // answers true and getMaxLines answers NOT_SPECIFIED.
      if(name.equals("getLine")){ tones++; return proxy; }
      if(name.equals("getMixerInfo")) return info;
      if(name.equals("hashCode")) return System.identityHashCode(proxy);
      if(name.equals("equals")) return proxy==args[0];
      if(type==boolean.class) return name.equals("isLineSupported");
      if(type==int.class) return name.equals("getMaxLines")?AudioSystem.NOT_SPECIFIED:0;
      if(type==long.class) return 0L;
      if(type==float.class) return 0f;
      return null;
   }

   /** Waits up to two seconds for the count to pass n. */
   static boolean after(int n) throws Exception {
      // Forty polls of 50 ms make the two-second limit.
      for(int i=0;i<40&&tones<=n;i++) Thread.sleep(50);
      return tones>n;
   }
}
