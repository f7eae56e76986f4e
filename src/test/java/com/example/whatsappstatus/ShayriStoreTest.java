/*
 * Runs ShayriStore against a Robolectric SQLite database, checking inserts, default category
 * seeding, counts, cursor reads and favourite toggling. The tests call open() again before the
 * next store call after close() and after list queries.
 */
package com.example.whatsappstatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShayriStoreTest {

	private ShayriStore store;

	@Before
	public void setUp() {
		// open() returns the store itself, so the call chains into the field.
		store = new ShayriStore(RuntimeEnvironment.getApplication()).open();
	}

	@Test
	public void keepsShayrisAcrossCloseAndOpen() {
		store.insertShayri("a", "0", "", "0", "1");
		store.close();
		// The row written before close() survives open(), so the data lives in the database file.
		assertEquals(1, store.open().getShayriCount());
	}

	@Test
	public void rejectsARepeatedCategoryId() {
		assertEquals(20, store.insertCategory(20, "Rain", "1", "0"));
		// insertCategory returns the given id on success, and -1 when scid 20 already exists.
		assertEquals(-1, store.insertCategory(20, "Other", "2", "0"));
	}

	@Test
	public void listsTheDefaultEnglishAndHindiCategoriesOnce() {
		List<Category> english = store.getPrimaryCategories();
		// Seeding gives 8 English categories, the first named "Best" with code "1"; the Hindi list
		// has 6, starting at id 9.
		assertEquals(8, english.size());
		assertEquals("Best", english.get(0).getName());
		assertEquals("1", english.get(0).getCode());
		List<Category> hindi = store.open().getSecondaryCategories();
		assertEquals(6, hindi.size());
		assertEquals(9, hindi.get(0).getId());
		store.close();
		// The counts stay 8 and 6 after close and reopen, so seeding runs only when the tables are
		// first made.
		assertEquals(8, store.open().getPrimaryCategories().size());
		assertEquals(6, store.open().getSecondaryCategories().size());
	}

	@Test
	public void countsShayrisInAllAndPerCategory() {
		store.insertShayri("a", "0", "", "0", "1");
		store.insertShayri("b", "0", "", "0", "1");
		store.insertShayri("c", "0", "", "0", "9");
		assertEquals(3, store.getShayriCount());
		// Counting by category matches the scat string exactly: "1" finds a and b, and "2" finds
		// none.
		assertEquals(2, store.getShayriCountByCategory("1"));
		assertEquals(0, store.getShayriCountByCategory("2"));
	}

	@Test
	public void listsACategorysShayrisWithEveryField() {
		long sid = store.insertShayri("text", "1", "t", "s", "3");
		store.insertShayri("other", "0", "", "0", "4");
		List<Shayri> list = store.getShayrisByCategory("3");
		assertEquals(1, list.size());
		Shayri shayri = list.get(0);
		assertEquals(sid, shayri.getId());
		assertEquals("text", shayri.getShayriText());
		assertEquals("1", shayri.getFavorite());
		assertEquals("t", shayri.getTemp());
		assertEquals("s", shayri.getStatus());
		assertEquals("3", shayri.getCategory());
	}

	@Test
	public void readsShayrisThroughCursorsWithTheDatabaseOpen() {
		long sid = store.insertShayri("a", "0", "", "0", "5");
		store.insertShayri("b", "0", "", "0", "5");
		Cursor byId = store.getShayriCursorById(String.valueOf(sid));
		assertEquals(1, byId.getCount());
		assertTrue(byId.moveToFirst());
		// Column 1 is shayrit, the second column in the shayri table after sid.
		assertEquals("a", byId.getString(1));
		byId.close();
		Cursor byCategory = store.getShayriCursorByCategory("5");
		assertEquals(2, byCategory.getCount());
		byCategory.close();
		assertEquals(2, store.getShayriCount());
	}

	@Test
	public void marksAndUnmarksAFavouriteAndIgnoresAnUnknownSid() {
		String sid = String.valueOf(store.insertShayri("a", "0", "", "0", "2"));
		store.markFavorite(sid);
		// Sid 999 matches no row, so neither this unmark nor the mark below changes anything.
		store.unmarkFavorite("999");
		assertEquals(1, store.getFavoriteShayris("2").size());
		store.open().unmarkFavorite(sid);
		store.markFavorite("999");
		assertEquals(0, store.getFavoriteShayris("2").size());
		assertEquals(1, store.open().getShayriCount());
	}

	@Test
	public void listsFavouritesByGroup() {
		store.insertShayri("english", "1", "", "0", "8");
		store.insertShayri("hindi", "1", "", "0", "9");
		store.insertShayri("plain", "0", "", "0", "14");
		// Group "1" returns the favourite in category 9 and group "2" the one in category 8; the
		// shayri in category 14 is not marked.
		List<Shayri> hindi = store.getFavoriteShayris("1");
		assertEquals(1, hindi.size());
		assertEquals("hindi", hindi.get(0).getShayriText());
		List<Shayri> english = store.open().getFavoriteShayris("2");
		assertEquals(1, english.size());
		assertEquals("english", english.get(0).getShayriText());
	}
}
