/*
 * Builds layouts and regions through the Layout enum's factories and compares the exact text they
 * write.
 */
package velvinor.web.components.ext.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import velvinor.web.components.ext.layout.region.NullRegion;
import velvinor.web.components.ext.layout.region.Region;

public class LayoutTest {

	@Test
	public void borderRegionsWriteSplitSizeAndCollapse() {
		velvinor.web.components.ext.layout.layout.Layout layout = Layout.border.createLayout();
		layout.addAttribute("id", "b");
		layout.addAttribute("full_entire_body", true);
		Region north = Layout.border.createRegion("north");
		north.addAttribute("id", "n");
		north.addAttribute("split", true);
		north.addAttribute("minSize", 50);
		north.addAttribute("height", 80);
		north.addAttribute("collapsible", true);
		north.addAttribute("collapsed", true);
		north.addAttribute("minicollapse", true);
		Region west = Layout.border.createRegion("west");
		west.addAttribute("id", "w");
		west.addAttribute("minSize", 10);
		west.addAttribute("collapsed", true);
		layout.getRegions().add(north);
		layout.getRegions().add(NullRegion.getInstance());
		layout.getRegions().add(west);
		assertEquals("new Ext.Viewport({id:'b', layout : 'border', items : [{id : 'n', collapsible : true, "
				+ "collapseMode : 'mini', collapsed : true, split : true, minSize : 50, height : 80, region : 'north'},"
				+ "{id : 'w', width : 200, region : 'west'}]})", layout.toJSONString());
	}

	@Test
	public void tableLayoutWritesItsColumns() {
		velvinor.web.components.ext.layout.layout.Layout layout = Layout.table.createLayout();
		layout.addAttribute("id", "t");
		assertEquals("new Ext.ptx.Panel({id:'t', renderTo: 't', autoWidth : true, autoHeight : true, layout : 'table', "
				+ "layoutConfig : {columns : 1}, items : []})", layout.toJSONString());
		layout.addAttribute("columns", 2);
		for (String id : new String[] { "a", "b", "c" }) {
			Region region = Layout.table.createRegion(null);
			region.addAttribute("id", id);
			layout.getRegions().add(region);
		}
		String json = layout.toJSONString();
		assertTrue(json, json.contains(", layout : 'table', layoutConfig : {columns : 2}, items : [{id : 'a'"));
		assertTrue(json, json.endsWith("{id : 'c', rowspan : 1, colspan : 1}]})"));
	}
}
