package velvinor.web.components.ext.layout.region;

import velvinor.web.util.DataFormat;

/**
 * 布局区域基类
 * 
 */
public abstract class AbstractRegion implements Region {
	private String id;
	private String title;
	private String url;
	private String body;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * Null values and unknown names are ignored. The values must be Strings, or the cast throws.
	 */
	public void addAttribute(String name, Object value) {
		if ("id".equals(name) && value != null) {
			this.setId((String) value);
		}
		if ("title".equals(name) && value != null) {
			this.setTitle((String) value);
		}
		if ("url".equals(name) && value != null) {
			this.setUrl((String) value);
		}
		if ("body".equals(name) && value != null) {
			this.setBody((String) value);
		}
	}

	/**
	 * Emits object-literal members without surrounding braces, so subclasses can append theirs and
	 * the layout adds the wrapper. The url becomes content loaded from it, and the body, escaped
	 * for the quotes, becomes the region's inline html.
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("id : '").append(this.id).append("'");
		if (this.title != null) {
			result.append(", title : '").append(this.title).append("'");
		}
		if (this.url != null) {
			result.append(", autoLoad : '").append(this.url).append("'");
		}
		if (this.body != null) {
			result.append(", html : '").append(DataFormat.formatToVar(this.body)).append("'");
		}
		return result.toString();
	}
}
