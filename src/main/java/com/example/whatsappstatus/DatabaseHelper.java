/*
 * Opens the SQLite file "shayri.db" at version 1; when the file is first made, onCreate builds the
 * shayri and shayricat tables and sets created.
 */
package com.example.whatsappstatus;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	// Set when onCreate made the tables, so that open() seeds the default categories once.
	boolean created;

	public DatabaseHelper(Context context) {
		super(context, "shayri.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE shayri (sid INTEGER PRIMARY KEY AUTOINCREMENT, shayrit TEXT, favroite TEXT, temp TEXT, status TEXT, scat TEXT)");
		// scid has no AUTOINCREMENT, so callers supply the id, and a repeated id breaks the
		// primary key.
		db.execSQL("CREATE TABLE shayricat (scid INTEGER PRIMARY KEY, catname TEXT, code TEXT, status TEXT)");
		created = true;
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
