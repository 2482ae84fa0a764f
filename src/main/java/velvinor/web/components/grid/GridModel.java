package velvinor.web.components.grid;

/**
 * Row of the sample grids: name, code and a nested model.
 */
public class GridModel {
	private String name;
	private String code;
	private GridModel2 model;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public GridModel2 getModel() {
		return model;
	}

	public void setModel(GridModel2 model) {
		this.model = model;
	}
}
