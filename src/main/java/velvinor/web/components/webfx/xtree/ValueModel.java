package velvinor.web.components.webfx.xtree;

/**
 * Row of the sample tree data: its id, the id of its parent and its user.
 */
public class ValueModel {
	private String id;
	private String pid;
	private User user;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}
}
