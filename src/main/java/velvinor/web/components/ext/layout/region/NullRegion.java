/*
 * Shared do-nothing region: a single eagerly built instance served by getInstance, which drops
 * every attribute and returns empty strings from all getters and from toJSONString.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 空布局区域
 * 
 */
public class NullRegion implements Region {
	private static NullRegion instance = new NullRegion();

	private NullRegion() {
	}

	public void addAttribute(String name, Object value) {
	}

	public String toJSONString() {
		return "";
	}

	public static NullRegion getInstance() {
		return instance;
	}

	public String getBody() {
		return "";
	}

	public String getId() {
		return "";
	}

	public String getTitle() {
		return "";
	}

	public String getUrl() {
		return "";
	}
}
