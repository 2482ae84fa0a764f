/*
 * Struts 2 action for the select component: the framework binds the two selected values through
 * their setters, execute prints them to standard output and returns SUCCESS, and getMap supplies a
 * fixed set of options.
 */
package velvinor.web.components.select.impl;

import com.opensymphony.xwork2.ActionSupport;

import java.util.HashMap;
import java.util.Map;

public class SelectAction extends ActionSupport{

	
	private static final long serialVersionUID = -2606292821083542120L;

	public String execute() throws Exception {
		System.out.println("selected1:"+this.selected1);
		System.out.println("selected2:"+this.selected2);
		return SUCCESS;
	}
	
	String selected1 = null;

	public String getSelected1() {
		return selected1;
	}

	public void setSelected1(String selected1) {
		this.selected1 = selected1;
	}
	
	String selected2 = null;

	public String getSelected2() {
		return selected2;
	}

	public void setSelected2(String selected2) {
		this.selected2 = selected2;
	}	
	
	/**
	 * Builds a new HashMap on each call, so the order of the entries is not guaranteed.
	 */
	public Map<String, String> getMap() {
		Map<String, String> map = new HashMap<String, String>();
		map.put("001","北京");
		map.put("002","上海");
		map.put("003","广州");
		return map;
	}
	
}
