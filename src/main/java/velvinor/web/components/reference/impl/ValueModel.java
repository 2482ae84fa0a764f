/*
 * A bean that pairs an id with a User; the user is held by reference and stays null until it is
 * set.
 */
package velvinor.web.components.reference.impl;

/**
 * 测试参照的行数据：编号和所属用户
 */
public class ValueModel {
	private String id;
	private User user;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
