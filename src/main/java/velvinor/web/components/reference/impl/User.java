/*
 * A bean with a single name property; ValueModel holds one as its user.
 */
package velvinor.web.components.reference.impl;

/**
 * 测试参照的行数据：用户
 */
public class User {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
