package velvinor.web.components.ext.form.field;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.form.field.grid.RefColumn;
import velvinor.web.components.ext.form.field.grid.RefColumnContainer;

/**
 * 表格格式
 */
public class ReferenceGrid extends CharacterInput implements RefColumnContainer {

	private String selModel;

	private String dataUrl;

	private Integer winWidth;

	private Integer winHeight;

	private String winTitle;

	private Integer pageSize;

	private String textValue;

	private String hiddenMode;

	/**
	 * Columns are serialized in insertion order. setCols replaces this list, and if the list is
	 * null, toJSONString throws.
	 */
	private List<RefColumn> cols = new ArrayList<RefColumn>();

	public void addRefColumn(RefColumn column) {
		cols.add(column);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", cols: [");
		// A comma goes before every entry except the first. An empty list yields cols: [].
		for (int i = 0; i < cols.size(); i++) {
			if (i != 0) {
				result.append(",");
			}
			// key and display are single-quoted, while width and query are written raw, e.g.
			// {key:'id',display:'Id',width:80,query:true}.
			result.append("{key:'").append(cols.get(i).getKey())
				.append("',display:'").append(cols.get(i).getDisplay())
				.append("',width:").append(cols.get(i).getWidth())
				.append(",query:").append(cols.get(i).isQuery()).append("}");
		}
		result.append("]");
		// An unset string here comes out as the quoted text 'null', and an unset number as bare
		// null. Only textValue and hiddenMode are left out when null.
		result.append(", selModel: '").append(getSelModel()).append("'");
		result.append(", dataUrl: '").append(getDataUrl()).append("'");
		// The output keys differ from the field names: pagesize, wWidth, wHeight and wTitle.
		result.append(", pagesize: ").append(getPageSize());
		result.append(", wWidth: ").append(getWinWidth());
		result.append(", wHeight: ").append(getWinHeight());
		if (textValue != null) {
			result.append(", textValue: '").append(getTextValue())
					.append("'");
		}
		if (hiddenMode != null) {
			result.append(", hiddenMode: '").append(getHiddenMode())
					.append("'");
		}
		result.append(", wTitle: '").append(getWinTitle()).append("'");
		// Closes the item, the items array and the outer layout object.
		result.append(", xtype: 'refgridfield'}]}");
		return result.toString();
	}

	/**
	 * @return the selModel
	 */
	public String getSelModel() {
		return selModel;
	}

	/**
	 * @param selModel
	 *            the selModel to set
	 */
	public void setSelModel(String selModel) {
		this.selModel = selModel;
	}

	/**
	 * @return the dataUrl
	 */
	public String getDataUrl() {
		return dataUrl;
	}

	/**
	 * @param dataUrl
	 *            the dataUrl to set
	 */
	public void setDataUrl(String dataUrl) {
		this.dataUrl = dataUrl;
	}

	/**
	 * @return the winWidth
	 */
	public Integer getWinWidth() {
		return winWidth;
	}

	/**
	 * @param winWidth
	 *            the winWidth to set
	 */
	public void setWinWidth(Integer winWidth) {
		this.winWidth = winWidth;
	}

	/**
	 * @return the winHeight
	 */
	public Integer getWinHeight() {
		return winHeight;
	}

	/**
	 * @param winHeight
	 *            the winHeight to set
	 */
	public void setWinHeight(Integer winHeight) {
		this.winHeight = winHeight;
	}

	/**
	 * @return the winTitle
	 */
	public String getWinTitle() {
		return winTitle;
	}

	/**
	 * @param winTitle
	 *            the winTitle to set
	 */
	public void setWinTitle(String winTitle) {
		this.winTitle = winTitle;
	}

	/**
	 * @return the pageSize
	 */
	public Integer getPageSize() {
		return pageSize;
	}

	/**
	 * @param pageSize
	 *            the pageSize to set
	 */
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

	/**
	 * @return the cols
	 */
	public List<RefColumn> getCols() {
		return cols;
	}

	/**
	 * @param cols
	 *            the cols to set
	 */
	public void setCols(List<RefColumn> cols) {
		this.cols = cols;
	}

	/**
	 * @return the textValue
	 */
	public String getTextValue() {
		return textValue;
	}

	/**
	 * @param textValue
	 *            the textValue to set
	 */
	public void setTextValue(String textValue) {
		this.textValue = textValue;
	}

	/**
	 * @return the hiddenMode
	 */
	public String getHiddenMode() {
		return hiddenMode;
	}

	/**
	 * @param hiddenMode
	 *            the hiddenMode to set
	 */
	public void setHiddenMode(String hiddenMode) {
		this.hiddenMode = hiddenMode;
	}

}
