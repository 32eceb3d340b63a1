package com.ixsara.runapplerun.Utility;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

//This is an offline Database with SQLLite
//No need of internet
public class MyDatabase extends SQLiteOpenHelper 
{ 
    static final String dbName="myDataBase"; 
    static final String tScore="ScoreTable"; 
    static final String fScore="Score"; 
    static final String fName="playerName"; 
    static final String fCoins = "Coins";
    
	public MyDatabase(Context context) 
	{ 
		// Version 1. Raising it runs onUpgrade, which drops the table and loses the saved score.
		super(context, dbName, null, 1); 
	} 

	//Create a score database table with the coins and score columns
	@Override 
	public void onCreate(SQLiteDatabase db) 
	{
			// coin and scrore column
		db.execSQL(
		"CREATE TABLE IF NOT EXISTS scoreTable (coin INT(3), sc INT(3));"
		); 
	} 

	//A single row is added to the database with the updated coins and score of the player
	public void insertData(int score, int coins) 
	{ 
		SQLiteDatabase db = getWritableDatabase();
		
		// Deleting before inserting keeps at most one row in the table.
		db.execSQL("DELETE FROM scoreTable");
		// Both values are ints, so they are concatenated without quoting.
		db.execSQL("INSERT INTO scoreTable (coin,sc)VALUES (" + 
			coins + "," + score + ")");
		
		SQLiteDatabase.releaseMemory();
	} 

	//The data is fetched from the database
	//Used to get the coins and scores
	public String getData() 
	{ 
		int cn = 0, scr = 0;
		
		SQLiteDatabase db = getWritableDatabase();
		String s="";
		try { 
			Cursor c=db.rawQuery("select coin, sc from scoreTable", null); 
			if(c.getCount()> 0){  
				c.moveToFirst(); 
				// The loop keeps only the last row read, as "coins,score".
				do{ 
					cn = c.getInt(0);
					scr = c.getInt(1);
					s=cn+","+scr;
				} 
				while(c.moveToNext()); 
			} 
			c.close();
		} 
		catch(SQLException se) 
		{ 
			System.out.println(se.toString()); 
		} 
		
		SQLiteDatabase.releaseMemory();
		
		// With no stored row the result is "0,0", still in coins-then-score order.
		if(s==""){
			s="0,0";
		}
		return(s); 
	} 

	//change in db structure
	@Override 
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{ 
		// SQLite table names are case-insensitive, so this drops the scoreTable created in
		// onCreate.
		db.execSQL("DROP TABLE IF EXISTS ScoreTable");
		onCreate(db); 
	} 
}
