package velvinor.web.components.ext.grid;

/**
 * A form component whose value DynamicGrid sends with each store load, as the parameter name.
 * With isRawValue the component's raw text is sent instead of its value.
 */
public class BindField {
	private String name;
	private String id;
	private boolean isRawValue = false;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public boolean getIsRawValue() {
		return isRawValue;
	}

	public void setIsRawValue(boolean isRawValue) {
		this.isRawValue = isRawValue;
	}
}
