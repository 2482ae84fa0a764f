package velvinor.web.core.action.ext;

import java.util.List;

import velvinor.core.business.daosupport.page.PageInfo;

/**
 * Paging request that also carries the sort orders of the grid.
 */
public class SortPageInfo extends PageInfo {

	private static final long serialVersionUID = 1L;

	private List<SortInfo> sortInfos;

	public List<SortInfo> getSortInfos() {
		return sortInfos;
	}

	public void setSortInfos(List<SortInfo> sortInfos) {
		this.sortInfos = sortInfos;
	}
}
