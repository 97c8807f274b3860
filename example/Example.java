/*
 * Builds a small list from one string similarity and two float ones, prints it, then prints the
 * median entry and the top two IDs.
 */
import SortedList.SortedList_2;

public class Example
{
	public static void main(String[] args)
	{
		SortedList_2 list = new SortedList_2();
		list.insert("0.7500", "anna");
		list.insert(0.25f, "ben");
		list.insert(0.5f, "carla");
		list.ausgeben();
		System.out.println("Median: " + String.join(", ", list.getMedian()));
		System.out.println("Top 2: " + String.join(", ", list.getTopBenutzerIDs(2)));
	}
}
