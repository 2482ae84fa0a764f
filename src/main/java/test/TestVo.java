/*
 * Simple value holder combining an id, a name, a description, two attributes with optional text
 * labels, a short name, and a nested EimEmpSalaryInfoVO reference. All state is set through its
 * three constructors or through setters, with no derived values.
 */
package test;

public class TestVo {
	private String xxxid;
	private String name;
	private String desp;
	/**
	 * A primitive int, so it is 0 rather than null when the three-argument constructor is used.
	 */
	private int attr1;
	private String attr2;
	private String attr1Text;
	private String attr2Text;
	/**
	 * Setter and getter pass this reference through without copying, so changes made to the nested
	 * object are seen by every holder that shares it.
	 */
	private EimEmpSalaryInfoVO shorta;	

	/**
	 * The setter takes shortName, but the accessor pair getShort_name/setShort_name makes the bean
	 * property short_name.
	 */
	private String short_name;

	public String getXxxid() {
		return xxxid;
	}

	public void setXxxid(String xxxid) {
		this.xxxid = xxxid;
	}

	
	/**
	 * Because constructors are declared, the class has no no-argument constructor. Code that
	 * instantiates beans reflectively without arguments cannot create it.
	 */
	public TestVo(String desp, String name, String xxxid) {
		this.desp = desp;
		this.name = name;
		this.xxxid = xxxid;
	}

	public TestVo(String desp, String name, String xxxid, int attr1,
			String attr2) {
		this.desp = desp;
		this.name = name;
		this.xxxid = xxxid;
		this.attr1 = attr1;
		this.attr2 = attr2;
	}

	public TestVo(String desp, String name, String xxxid, int attr1,
			String attr2, String attr1Text, String attr2Text) {
		this.desp = desp;
		this.name = name;
		this.xxxid = xxxid;
		this.attr1 = attr1;
		this.attr2 = attr2;
		this.attr1Text = attr1Text;
		this.attr2Text = attr2Text;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDesp() {
		return desp;
	}

	public void setDesp(String desp) {
		this.desp = desp;
	}
	

	public String getShort_name() {
		return short_name;
	}

	public void setShort_name(String shortName) {
		short_name = shortName;
	}

	public EimEmpSalaryInfoVO getShorta() {
		return shorta;
	}

	public void setShorta(EimEmpSalaryInfoVO shorta) {
		this.shorta = shorta;
	}

	public int getAttr1() {
		return attr1;
	}

	public void setAttr1(int attr1) {
		this.attr1 = attr1;
	}

	public String getAttr2() {
		return attr2;
	}

	public void setAttr2(String attr2) {
		this.attr2 = attr2;
	}

	public String getAttr1Text() {
		return attr1Text;
	}

	public void setAttr1Text(String attr1Text) {
		this.attr1Text = attr1Text;
	}

	public String getAttr2Text() {
		return attr2Text;
	}

	public void setAttr2Text(String attr2Text) {
		this.attr2Text = attr2Text;
	}

	
}
