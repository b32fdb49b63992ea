/*
 * Wraps the SQLite database "MilnaaDB", version 1. onCreate builds the contacts and messages
 * tables, while resetDatabase drops and rebuilds contacts, frequests and notifications. addNode
 * writes a VendorBean into messages with its fields mapped to columns by position, and
 * getAllNotifications reads them back newest first using the same positions. The remaining methods
 * count rows, look up IDs or mark messages as seen. Every method opens the database through the
 * helper; some close it afterwards and the next call reopens it.
 */
package com.welsatra.farahshoqohabibtey;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHandler extends SQLiteOpenHelper {
   /**
    * Raising this makes SQLiteOpenHelper call onUpgrade on existing installs.
    */
   private static final int DATABASE_VERSION = 1;
   private static final String DATABASE_NAME = "MilnaaDB";
   private static final String TABLE_CONTACTS = "contacts";
   private static final String TABLE_NODE_USER = "node_user";
   private static final String TABLE_NOTIFICATION = "notifications";
   private static final String TABLE_FREQUEST = "frequests";
   private static final String TABLE_MESSAGES = "messages";
   private static final String KEY_ID = "ID";
   private static final String KEY_NAME = "name";
   private static final String KEY_PH_NO = "phone_number";
   public static final String mypreference="mypref";
   public static long lastIdFreq = 0;
   public static long lastIdNotify = 0;
   Context context;
   SharedPreferences sharedpreferences;
   Context ctx;

   public DatabaseHandler(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
      this.ctx = context;
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // IF NOT EXISTS makes a repeat run of these statements a no-op.
      String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS contacts(ID INTEGER PRIMARY KEY,UserId VARCHAR,AuthorName VARCHAR,AvatarPath VARCHAR,CreationDate VARCHAR,ImagePath VARCHAR,LikeStaus VARCHAR,Title VARCHAR);";
      db.execSQL(CREATE_CONTACTS_TABLE);
      String CREATE_MESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS messages(ID INTEGER PRIMARY KEY,note_id VARCHAR,title VARCHAR,message VARCHAR,image_url VARCHAR,expire_date VARCHAR,posted_date VARCHAR,guid VARCHAR,buy_url VARCHAR,couponcode VARCHAR,discount VARCHAR,type VARCHAR,timestamp VARCHAR,SeenStatus VARCHAR,IsAccepted VARCHAR" + ");";
      db.execSQL(CREATE_MESSAGE_TABLE);
      this.ctx = this.context;
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Only contacts is dropped; onCreate's IF NOT EXISTS leaves the messages table and its rows
      // in place.
      db.execSQL("DROP TABLE IF EXISTS contacts");
      this.onCreate(db);
   }

   /**
    * Leaves messages untouched. frequests and notifications are created only here, so the two
    * getLast...Id queries need this to have run at least once, otherwise rawQuery fails on a
    * missing table.
    */
   public void resetDatabase() {
      SQLiteDatabase db = this.getWritableDatabase();
      db.execSQL("DROP TABLE IF EXISTS contacts");
      db.execSQL("DROP TABLE IF EXISTS frequests");
      db.execSQL("DROP TABLE IF EXISTS notifications");
      String CREATE_CONTACTS_TABLE = "CREATE TABLE IF NOT EXISTS contacts(ID INTEGER PRIMARY KEY,UserId VARCHAR,AuthorName VARCHAR,AvatarPath VARCHAR,CreationDate VARCHAR,ImagePath VARCHAR,LikeStaus VARCHAR,Title VARCHAR);";
      db.execSQL(CREATE_CONTACTS_TABLE);
      String CREATE_FRQUEST_TABLE = "CREATE TABLE IF NOT EXISTS frequests(ID INTEGER PRIMARY KEY,UserId VARCHAR,UserFullName VARCHAR,ProfilePicture VARCHAR,UserName VARCHAR,Country VARCHAR,Gender VARCHAR,SeenStatus VARCHAR,IsAccepted VARCHAR);";
      db.execSQL(CREATE_FRQUEST_TABLE);
      String CREATE_NOTIFICATION_TABLE = "CREATE TABLE IF NOT EXISTS notifications(ID INTEGER PRIMARY KEY,UserId VARCHAR,UserFullName VARCHAR,ProfilePicture VARCHAR,UserName VARCHAR,Country VARCHAR,Gender VARCHAR,SeenStatus VARCHAR,IsAccepted VARCHAR);";
      db.execSQL(CREATE_NOTIFICATION_TABLE);
      db.close();
   }

   public String addNode(VendorBean contact) {
      SQLiteDatabase db = this.getWritableDatabase();
      ContentValues values = new ContentValues();
      // Repeats onCreate's statement; with IF NOT EXISTS it does nothing once the table exists.
      String CREATE_MESSAGE_TABLE = "CREATE TABLE IF NOT EXISTS messages(ID INTEGER PRIMARY KEY,note_id VARCHAR,title VARCHAR,message VARCHAR,image_url VARCHAR,expire_date VARCHAR,posted_date VARCHAR,guid VARCHAR,buy_url VARCHAR,couponcode VARCHAR,discount VARCHAR,type VARCHAR,timestamp VARCHAR,SeenStatus VARCHAR,IsAccepted VARCHAR" + ");";
      db.execSQL(CREATE_MESSAGE_TABLE);
      // Bean fields map to columns by position, not by meaning. getAllNotifications reads each
      // field back from the same column index, in CREATE order: 0 ID, 1 note_id, through 12 timestamp.
      values.put("note_id", contact.getRank());
      values.put("title", contact.getCountry());
      values.put("message", contact.getPopulation());
      values.put("image_url", contact.getStats());
      values.put("expire_date", contact.getFlag());
      values.put("posted_date", contact.getUidno());
      values.put("guid", contact.getImage());
      values.put("buy_url", contact.getLikes());
      values.put("couponcode", contact.getLikscount());
      values.put("discount", contact.getFollowstatus());
      values.put("type", contact.getEnttitle());
      values.put("timestamp", contact.getComments());
      values.put("SeenStatus", contact.getLikstatus());
      // IsAccepted is always stored as an empty string.
      values.put("IsAccepted", "");
      // insert returns the new row ID, or -1 when the insert fails, so the caller receives "-1" as
      // a string in that case.
      long ret = db.insert("messages", null, values);
      db.close();
      return String.valueOf(ret);
   }

   public ArrayList<VendorBean> getAllNotifications() {
      ArrayList<VendorBean> beans = new ArrayList<>();
      // Newest rows first, since ID grows with each insert.
      String selectQuery = "SELECT  * FROM messages ORDER BY ID DESC";
      SQLiteDatabase db = this.getWritableDatabase();
      // SELECT * returns columns in CREATE order: 0 ID, 1 note_id, 2 title, 3 message, 4
      // image_url, 5 expire_date, up to 13 SeenStatus and 14 IsAccepted.
      Cursor cursor = db.rawQuery(selectQuery, null);
      if (cursor.moveToFirst()) {
         do {
            VendorBean al = new VendorBean();
            al.setRank(cursor.getString(1));
            al.setCountry(cursor.getString(2));
            al.setPopulation(cursor.getString(3));
            // Index 5 (expire_date) feeds flag and index 4 (image_url) feeds stats, matching where
            // addNode wrote them.
            al.setFlag(cursor.getString(5));
            al.setStats(cursor.getString(4));
            al.setUidno(cursor.getString(6));
            al.setImage(cursor.getString(7));
            al.setLikes(cursor.getString(8));
            al.setLikscount(cursor.getString(9));
            al.setFollowstatus(cursor.getString(10));
            al.setEnttitle(cursor.getString(11));
            al.setComments(cursor.getString(12));
            // The stored SeenStatus (index 13) is not read; every returned bean is marked "N".
            al.setLikstatus("N");
            beans.add(al);
         } while(cursor.moveToNext());
      }

      cursor.close();
      return beans;
   }

   /**
    * Returns the rows for one note_id, oldest first, with its own index mapping unlike addNode's:
    * ID fills both rank and country, and note_id through buy_url fill the later fields.
    */
   public ArrayList<VendorBean> getAllMessages(String noteId) {
      ArrayList<VendorBean> beans = new ArrayList<>();
      String selectQuery = "SELECT  * FROM messages WHERE note_id = ? ORDER BY ID ASC";
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(noteId)});
      if (cursor.moveToFirst()) {
         do {
            VendorBean al = new VendorBean();
            al.setRank(cursor.getString(0));
            al.setCountry(cursor.getString(0));
            al.setPopulation(cursor.getString(1));
            al.setFlag(cursor.getString(2));
            al.setStats(cursor.getString(3));
            al.setUidno(cursor.getString(4));
            al.setImage(cursor.getString(5));
            al.setLikes(cursor.getString(6));
            al.setComments(cursor.getString(7));
            beans.add(al);
         } while(cursor.moveToNext());
      }

      cursor.close();
      return beans;
   }

   /**
    * Walks every row in ascending ID order and keeps the last one, so it returns the highest ID,
    * or "" when the table is empty.
    */
   public String getLastFreqId() {
      String mesId = "";
      String selectQuery = "SELECT  * FROM frequests ORDER BY ID ASC";
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, null);
      if (cursor.moveToFirst()) {
         do {
            mesId = cursor.getString(0);
         } while(cursor.moveToNext());
      }

      cursor.close();
      return mesId;
   }

   /**
    * Same scan as getLastFreqId, applied to the notifications table.
    */
   public String getLastNotifyId() {
      String mesId = "";
      String selectQuery = "SELECT  * FROM notifications ORDER BY ID ASC";
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, null);
      if (cursor.moveToFirst()) {
         do {
            mesId = cursor.getString(0);
         } while(cursor.moveToNext());
      }

      cursor.close();
      return mesId;
   }

   public int getUnseenCount() {
      // Counts rows whose SeenStatus is exactly 'N'; addNode copies that value from getLikstatus,
      // so only beans that carry "N" are counted.
      String selectQuery = "SELECT  * FROM messages WHERE SeenStatus = 'N'";
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery(selectQuery, null);
      int count = cursor.getCount();
      cursor.close();
      return count;
   }

   public void updateSeenStatus() {
      SQLiteDatabase db = this.getWritableDatabase();
      // Marks every unseen message as seen in one statement.
      String strSQL = "UPDATE messages SET SeenStatus = 'Y' WHERE SeenStatus = 'N'";
      db.execSQL(strSQL);
      db.close();
   }

   public void updateSeenSingle(String noteId) {
      SQLiteDatabase db = this.getWritableDatabase();
      String strSQL = "UPDATE messages SET SeenStatus = 'Y' WHERE note_id = ?";
      // The note id is bound as a parameter, so its value is never spliced into the SQL text.
      db.execSQL(strSQL, new Object[]{String.valueOf(noteId)});
      db.close();
   }

   /**
    * Returns true when a contacts row with this ID exists, and closes the database afterwards.
    */
   public boolean ifNoExists(String productId) {
      boolean value = false;
      SQLiteDatabase db = this.getWritableDatabase();
      Cursor cursor = db.rawQuery("SELECT * FROM contacts WHERE ID = ?", new String[]{String.valueOf(productId)});
      if (cursor.getCount() > 0) {
         value = true;
      }

      cursor.close();
      db.close();
      return value;
   }

   public boolean ifExists(String productId) {
      boolean value = false;
      SQLiteDatabase db = this.getWritableDatabase();
      // Selects only the ID column, since only the row count matters here.
      Cursor cursor = db.query("contacts", new String[]{"ID"}, "ID=?", new String[]{productId}, null, null, null, null);
      if (cursor.getCount() > 0) {
         value = true;
      }

      cursor.close();
      return value;
   }

   /**
    * Counts by loading every contacts row and reading the cursor's row count.
    */
   public int getContactsCount() {
      String countQuery = "SELECT  * FROM contacts";
      SQLiteDatabase db = this.getReadableDatabase();
      Cursor cursor = db.rawQuery(countQuery, null);
      int count = cursor.getCount();
      cursor.close();
      return count;
   }
}
