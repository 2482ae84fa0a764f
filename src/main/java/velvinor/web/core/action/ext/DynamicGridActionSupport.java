/*
 * Turns the paging and sorting parameters a grid submits into query descriptors for subclasses:
 * start and limit give a zero-based page number, and the parallel sort and dir arrays give one
 * SortInfo per column. Both compose methods read the fields, so parameters must be bound before
 * either is called.
 */
package velvinor.web.core.action.ext;

import java.util.ArrayList;
import java.util.List;

import velvinor.core.business.daosupport.page.PageInfo;
import velvinor.web.core.action.VelvinorActionSupport;

/**
 * 处理与DynamicGrid控件交互的Action
 * <p/>
 * 1、从用户提交的参数中获得分页信息<br/>
 * 2、生成PageInfo对象，以做为调用PlantixService的参数<br/>
 * 
 */
public class DynamicGridActionSupport extends VelvinorActionSupport {
    /**
     * Page size used before a limit is submitted and whenever limit is 0.
     */
    public static final int DEFAULT_PAGESIZE = 10;

    private String[] dir;

    private int limit = DEFAULT_PAGESIZE;

    private String[] sort;

    /**
     * Zero-based row offset of the first row of the requested page.
     */
    private int start = 0;

    public String[] getDir() {
        return dir;
    }

    public void setDir(String[] dir) {
        this.dir = dir;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String[] getSort() {
        return sort;
    }

    public void setSort(String[] sort) {
        this.sort = sort;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    /**
     * Integer division maps a row offset to a one-based page: start 25 with limit 10 gives 2 + 1 =
     * 3. A limit of 0 is replaced, and stored, as the default so the division cannot fail.
     */
    public int getCurrentPageNumber() {

        if (limit == 0) {
            limit = DEFAULT_PAGESIZE;
        }

        return ((start / limit) + 1);

    }

    protected PageInfo composePageInfo() {
        PageInfo info = new PageInfo();
        info.setRowsOfPage(limit);
        // PageInfo takes a zero-based page, so start 20 with limit 10 gives 2.
        info.setCurrentPageNum(getCurrentPageNumber() - 1);
        return info;
    }
    
    protected SortPageInfo composePageInfoWithSort(){
    	SortPageInfo info = new SortPageInfo();
        info.setRowsOfPage(limit);
        info.setCurrentPageNum(getCurrentPageNumber() - 1);
        info.setSortInfos(getSortInfo());
        return info;
    }
    
    /**
     * sort {"name","age"} with dir {"DESC"} yields (name, DESC) then (age, no dir). A null sort
     * array yields an empty list, and a null entry still adds a SortInfo with that field unset.
     */
    @SuppressWarnings("unchecked")
	private List<SortInfo> getSortInfo(){
    	//construct hqlSortinfo
    	List<SortInfo> sortInfos = new ArrayList();
    	if(sort!=null){
    		for(int i=0;i<sort.length;i++){
    			SortInfo sortinfo=new SortInfo();
    			if(sort!=null&&sort[i]!=null){
    				sortinfo.setSort(sort[i]);
    			}
    			if(dir!=null&&i<dir.length&&dir[i]!=null){
    				sortinfo.setDir(dir[i]);
    			}
    			sortInfos.add(sortinfo);
    		}
    	}
    	return sortInfos;
    }

}
