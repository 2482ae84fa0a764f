/*
 * Describes one Ext button and renders it as an object literal. The type decides the click
 * handler: submit and reset call that method on the component whose id is containerID, and a plain
 * button uses onClick. The tooltip and iconCls properties are only written when they are set.
 */
package velvinor.web.components.ext.button;

public class Button {
	private enum Type {
		submit, reset, button
	};

	private Type type = Type.button;
	private String containerID;
	private String text = "";
	private String onClick;
	private String iconCls;
	private String tooltip;

	public String getIconCls() {
		return iconCls;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public String getTooltip() {
		return tooltip;
	}

	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	public String getOnClick() {
		return onClick;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	public Type getType() {
		return type;
	}

	/**
	 * A null argument keeps the current type. Otherwise Type.valueOf needs an exact,
	 * case-sensitive match of submit, reset or button, and any other text throws
	 * IllegalArgumentException.
	 */
	public void setType(String type) {
		if (type == null) {
			return;
		}
		this.type = Type.valueOf(type);
	}

	public String getContainerID() {
		return containerID;
	}

	public void setContainerID(String formID) {
		this.containerID = formID;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * onClick is ignored for submit and reset buttons. For example, text "Save", type submit and
	 * container "f1" give {xtype:'button', text:'Save',
	 * handler:function(e){Ext.getCmp('f1').submit();}}.
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{xtype:'button', text:'").append(text).append("'");
		if (type == Type.submit)
			result
					.append(", handler:function(e){Ext.getCmp('")
					.append(
							containerID)
					.append("').submit();}");
		else if (type == Type.reset)
			result
					.append(", handler:function(e){Ext.getCmp('")
					.append(
							containerID)
					.append("').reset();}");
		else
			if (onClick != null)
				result.append(", handler:").append(onClick);
		if (tooltip != null)
			result.append(", tooltip:'").append(tooltip).append("'");
		if (iconCls != null)
			result.append(", iconCls:'").append(iconCls).append("'");
		result.append("}");
		return result.toString();
	}
}
