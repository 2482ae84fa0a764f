/*
 * Trigger field shown with a search-trigger icon. An optional click handler, held as script
 * source, is appended unquoted after the inherited keys, and then the item is closed.
 */
package velvinor.web.components.ext.form.field;

public class Reference extends DataInput {

	/**
	 * Written into the output as-is, not quoted; null leaves the key out.
	 */
	private String onTriggerClick;

	/**
	 * @return the onTriggerClick
	 */
	public String getOnTriggerClick() {
		return onTriggerClick;
	}

	/**
	 * @param onTriggerClick
	 *            the onTriggerClick to set
	 * @category JSON方法 触发窗口框实现
	 */
	public void setOnTriggerClick(String onTriggerClick) {
		this.onTriggerClick = onTriggerClick;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// A non-String value throws ClassCastException, and a null value leaves the handler
		// unchanged.
		if ("onTriggerClick".equals(name) && value != null)
			this.setOnTriggerClick((String) value);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", xtype:'trigger', triggerClass:'x-form-search-trigger'");
		if (null != onTriggerClick) {
			result.append(", onTriggerClick:").append(onTriggerClick);
		}
		result.append("}]}");
		return result.toString();
	}

}
