/*
 * West area: the inherited collapse, split and width text followed by ", region : 'west'", so the
 * region key always comes last.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局西部区域
 * 
 */
public class BorderWestRegion extends BorderLeftRightRegion {
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", region : 'west'");
		return result.toString();
	}
}
