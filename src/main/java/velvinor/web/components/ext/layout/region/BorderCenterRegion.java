/*
 * Center area of a border layout: the collapse settings from BorderRegion followed by ", region :
 * 'center'", with no split or size keys.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局中心区域
 * 
 */
public class BorderCenterRegion extends BorderRegion {
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", region : 'center'");
		return result.toString();
	}
}
