/*
 * Checks the score store: with no row, getData reads "0,0", and after two inserts it reads the
 * last insert's second argument, then its first, with only one row left in scoreTable.
 */
package com.ixsara.runapplerun.Utility;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

	@Test
	public void readsZeroesWithNoRowAndKeepsOnlyTheLastSavedRow() {
		MyDatabase db = new MyDatabase(RuntimeEnvironment.getApplication());
		assertEquals("0,0", db.getData());

		db.insertData(17, 4);
		db.insertData(9, 2);

		assertEquals("2,9", db.getData());
		try (Cursor rows = db.getReadableDatabase().rawQuery("select coin, sc from scoreTable", null)) {
			assertEquals(1, rows.getCount());
		}
	}
}
