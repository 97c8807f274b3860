package SortedList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SortedList_2
{
	//Attributes
	public List<String> list;
	
	//Constructor
	public SortedList_2()
	{
		this.list = new ArrayList<String>();
	}
	
	//Functions
	/*
	* isEmpty
	* @return boolean
	* prueft ob list leer ist
	*/
	public boolean isEmpty()
	{
		return this.list.isEmpty();
	}
	
	/*
	* clearList
	* loescht komplette Liste
	*/
	public void clearList()
	{
		this.list.clear();
	}
	
	/*
	* insert
	* @param aehnlichkeit, aehnlichkeit
	* @param benutzerID, benutzerID
	* @return boolean, false = id schon enthalten
	* sortiertes einfuegen
	*/
	public boolean insert(String aehnlichkeit, String benutzerID)
	{
			// Sorting compares the whole string. It follows numeric order only while all
			// similarities have the same number of integer digits.
			boolean success = false;
			 
			//falls BenutzerID schon vorhanden -> nichts tun
			if(findBenutzerID(benutzerID) != -1)
			{
				// A duplicate ID leaves the list unchanged and returns false.
				System.out.println("BenutzerID '" + benutzerID + "' bereits enthalten. Insert wird ignoriert!"); 
			}
			else
			{
				//simples hinzufuegen
				success = this.list.add(aehnlichkeit+","+benutzerID+",0");
				
				//List sortieren
				Collections.sort(this.list);
			}
			
			return success;
	}
	
	/*
	* insert
	* @param aehnlichkeit, aehnlichkeit
	* @param benutzerID, benutzerID
	* @return boolean, false = id schon enthalten
	* sortiertes einfuegen
	*/
	public boolean insert(float aehnlichkeit, String benutzerID)
	{
			// String.format uses the default locale, which may write a comma as the decimal mark,
			// for example "0,5000". The comma is the field separator, so it is turned into a
			// point. Four decimals make 0.5f into "0.5000".
			String sAehnlichkeit = String.format("%.4f", aehnlichkeit);
			sAehnlichkeit = sAehnlichkeit.replace(",", ".");
			return insert(sAehnlichkeit, benutzerID);
	}
	
	/*
	* findBenutzerID
	* @param benutzerID, benutzerID
	* @return int, index vom Benutzer, -1 = benutzerID nicht gefunden
	* sucht nach BenutzerID
	*/
	public int findBenutzerID(String benutzerID)
	{
		int index = -1;
		if(!isEmpty())
		{
			for(int i = 0; i < this.list.size(); i++)
			{
				String[] splitted = this.list.get(i).split(",");

				// Field 1 of "similarity,id,flag" is the ID. IDs and similarities must not contain
				// commas, or the split shifts the fields.
				if(splitted[1].equals(benutzerID))
				{
					index = i;
					break;
				}
			}
		}
		
		return index;
	}
	
	/*
	* remove
	* @param index, erase
	* @return String, geloeschte Zeile, null bei Error
	* loescht Element mit dem Index
	*/
	public String remove(int index)
	{
		if(!isEmpty())
		{
			// An index outside the list throws instead of returning null.
			return this.list.remove(index);
		}
		else
		{
			System.out.println("Liste ist leer: remove");
			return null;
		}
	}

	/*
	* get
	* @param index, index
	* @return String[] ret
	* > ret[0] == Aehnlichkeit
	* > ret[1] == BenutzerID
	* 
	* Elementen an Stelle Index
	*/
	public String[] get(int index)
	{
		if(!isEmpty())
		{
			//Trenne Zeile vom Benutzer
			String[] temp = this.list.get(index).split(",");
			
			//pack alles in returnArray
			String[] returnArray = new String[2];
			returnArray[0] = temp[0];
			returnArray[1] = temp[1];
			
			return returnArray;
		}
		else
		{
			System.out.println("Liste ist leer: get");
			return null;
		}
	}
	
	/*
	* getAll
	* @param index, index
	* @return String[] ret
	* > ret[0] == Aehnlichkeit
	* > ret[1] == BenutzerID
	* > ret[2] == benutzt?
	* 
	* Elementen an Stelle Index
	*/
	private String[] getAll(int index)
	{
		if(!isEmpty())
		{
			return this.list.get(index).split(","); 
		}
		else
		{
			System.out.println("Liste ist leer: getAll");
			return null;
		}
	}
	
	/*
	* size
	* @return int
	* Listengroesse
	*/
	public int size()
	{
		return this.list.size();
	}
	
	/*
	* getMedian
	* @return String[] ret
	* > ret[0] == Aehnlichkeit
	* > ret[1] == BenutzerID
	* @return null, bei Error
	* gibt Median der unbenutzten Elemente zurueck und setzt diesen Benutzer auf benutzt
	*/
	public String[] getMedian()
	{
		if(!isEmpty()) //schon mal ungleich null
		{		
			//Liste mit unbenutzten
			SortedList_2 unbenutzte = new SortedList_2();
			
			//In Liste einfuegen bei Benutzerliste und !benutzt
			for(int i = 0; i < size(); i++)
			{
				String[] temp = getAll(i);
				
				// "0" marks an entry that has not been used yet. benutzen writes "1" in its place.
				if(temp[2].equals("0")) //benutzer noch nicht benutzt?, -> einfuegen
				{
					unbenutzte.insert(temp[0], temp[1]);
				}
			}
			
			//wenn Liste nicht komplett benutzt
			if(!unbenutzte.isEmpty())
			{
				// The median position is 1-based over the unused entries. With 5 entries it is the
				// 3rd, with 4 the 2nd, with 2 the 2nd and with 1 the 1st. The matching entry in
				// this list is then flagged as used, so the next call skips it.
				int index = 0;
				
				//berechnung vom Median
				if(unbenutzte.size() == 1) //falls Liste ein groesse hat Median 1
				{
					index = 1;
				}
				else if(unbenutzte.size() == 2) //falls Liste zwei groesse hat Median 2
				{
					index = 2;
				}
				else if(unbenutzte.size() % 2 == 0) //median mit gerader Listengroesse
				{
					index = (unbenutzte.size()/2);
				}
				else //median mit ungerader Listengroesse
				{
					index = (unbenutzte.size()/2)+1;
				}
					
				//get Element wo Stop Index
				String[] temp = unbenutzte.get(index-1);
				
				//BenutzerID auf benutzt setzen
				benutzen(findBenutzerID(temp[1]));
				
				//zurueckgebe String
				return unbenutzte.get(index-1);
			}
			else
			{
				 //Liste ist komplett benutzt
				 System.out.println("Liste ist komplett benutzt: getMedian");
				 return null;
			}
		}
		else
		{
			//error
			System.out.println("Liste ist leer: getMedian");
			return null;
		}
	}
	
	/*
	* benutzen
	* @param index
	* setzt Element am Index auf benutzt ('1')
	*/
	private void benutzen(int index)
	{
		if(!isEmpty())
		{
			//hole elemente vom index
			String[] temp = get(index);
			
			//setze element auf benutzt
			this.list.set(index,temp[0]+","+temp[1]+",1");
		}
		else
		{
			System.out.println("Liste ist leer: benutzen");
		}
	}
	
	/*
	* getTopBenutzerIDs
	* @param anzTop, anzahl von den Top
	* @return String [], array von BenutzerIDs
	* gibt von groesste beginnend Top x zurueck
	*/
	public String[] getTopBenutzerIDs(int anzTop)
	{
		String[] benutzerIDs = null;
			
		if(!isEmpty())
		{
			if(size() >= anzTop)
			{
				benutzerIDs = new String[anzTop];

				// minus starts at 1, so the first ID comes from the last entry, which has the
				// highest similarity.
				int minus = 1;
				for(int i = 0; i < anzTop; i++)
				{
					//Element vom Listenende (groesste Aehnlichkeit) holen
					String[] benutzer = get(size()-(minus++));
					
					//BenutzerID speichern
					benutzerIDs[i] = benutzer[1];
				}
				
				return benutzerIDs; //normaler fall
			}
			else
			{
				System.out.println("Liste hat weniger Benutzer als "+anzTop+": getTopBenutzerIDs");
			}
		}
		else
		{
			System.out.println("Liste ist leer: getTopBenutzerIDs");
		}
		
		// This is null when the list is empty or holds fewer than anzTop entries.
		return benutzerIDs;
	}
	
	public void ausgeben()
	{
		for(int i = 0; i < this.size(); i++)
		{
			String[] tempArray = get(i);
			
			System.out.println("Aehnlichkeit: "+tempArray[0]+"     "+"Benutzer_ID: "+tempArray[1]);
		}
	}
}
