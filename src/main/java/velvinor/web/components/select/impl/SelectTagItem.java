/*
 * Select tag data source that returns a fixed list of five code and label pairs. The where
 * argument is ignored, so every call returns the same items.
 */
package velvinor.web.components.select.impl;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.select.tag.AbstractSelectTagDataSupport;
import velvinor.web.components.select.tag.SelectListItem;

public class SelectTagItem extends AbstractSelectTagDataSupport{

	/**
	 * Builds a new list on each call, with items in insertion order from code 00A to 00E.
	 */
	protected List<SelectListItem> getSelectListItems(String where) throws Exception {
		List<SelectListItem> selectlist1 = new ArrayList<SelectListItem>();
		selectlist1.add(new SelectListItem("00A","北 京"));
		selectlist1.add(new SelectListItem("00B","上 海"));
		selectlist1.add(new SelectListItem("00C","深 圳"));
		selectlist1.add(new SelectListItem("00D","重 庆"));
		selectlist1.add(new SelectListItem("00E","香 港"));
		return selectlist1;
	}
	
}
