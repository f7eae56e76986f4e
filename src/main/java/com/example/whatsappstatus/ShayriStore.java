/*
 * Wraps the app's SQLite database, which holds two tables: shayri (texts with a favourite flag and
 * a category id in scat) and shayricat (categories grouped by code). open() must run first. It
 * gets a writable database from DatabaseHelper and, when the helper's created flag is set, seeds
 * the default categories. Reads map cursor rows to Shayri or Category objects by column position.
 * The list-returning reads close the shared database before returning, so open() is needed again
 * before the next query, while the count and cursor reads leave it open.
 */
package com.example.whatsappstatus;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class ShayriStore{

	/**
	 * Both this and database are assigned only in open() and stay null until it runs.
	 */
	private DatabaseHelper dbHelper;
	
	private SQLiteDatabase database;
	private final Context context;

	public ShayriStore(Context context) {
		this.context = context;
	}

 
	/**
	 * Returns the new row id, or -1 if the insert fails. scid is written explicitly so categories
	 * keep the fixed ids that scat values in shayri are compared against.
	 */
	public long insertCategory(int scid,String catname, String code, String status) {
		ContentValues initialValues = new ContentValues();
		initialValues.put("scid", scid);
		initialValues.put("catname", catname);
		initialValues.put("code", code);
		initialValues.put("status", status);

		return database.insert("shayricat", null, initialValues);
	}


	public ShayriStore open() {

		dbHelper = new DatabaseHelper(context);
		database = dbHelper.getWritableDatabase();
		// Seeding runs only when the helper reports its created flag, not on every open.
		if (dbHelper.created) {
			insertDefaultCategories();
		}
		return this;

	}
	
	public long insertShayri(String shayrit, String favroite, String temp, String status, String scat) {

		ContentValues initialValues = new ContentValues();
		initialValues.put("shayrit", shayrit);
		initialValues.put("favroite", favroite);
		initialValues.put("temp", temp);
		initialValues.put("status", status);
		initialValues.put("scat", scat);

		return database.insert("shayri", null, initialValues);

	}
	

	// Reads all shayris of a category and closes the database afterwards
	public List getShayrisByCategory(String cat) {
		List shayList = new ArrayList();
		String cursorQuery = "SELECT * FROM shayri where  scat=?";
		Cursor cursor = database.rawQuery(cursorQuery, new String[] { cat });
		if (cursor.moveToFirst()) {
			do {
				Shayri shayri = new Shayri();
				// Positions 0 to 5 rely on the shayri columns being sid, shayrit, favroite, temp,
				// status, scat in that order. For example, cat "3" returns the rows filed under
				// Night.
				shayri.setId(cursor.getInt(0));
				shayri.setShayriText(cursor.getString(1));
				shayri.setFavorite(cursor.getString(2));
				shayri.setTemp(cursor.getString(3));
				shayri.setStatus(cursor.getString(4));
				shayri.setCategory(cursor.getString(5));
				
				
				shayList.add(shayri);
				
			} while (cursor.moveToNext());
		}
		cursor.close();

		database.close();
		return shayList;
	}
	
	// "1" selects favorites of categories 9-14, "2" those of categories 1-8
	public List getFavoriteShayris(String cat) {
		List shayList = new ArrayList();
		String qry="";
		
		if (cat.equals("1")) {
			qry="SELECT * FROM shayri where favroite='1' and (scat='9' or scat='10' or scat='11' or scat='12' or scat='13' or scat='14')";
		}
		else if (cat.equals("2")) {
			qry="SELECT * FROM shayri where favroite='1' and (scat='1' or scat='2' or scat='3' or scat='4' or scat='5' or scat='6' or scat='7' or scat='8')";
		}
		 
		Cursor cursor = database.rawQuery(qry, null);
		
		
		if (cursor.moveToFirst()) {
			do {
				Shayri shayri = new Shayri();
				shayri.setId(cursor.getInt(0));
				shayri.setShayriText(cursor.getString(1));
				shayri.setFavorite(cursor.getString(2));
				shayri.setTemp(cursor.getString(3));
				shayri.setStatus(cursor.getString(4));
				shayri.setCategory(cursor.getString(5));
				
				
				shayList.add(shayri);
				
			} while (cursor.moveToNext());
		}
		cursor.close();

		database.close();
		return shayList;
	}
	
	

	public void close() {
		// Closing the helper also closes the database it handed out, so the store needs open()
		// before further use.
		dbHelper.close();

	}
	
	public int getShayriCount()
	{
		// The count comes from the size of the full result set, so the ordering has no effect on
		// it.
		Cursor c =database.rawQuery("SELECT * FROM shayri order by sid", null);
		int count = c.getCount();
		c.close();
		return count;
		
	}
	
	public void markFavorite(String sid) {

		ContentValues args = new ContentValues();
		// Stored as the string "1" so that favroite='1' in getFavoriteShayris matches. An unknown
		// sid simply updates zero rows.
		args.put("favroite", "1");
		database.update("shayri", args, "sid=?",new String[] { sid });
		
	}

	public List getSecondaryCategories() {
		
		List catlist = new ArrayList();
		// With the default seed, code '2' yields the categories with ids 9 to 14.
		Cursor cursor = database.rawQuery("SELECT * FROM shayricat where code='2'", null);
		
		if (cursor.moveToFirst()) {
			do {
				Category category = new Category();
				category.setId(cursor.getInt(0));
				category.setName(cursor.getString(1));
				category.setCode(cursor.getString(2));
				category.setStatus(cursor.getString(3));
				
				
				
				catlist.add(category);
				
			} while (cursor.moveToNext());
		}
		cursor.close();

		database.close();
		return catlist;
		
	}
	
	public void unmarkFavorite(String sid) {

		ContentValues args = new ContentValues();
		args.put("favroite", "0");
		// Writing "0" drops the row from the favourite queries without deleting it.
		database.update("shayri", args, "sid=?",new String[] { sid });
		
	}
	
	/**
	 * The caller owns the returned cursor and must close it; the database is left open.
	 */
	public Cursor getShayriCursorById(String sid) {
		String cursorQuery = "SELECT * FROM shayri where sid=?";
		return database.rawQuery(cursorQuery, new String[] { sid });

	}

	
	public List getPrimaryCategories() {
		List catlist = new ArrayList();
		// With the default seed, code '1' yields the categories with ids 1 to 8.
		Cursor cursor = database.rawQuery("SELECT * FROM shayricat where code='1'", null);
		
		if (cursor.moveToFirst()) {
			do {
				Category category = new Category();
				category.setId(cursor.getInt(0));
				category.setName(cursor.getString(1));
				category.setCode(cursor.getString(2));
				category.setStatus(cursor.getString(3));
				
				
				
				catlist.add(category);
				
			} while (cursor.moveToNext());
		}
		cursor.close();

		database.close();
		return catlist;
		
	}
	
	public Cursor getShayriCursorByCategory(String cat) {
		String cursorQuery = "SELECT * FROM shayri where scat=?";
		return database.rawQuery(cursorQuery, new String[] { cat });

	}
	
	// Seeds the fixed category list: code "1" for English, code "2" for Hindi names
	void insertDefaultCategories() {
		insertCategory(1, "Best", "1", "0");
		insertCategory(2, "Funny", "1", "0");
		insertCategory(3, "Night", "1", "0");
		insertCategory(4, "Sad", "1", "0");
		insertCategory(5, "Friendship", "1", "0");
		insertCategory(6, "Morning", "1", "0");
		insertCategory(7, "Love", "1", "0");
		insertCategory(8, "Attitude", "1", "0");
		insertCategory(9, "फन्नी", "2", "0");
		insertCategory(10, "एटीटूड", "2", "0");
		insertCategory(11, "सेड", "2", "0");
		insertCategory(12, "फ्रेंडशिप", "2", "0");
		insertCategory(13, "ब्रेकअप", "2", "0");
		insertCategory(14, "लव", "2", "0");
	} 

	
	public int getShayriCountByCategory(String cat) {
	
		String cursorQuery = "SELECT * FROM shayri where scat=?";
		// An unknown category gives 0. Unlike getShayrisByCategory, this leaves the database open.
		Cursor cursor = database.rawQuery(cursorQuery, new String[] { cat });
		int count = cursor.getCount();
		cursor.close();
		return count;

	}
	
}
