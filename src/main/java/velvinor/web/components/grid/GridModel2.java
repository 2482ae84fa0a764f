package velvinor.web.components.grid;

/**
 * Nested model of the sample grid rows: a name and a further nested model.
 */
public class GridModel2 {
	private String name;
	private GridModel2 model;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public GridModel2 getModel() {
		return model;
	}

	public void setModel(GridModel2 model) {
		this.model = model;
	}
}
