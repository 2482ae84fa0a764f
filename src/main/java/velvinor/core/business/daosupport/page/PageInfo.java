package velvinor.core.business.daosupport.page;

import java.io.Serializable;

/**
 * Paging request of a service call: the rows of a page and the page wanted, counted from 0.
 */
public class PageInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private int rowsOfPage;

	private int currentPageNum;

	public int getRowsOfPage() {
		return rowsOfPage;
	}

	public void setRowsOfPage(int rowsOfPage) {
		this.rowsOfPage = rowsOfPage;
	}

	public int getCurrentPageNum() {
		return currentPageNum;
	}

	public void setCurrentPageNum(int currentPageNum) {
		this.currentPageNum = currentPageNum;
	}
}
