/*
 * Keeps a persistent play counter as a single int in the PlayCount record store. The constructor
 * opens or creates the store and adds a 0 record when it is empty, giving the counter the store's
 * first record id 1. getValue reads that record, and setValue overwrites it. Every failure is
 * swallowed, and getValue then returns 0.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class trialControl{
  private RecordStore rs=null;
  RecordEnumeration re=null;


  public trialControl(){
   String name="PlayCount";
   try{
    rs=RecordStore.openRecordStore(name, true);
    re=rs.enumerateRecords(null,null,true);
    boolean exist=re.hasNextElement();
    if(!exist){
      setValue(0,0);

    }
   }catch(Exception e){
   }

  }  
  /**
   * Serializes num as a 4-byte int. State 0 appends a new record, state 1 overwrites record 1, and
   * any other state writes nothing.
   */
  public void setValue(int num,int state){
      ByteArrayOutputStream baos;
    DataOutputStream dos;
    try{

        baos= new ByteArrayOutputStream();
        dos= new DataOutputStream(baos);
        dos.writeInt(num);
        byte[] data=baos.toByteArray();
        switch(state){
             case 0:
                rs.addRecord(data,0,data.length);
             break;
             case 1:
                rs.setRecord(1,data,0,data.length);
             break;
        }
      baos.close();
      dos.flush();
    }catch(Exception e){}
      
  }

   public int getValue(){
      ByteArrayInputStream bais;
      DataInputStream dis;
      byte[] data;
      int getpoint=0;
      try{
        data = rs.getRecord(1);
        bais = new ByteArrayInputStream(data);
        dis = new DataInputStream(bais);
        getpoint = dis.readInt();
      }catch(Exception e){}
      return getpoint;
   }


  public void exit(){
     try{
        rs.closeRecordStore();
     }catch( Exception e ){ }
   }//exit()
}//class
