/*
 * Unit tests for SortedList_2 using JUnit 4, where each test builds its own list so no state is
 * shared between tests. The helper takes alternating similarity and ID strings and inserts them in
 * that order. Tests that change the default locale or System.out put the old one back in a finally
 * block, so later tests run with the usual setup.
 */
package SortedList;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;
import org.junit.Test;

public class SortedList_2Test
{
	/**
	 * Expects an even number of arguments: element i is a similarity and element i+1 is its ID.
	 */
	private SortedList_2 list(String... pairs)
	{
		SortedList_2 list = new SortedList_2();
		for(int i = 0; i < pairs.length; i += 2)
		{
			list.insert(pairs[i], pairs[i+1]);
		}
		return list;
	}

	@Test
	public void insertKeepsAscendingOrderAndRefusesDuplicateID()
	{
		SortedList_2 list = list("0.3", "c", "0.1", "a", "0.2", "b");
		assertArrayEquals(new String[]{"0.1", "a"}, list.get(0));
		assertArrayEquals(new String[]{"0.2", "b"}, list.get(1));
		assertArrayEquals(new String[]{"0.3", "c"}, list.get(2));

		// A new similarity under an ID that already exists is refused, and the list stays
		// unchanged.
		assertFalse(list.insert("0.0", "b"));
		assertEquals(3, list.size());
		assertArrayEquals(new String[]{"0.1", "a"}, list.get(0));
	}

	@Test
	public void floatInsertWritesDecimalPointUnderAnyLocale()
	{
		Locale old = Locale.getDefault();
		// German formatting uses a comma for decimals, so this checks that the float is still
		// written with a point and four decimals.
		Locale.setDefault(Locale.GERMANY);
		try
		{
			SortedList_2 list = new SortedList_2();
			assertTrue(list.insert(0.5f, "a"));
			assertArrayEquals(new String[]{"0.5000", "a"}, list.get(0));
		}
		finally
		{
			Locale.setDefault(old);
		}
	}

	@Test
	public void findBenutzerIDGivesSortedIndexOrMinusOne()
	{
		SortedList_2 list = list("0.9", "x", "0.1", "y");
		assertEquals(1, list.findBenutzerID("x"));
		assertEquals(-1, list.findBenutzerID("z"));
	}

	@Test
	public void getReturnsSimilarityAndIDOrNullWhenEmpty()
	{
		assertArrayEquals(new String[]{"0.4", "a"}, list("0.4", "a").get(0));
		assertNull(new SortedList_2().get(0));
	}

	@Test
	public void removeReturnsLineAndClearListEmpties()
	{
		SortedList_2 list = list("0.1", "a", "0.2", "b");
		assertEquals("0.1,a,0", list.remove(0));
		assertEquals(1, list.size());
		list.clearList();
		assertTrue(list.isEmpty());
		assertNull(list.remove(0));
	}

	@Test
	public void medianTakesUnusedEntriesInTurnThenNull()
	{
		SortedList_2 list = list("0.5", "e", "0.1", "a", "0.3", "c", "0.2", "b", "0.4", "d");
		// With five sorted entries, the expected IDs follow sorted indices 2, 1, 3, 4, 0, and a
		// sixth call returns null once every entry has been used.
		for(String id : new String[]{"c", "b", "d", "e", "a"})
		{
			assertEquals(id, list.getMedian()[1]);
		}
		assertNull(list.getMedian());
		assertNull(new SortedList_2().getMedian());
	}

	@Test
	public void topIDsComeFromHighestSimilarityOrNullWhenTooFew()
	{
		SortedList_2 list = list("0.2", "b", "0.9", "z", "0.5", "m");
		assertArrayEquals(new String[]{"z", "m"}, list.getTopBenutzerIDs(2));
		// Asking for more IDs than the three stored entries returns null, not a shorter array.
		assertNull(list.getTopBenutzerIDs(4));
	}

	@Test
	public void ausgebenPrintsOneLinePerEntryInOrder()
	{
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try
		{
			list("0.2", "b", "0.1", "a").ausgeben();
		}
		finally
		{
			System.setOut(old);
		}
		String n = System.lineSeparator();
		// Similarities are printed exactly as they were inserted, without padding to four
		// decimals.
		assertEquals("Aehnlichkeit: 0.1     Benutzer_ID: a" + n
			+ "Aehnlichkeit: 0.2     Benutzer_ID: b" + n, out.toString());
	}
}
