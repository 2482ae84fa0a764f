package velvinor.web.components.ext.grid;

import velvinor.web.core.action.VelvinorActionSupport;
import velvinor.web.core.action.ext.DynamicGridActionSupport;

/**
 * Base of actions that serve an Ext grid store. Struts binds the paging request parameters
 * start, limit, sort and dir, each a single value.
 */
public abstract class AbstractDynamicGridAction extends VelvinorActionSupport {
	private static final long serialVersionUID = 3961520714085349827L;

	private int start = 0;
	/**
	 * Grid's default page size, used when the request sends no limit.
	 */
	private int limit = DynamicGridActionSupport.DEFAULT_PAGESIZE;
	private String sort;
	private String dir;

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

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
