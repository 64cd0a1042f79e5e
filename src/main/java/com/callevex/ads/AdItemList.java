/*
 * Holds an enabled flag and an untyped item list that getItems creates on first use, so getItems
 * never returns null.
 */
package com.callevex.ads;

import java.util.ArrayList;
import java.util.List;

public class AdItemList {

	List items = null;
	
	public boolean enabled;
	
	public List getItems(){
		if(items == null){
			items = new ArrayList();
		}
		return items;
	}
	
}
