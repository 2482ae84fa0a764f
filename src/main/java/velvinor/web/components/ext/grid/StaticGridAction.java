/*
 * Struts action that returns a fixed sample data set in full, with no paging or sorting.
 */
package velvinor.web.components.ext.grid;

import com.opensymphony.xwork2.Action;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StaticGridAction implements Action {
	/**
	 * Each new instance builds its own 35 rows with the same formulas as DynamicGridAction, so no
	 * list is shared between instances.
	 */
	public StaticGridAction(){

		for(int i=1; i<36; i++){
	    	Data g = new Data();
	    	g.setChange(i);
	    	g.setCompany("清华" + i);
	    	g.setLastChange(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss S").format(new Date()));
	    	g.setPctChange((100.34/i - i)/i);
	    	g.setPrice(100.34/i);
	    	data.add(g);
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
		return "success";
	}

}
