/*
 * Contract for a layout region: identifying and content getters, JSON rendering and name-based
 * attribute setting.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 布局区域接口
 * 
 */
public interface Region {
	public String getId();

	public String getUrl();

	public String getTitle();

	public String getBody();

	public String toJSONString();

	public void addAttribute(String name, Object value);
}
