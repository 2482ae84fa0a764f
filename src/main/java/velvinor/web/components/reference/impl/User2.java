/*
 * A bean whose age is an Integer and so can stay null, and whose birthday is a Date. The getters
 * return the stored objects themselves, or null when nothing was set.
 */
package velvinor.web.components.reference.impl;

import java.util.Date;

/**
 * SimpleListReference的行数据：姓名、年龄、生日
 */
public class User2 {
	private String name;
	private Integer age;
	private Date birthday;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getAge() {
		return age;
	}

	public void setAge(Integer age) {
		this.age = age;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
}
