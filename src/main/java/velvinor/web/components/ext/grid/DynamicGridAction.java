/*
 * Struts action that serves one page of a fixed in-memory data set, sorted on request. A static
 * block builds 35 sample rows once. execute copies them and sorts the copy by the inherited sort
 * key and direction. It then fills data with the slice from start to start plus limit.
 */
package velvinor.web.components.ext.grid;

import com.opensymphony.xwork2.Action;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class DynamicGridAction extends AbstractDynamicGridAction implements Action {
	/**
	 * Built once at class load and shared by every request. Each request sorts its own copy, so
	 * a request without a sort key sees the rows in the order they were built.
	 */
	private static List<Data> allData = new ArrayList<Data>();
	private String id;

	static{
		// Rows run from i = 1 to 35; for i = 2, price is 100.34/2 = 50.17 and pctChange is (50.17
		// - 2)/2 = 24.085.
		for(int i=1; i<36; i++){
	    	Data g = new Data();
	    	g.setChange(i);
	    	g.setCompany("清华" + i);
	    	// The timestamp is taken at class load, so the rows hold nearly the same value.
	    	g.setLastChange(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss S").format(new Date()));
	    	g.setPctChange((100.34/i - i)/i);
	    	g.setPrice(100.34/i);
	    	allData.add(g);
	    }
	}

	private List<Data> data = new ArrayList<Data>();

	public List<Data> getData() {
		return data;
	}

	public void setData(List<Data> data) {
		this.data = data;
	}

	public String execute() throws Exception {
		System.out.println(id);
		List<Data> rows = new ArrayList<Data>(allData);

		// With no sort key, the copy keeps build order. Any direction other than exactly ASC,
		// including null, sorts descending. An unknown key compares as 0, and because
		// Collections.sort is stable, the order stays unchanged.
		if(getSort() != null && !"".equals(getSort())){
			if("ASC".equals(getDir())){
				Collections.sort(rows, new Comparator<Data>(){
					public int compare(Data o1, Data o2) {
						if("company".equals(getSort())){
							return o1.getCompany().compareTo(o2.getCompany());
						}else if("lastChange".equals(getSort())){
							return o1.getLastChange().compareTo(o2.getLastChange());
						}else if("price".equals(getSort())){
							return o1.getPrice()>o2.getPrice()?1:-1;
						}else if("change".equals(getSort())){
							return o1.getChange()>o2.getChange()?1:-1;
						}else if("pctChange".equals(getSort())){
							return o1.getPctChange()>o2.getPctChange()?1:-1;
						}else{
							return 0;
						}
					}
				});
			}else{
				Collections.sort(rows, new Comparator<Data>(){
					public int compare(Data o1, Data o2) {
						if("company".equals(getSort())){
							return o2.getCompany().compareTo(o1.getCompany());
						}else if("lastChange".equals(getSort())){
							return o2.getLastChange().compareTo(o1.getLastChange());
						}else if("price".equals(getSort())){
							return o2.getPrice()>o1.getPrice()?1:-1;
						}else if("change".equals(getSort())){
							return o2.getChange()>o1.getChange()?1:-1;
						}else if("pctChange".equals(getSort())){
							return o2.getPctChange()>o1.getPctChange()?1:-1;
						}else{
							return 0;
						}
					}
				});
			}
		}

		// Clearing first keeps repeated calls on one instance from piling up rows. Example: start
		// 30 with limit 10 over 35 rows copies rows 30 to 34. A start greater than the row count
		// makes subList throw IndexOutOfBoundsException.
		data.clear();
		data.addAll(rows.subList(getStart(), Math.min(getStart()+getLimit(), rows.size())));

		return SUCCESS;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}



}
