/*
 * Maps the names of the five supported layouts to factories: each constant builds its layout
 * object through createLayout and the region object for that layout's children through
 * createRegion. Border layouts need a second key, the area name, which a nested enum turns into
 * one of five border region classes. The constant names are lowercase, so lookups by name with
 * valueOf must use these exact spellings.
 */
package velvinor.web.components.ext.layout;

import velvinor.web.components.ext.layout.layout.AccordionLayout;
import velvinor.web.components.ext.layout.layout.BorderLayout;
import velvinor.web.components.ext.layout.layout.ColumnLayout;
import velvinor.web.components.ext.layout.layout.TabLayout;
import velvinor.web.components.ext.layout.layout.TableLayout;
import velvinor.web.components.ext.layout.region.AccordionRegion;
import velvinor.web.components.ext.layout.region.BorderCenterRegion;
import velvinor.web.components.ext.layout.region.BorderEastRegion;
import velvinor.web.components.ext.layout.region.BorderNorthRegion;
import velvinor.web.components.ext.layout.region.BorderSouthRegion;
import velvinor.web.components.ext.layout.region.BorderWestRegion;
import velvinor.web.components.ext.layout.region.ColumnRegion;
import velvinor.web.components.ext.layout.region.NullRegion;
import velvinor.web.components.ext.layout.region.Region;
import velvinor.web.components.ext.layout.region.TabRegion;
import velvinor.web.components.ext.layout.region.TableRegion;

/**
 * 布局枚举类
 * 
 */
public enum Layout {
	/**
	 * Constant names double as lookup keys, for example Layout.valueOf("border"), so renaming one
	 * changes which strings resolve.
	 */
	table, tabpanel, border, column, accordion;

	/**
	 * 边框布局区域类型枚举
	 * 
	 * 
	 */
	private enum BorderRegionType {
		/**
		 * Names of the five border areas; BorderRegionType.valueOf must receive one of these
		 * lowercase spellings exactly.
		 */
		north, west, south, east, center;

		/**
		 * 构造区域实例
		 * 
		 * @return
		 */
		private Region createRegion() {
			// Returns a fresh region object on each call for the five named areas; NullRegion is
			// reached only by a constant without its own case.
			Region result = null;
			switch (this) {
			case south:
				result = new BorderSouthRegion();
				break;
			case north:
				result = new BorderNorthRegion();
				break;
			case east:
				result = new BorderEastRegion();
				break;
			case west:
				result = new BorderWestRegion();
				break;
			case center:
				result = new BorderCenterRegion();
				break;
			default:
				result = NullRegion.getInstance();
				break;
			}
			return result;
		}
	}

	/**
	 * 构造布局实例
	 * 
	 * @return
	 */
	public velvinor.web.components.ext.layout.layout.Layout createLayout() {
		// Each call builds a new instance; the switch has no default, so a constant added to the
		// enum without a case here would return null.
		velvinor.web.components.ext.layout.layout.Layout result = null;
		switch (this) {
		case accordion:
			result = new AccordionLayout();
			break;
		case column:
			result = new ColumnLayout();
			break;
		case table:
			result = new TableLayout();
			break;
		case tabpanel:
			result = new TabLayout();
			break;
		case border:
			result = new BorderLayout();
			break;
		}
		return result;
	}

	/**
	 * 构造布局区域实例
	 * 
	 * @param type
	 * @return
	 */
	public Region createRegion(String type) {
		// The type argument is read only for border, so other layouts may pass anything, even
		// null. For border, valueOf throws IllegalArgumentException for a name outside the five
		// areas, such as "North", and NullPointerException for null.
		Region result = null;
		switch (this) {
		case accordion:
			result = new AccordionRegion();
			break;
		case column:
			result = new ColumnRegion();
			break;
		case table:
			result = new TableRegion();
			break;
		case tabpanel:
			result = new TabRegion();
			break;
		case border:
			BorderRegionType borderregiontype = BorderRegionType.valueOf(type);
			result = borderregiontype.createRegion();
			break;
		default:
			result = NullRegion.getInstance();
			break;
		}
		return result;
	}
}
