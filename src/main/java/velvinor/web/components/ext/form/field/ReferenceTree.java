package velvinor.web.components.ext.form.field;

/**
 * 树形格式
 */
public class ReferenceTree extends CharacterInput {

	/**
	 * Both boolean flags default to false and are always emitted.
	 */
	private boolean expand;

	private String selModel;

	private String dataUrl;

	private Integer winWidth;

	private Integer winHeight;

	private String winTitle;

	private boolean rootVisible;

	private String rootText;

	private String rootValue;

	private String textValue;

	private String hiddenMode;

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// An unset selModel, dataUrl, rootText or winTitle is written as the quoted text 'null'.
		// An unset window size is written as bare null.
		result.append(", selModel: '").append(getSelModel()).append("'");
		result.append(", dataUrl: '").append(getDataUrl()).append("'");
		result.append(", expand: ").append(isExpand());
		// The window size goes out as wWidth and wHeight, split around the root keys. Key order
		// has no meaning in the object literal.
		result.append(", wWidth: ").append(getWinWidth());
		result.append(", rootVisible: ").append(isRootVisible());
		result.append(", rootText: '").append(getRootText()).append("'");
		// rootValue, textValue and hiddenMode are the only keys omitted when null.
		if (rootValue != null) {
			result.append(", rootValue: '").append(getRootValue())
					.append("'");
		}
		if (textValue != null) {
			result.append(", textValue: '").append(getTextValue())
					.append("'");
		}
		if (hiddenMode != null) {
			result.append(", hiddenMode: '").append(getHiddenMode())
					.append("'");
		}
		result.append(", wHeight: ").append(getWinHeight());
		result.append(", wTitle: '").append(getWinTitle()).append("'");
		// Closes the item, the items array and the outer layout object.
		result.append(", xtype: 'reftreefield'}]}");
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
	 * @return the expand
	 */
	public boolean isExpand() {
		return expand;
	}

	/**
	 * @param expand
	 *            the expand to set
	 * @category 是否全部展开
	 */
	public void setExpand(boolean expand) {
		this.expand = expand;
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
	 * @return the rootVisible
	 */
	public boolean isRootVisible() {
		return rootVisible;
	}

	/**
	 * @param rootVisible
	 *            the rootVisible to set
	 */
	public void setRootVisible(boolean rootVisible) {
		this.rootVisible = rootVisible;
	}

	/**
	 * @return the rootText
	 */
	public String getRootText() {
		return rootText;
	}

	/**
	 * @param rootText
	 *            the rootText to set
	 */
	public void setRootText(String rootText) {
		this.rootText = rootText;
	}

	/**
	 * @return the rootValue
	 */
	public String getRootValue() {
		return rootValue;
	}

	/**
	 * @param rootValue
	 *            the rootValue to set
	 */
	public void setRootValue(String rootValue) {
		this.rootValue = rootValue;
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
