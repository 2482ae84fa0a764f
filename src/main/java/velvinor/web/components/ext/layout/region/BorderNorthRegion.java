/*
 * North area: the inherited collapse, split and height text followed by ", region : 'north'", so
 * the region key always comes last.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局北部区域
 * 
 */
public class BorderNorthRegion extends BorderTopBottomRegion {
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", region : 'north'");
		return result.toString();
	}
}
