/*
 * East area: the inherited collapse, split and width text followed by ", region : 'east'", so the
 * region key always comes last.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局东部区域
 * 
 */
public class BorderEastRegion extends BorderLeftRightRegion {
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", region : 'east'");
		return result.toString();
	}
}
