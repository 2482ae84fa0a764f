package velvinor.web.components.webfx.xtree;

/**
 * One item of a WebFX tree: its id, its text, the id of its parent, the scripts run on click and
 * double click, and the flags the tree script takes.
 */
public class XtreeItem {
	private String id = null;
	private String text = null;
	private String parentId = null;
	private String click = null;
	private String dblClick = null;
	private boolean isFolder = false;
	private boolean isCheckBox = false;
	private boolean checked = false;
	private boolean isRoot = false;

	public XtreeItem(String id, String text, String parentId){
		this.id = id;
		this.text = text;
		this.parentId = parentId;
	}

	public String getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	public String getParentId() {
		return parentId;
	}

	public String getClick() {
		return click;
	}

	public void setClick(String click) {
		this.click = click;
	}

	public String getDblClick() {
		return dblClick;
	}

	public void setDblClick(String dblClick) {
		this.dblClick = dblClick;
	}

	public boolean getIsFolder() {
		return isFolder;
	}

	public void setIsFolder(boolean isFolder) {
		this.isFolder = isFolder;
	}

	public boolean getIsCheckBox() {
		return isCheckBox;
	}

	public void setIsCheckBox(boolean isCheckBox) {
		this.isCheckBox = isCheckBox;
	}

	public boolean getChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public boolean getIsRoot() {
		return isRoot;
	}

	public void setIsRoot(boolean isRoot) {
		this.isRoot = isRoot;
	}
}
