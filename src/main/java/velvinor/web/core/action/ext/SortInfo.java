package velvinor.web.core.action.ext;

import java.io.Serializable;

/**
 * One sort order of a grid request: the property sorted and its direction (ASC or DESC).
 */
public class SortInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String sort;

	private String dir;

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getDir() {
		return dir;
	}

	public void setDir(String dir) {
		this.dir = dir;
	}
}
