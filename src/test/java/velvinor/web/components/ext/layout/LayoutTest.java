package velvinor.web.components.ext.layout;

import static org.junit.Assert.assertEquals;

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
}
