/*
 * Keeps the sound setting, two unlock flags and five high-score entries in separate record stores.
 * Each store holds one record of a boolean marker then an int; a high-score slot instead holds a
 * score record followed by a name record. Saves open only existing stores and replace a non-empty
 * store by deleting and recreating it, so the loads, which create missing stores, must run first.
 * Loaded values go into static fields of GameCanvas. All methods share the static currentStore,
 * recordBytes and recordId, so calls must not overlap.
 */
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

public class SaveStore {
  /**
   * Store names that hold unlock flags 0 and 1, in that order.
   */
  static String soundStoreKey = "LionS600LocksWX31";
  static String settingsStoreKey = "LionS601LocksWX31";
  private static RecordStore store = null;
  static String[] unusedNames = new String[10];
  /**
   * Each constructor call fills this with five names, LKData0 to LKData4; slot numbers index it.
   */
  static String[] highScoreStores = null;
  static RecordStore currentStore = null;
  static String soundStoreName = "LionSndSettingsX";
  static String settingsStoreName = "LionSettingsX";
  static byte[] recordBytes;
  /**
   * Record id the reads use, 1 at start; saves set it to whatever addRecord returns. A freshly
   * created store hands out id 1 first, so saves that recreate a store keep it at 1.
   */
  static int recordId = 1;
  /**
   * Id of a high-score name record, 2 at start; unlike recordId, it is per instance.
   */
  int nameRecordId = 2;
  
  GameCanvas game;
  static int highScore;
  byte[] nameBytes;
  String playerName = "";
  
  public SaveStore(GameCanvas game) {
    this.game = game;
    highScoreStores = new String[5];
    for (int j = 0; j < highScoreStores.length; j++) {
      highScoreStores[j] = "LKData" + j;
    }
  }
  
  static void logMessage(String message) {
    System.err.println("Msg: " + message);
  }

  
  /**
   * Reads record recordId, skips the marker and turns the int into soundOn: 0 is off, anything
   * else on. An empty store, just created by this open, means sound on. On a store or stream
   * error, the message is printed and soundOn keeps its old value.
   */
  public void loadSound() {
    try {
      try {
        currentStore = RecordStore.openRecordStore(soundStoreName, true);
        if (currentStore.getNumRecords() > 0) {
          recordBytes = currentStore.getRecord(recordId);
          DataInputStream input = new DataInputStream(new ByteArrayInputStream(recordBytes));
          input.readBoolean();
          int i = input.readInt();
          if (i == 0) {
            GameCanvas.soundOn = false;
          } else {
            GameCanvas.soundOn = true;
          } 
        } else {
          GameCanvas.soundOn = true;
        } 
        currentStore.closeRecordStore();
      } catch (RecordStoreException e) {
        System.out.println("ERROR" + e);
      } 
    } catch (IOException e) {
      System.out.println("ERROR1" + e);
    } 
  }
  
  /**
   * Opens with create false, so until loadSound has created the store, the not-found exception is
   * swallowed and nothing is written. Any other store or stream failure is also dropped silently.
   */
  public void saveSound(int soundSetting) {
    try {
      try {
        currentStore = RecordStore.openRecordStore(soundStoreName, false);
        
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        DataOutputStream os = new DataOutputStream(bs);
        try {
          os.writeBoolean(true);
          os.writeInt(soundSetting);
          
          recordBytes = bs.toByteArray();
          
          // An empty store takes the record directly; otherwise the store is deleted and recreated
          // so that only the new record remains.
          if (currentStore.getNumRecords() == 0) {
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } else {
            
            currentStore.closeRecordStore();
            RecordStore.deleteRecordStore(soundStoreName);
            currentStore = RecordStore.openRecordStore(soundStoreName, true);
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } 
          recordBytes = currentStore.getRecord(recordId);
          DataInputStream is = new DataInputStream(new ByteArrayInputStream(recordBytes));
          is.readBoolean();
          highScore = is.readInt();
          
          currentStore.closeRecordStore();
        } catch (IOException e) {}
      } catch (RecordStoreNotFoundException e) {}
    } catch (RecordStoreException e) {}
  }
  
  public void loadSettings() {
    try {
      try {
        // unlockedLevels[0] comes from the soundStoreKey store and unlockedLevels[1] from the
        // settingsStoreKey store. A nonzero int gives "1", and zero or an empty store gives "0".
        currentStore = RecordStore.openRecordStore(soundStoreKey, true);
        if (currentStore.getNumRecords() > 0) {
          recordBytes = currentStore.getRecord(recordId);
          DataInputStream input = new DataInputStream(new ByteArrayInputStream(recordBytes));
          input.readBoolean();
          int i = input.readInt();
          if (i == 0) {
            GameCanvas.unlockedLevels[0] = "0";
          } else {
            GameCanvas.unlockedLevels[0] = "1";
          } 
        } else {
          GameCanvas.unlockedLevels[0] = "0";
        } 
        currentStore.closeRecordStore();
        // An exception from the first store skips this one, leaving unlockedLevels[1] unchanged.
        currentStore = RecordStore.openRecordStore(settingsStoreKey, true);
        if (currentStore.getNumRecords() > 0) {
          recordBytes = currentStore.getRecord(recordId);
          DataInputStream input = new DataInputStream(new ByteArrayInputStream(recordBytes));
          input.readBoolean();
          int i = input.readInt();
          if (i == 0) {
            GameCanvas.unlockedLevels[1] = "0";
          } else {
            GameCanvas.unlockedLevels[1] = "1";
          } 
        } else {
          GameCanvas.unlockedLevels[1] = "0";
        } 
        currentStore.closeRecordStore();
      } catch (RecordStoreException e) {
        System.out.println("ERROR" + e);
      } 
    } catch (IOException e) {
      System.out.println("ERROR1" + e);
    } 
  }
  
  /**
   * Writes each unlock flag as marker plus int, using the same replace-by-recreate step as
   * saveSound. Both stores are opened with create false, so loadSettings must have created them.
   */
  public void saveSettings() {
    try {
      try {
        currentStore = RecordStore.openRecordStore(soundStoreKey, false);
        
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        DataOutputStream os = new DataOutputStream(bs);
        try {
          os.writeBoolean(true);
          // unlockedLevels[0] must hold an integer string. Integer.parseInt throws
          // NumberFormatException otherwise, and that is not caught here.
          os.writeInt(Integer.parseInt(GameCanvas.unlockedLevels[0]));
          
          recordBytes = bs.toByteArray();
          
          if (currentStore.getNumRecords() == 0) {
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } else {
            
            currentStore.closeRecordStore();
            RecordStore.deleteRecordStore(soundStoreKey);
            currentStore = RecordStore.openRecordStore(soundStoreKey, true);
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } 
          
          currentStore.closeRecordStore();
        } catch (IOException e) {}
        
        // Runs even after an IOException on the first store, because that catch is the inner one.
        // A missing first store, though, jumps past this to the outer catch.
        currentStore = RecordStore.openRecordStore(settingsStoreKey, false);
        
        ByteArrayOutputStream bs2 = new ByteArrayOutputStream();
        DataOutputStream os2 = new DataOutputStream(bs2);
        try {
          os2.writeBoolean(true);
          os2.writeInt(Integer.parseInt(GameCanvas.unlockedLevels[1]));
          
          recordBytes = bs2.toByteArray();
          
          if (currentStore.getNumRecords() == 0) {
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } else {
            
            currentStore.closeRecordStore();
            RecordStore.deleteRecordStore(settingsStoreKey);
            currentStore = RecordStore.openRecordStore(settingsStoreKey, true);
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
          } 
          
          currentStore.closeRecordStore();
        } catch (IOException e) {}
      } catch (RecordStoreNotFoundException e) {}
    } catch (RecordStoreException e) {}
  }

  
  /**
   * Walks slots 0 to 4, creating missing stores. A slot with records gives its score from recordId
   * and its name from nameRecordId, each after a skipped marker, and both go to the same index in
   * GameCanvas.scores and names. Empty slots leave those arrays untouched. Any exception ends the
   * loop, so later slots are not read.
   */
  public void loadHighScores() {
    try {
      try {
        for (int p = 0; p < 5; p++) {
          currentStore = RecordStore.openRecordStore(highScoreStores[p], true);
          if (currentStore.getNumRecords() > 0) {
            recordBytes = currentStore.getRecord(recordId);
            DataInputStream input = new DataInputStream(new ByteArrayInputStream(recordBytes));
            input.readBoolean();
            highScore = input.readInt();
            nameBytes = currentStore.getRecord(nameRecordId);
            DataInputStream inputName = new DataInputStream(new ByteArrayInputStream(nameBytes));
            inputName.readBoolean();
            playerName = inputName.readUTF();
            currentStore.closeRecordStore();
            
            GameCanvas.names[p] = playerName;
            GameCanvas.scores[p] = highScore;
          } else {
            currentStore.closeRecordStore();
          } 
        } 
      } catch (RecordStoreException e) {
        System.out.println("RecordStoreException i run(GetHighScore)" + e);
      } 
    } catch (IOException e) {
      System.out.println("IOException" + e);
    } 
  }

  
  /**
   * slot must be 0 to 4, or the array index throws an exception that is not caught, and the store
   * must already exist, which loadHighScores ensures. The score record is added before the name
   * record, so a recreated store puts them at ids 1 and 2, the defaults loadHighScores reads. For
   * example, saveHighScore(1200, 2, "AAA") leaves LKData2 holding exactly those two records.
   */
  public void saveHighScore(int score, int slot, String name) {
    try {
      try {
        currentStore = RecordStore.openRecordStore(highScoreStores[slot], false);
        
        ByteArrayOutputStream bsName = new ByteArrayOutputStream();
        DataOutputStream osName = new DataOutputStream(bsName);
        ByteArrayOutputStream bs = new ByteArrayOutputStream();
        DataOutputStream os = new DataOutputStream(bs);
        try {
          osName.writeBoolean(true);
          osName.writeUTF(name);
          nameBytes = bsName.toByteArray();
          
          os.writeBoolean(true);
          os.writeInt(score);
          recordBytes = bs.toByteArray();
          
          if (currentStore.getNumRecords() == 0) {
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
            nameRecordId = currentStore.addRecord(nameBytes, 0, nameBytes.length);
          } else {
            
            currentStore.closeRecordStore();
            RecordStore.deleteRecordStore(highScoreStores[slot]);
            currentStore = RecordStore.openRecordStore(highScoreStores[slot], true);
            recordId = currentStore.addRecord(recordBytes, 0, recordBytes.length);
            nameRecordId = currentStore.addRecord(nameBytes, 0, nameBytes.length);
          } 
          
          currentStore.closeRecordStore();
        } catch (IOException e) {
          System.out.println("Exception" + e);
        } 
      } catch (RecordStoreNotFoundException e) {
        System.out.println("Exception" + e);
      } 
    } catch (RecordStoreException e) {
      System.out.println("Exception" + e);
    } 
  }
}
