package velvinor.web.components.ext.operation;

/**
 * An operation of a grid. Grid turns the insert and delete types into toolbar buttons, and for
 * the update type links the column named by hyperlink to the edit page.
 */
public class Operation {
	private String type;
	private String title;
	private String hyperlink;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getHyperlink() {
		return hyperlink;
	}

	public void setHyperlink(String hyperlink) {
		this.hyperlink = hyperlink;
	}
}
