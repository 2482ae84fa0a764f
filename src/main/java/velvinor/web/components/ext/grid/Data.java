/*
 * Holds the five values of one demo grid row as bean properties with no logic; before a setter
 * runs, each getter returns its Java default: null for the strings and zero for the numbers.
 */
package velvinor.web.components.ext.grid;

/**
 * One sample row of the grid demos (DynamicGridAction, StaticGridAction).
 */
public class Data {
	private String company;
	private double price;
	/**
	 * An int, unlike price and pctChange, so a fractional value can't be stored here.
	 */
	private int change;
	private double pctChange;
	private String lastChange;

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public int getChange() {
		return change;
	}

	public void setChange(int change) {
		this.change = change;
	}

	public double getPctChange() {
		return pctChange;
	}

	public void setPctChange(double pctChange) {
		this.pctChange = pctChange;
	}

	public String getLastChange() {
		return lastChange;
	}

	public void setLastChange(String lastChange) {
		this.lastChange = lastChange;
	}
}
