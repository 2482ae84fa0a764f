/*
 * Single shared separator item, written as the bare string '-'.
 */
package velvinor.web.components.ext.menu;

import java.util.List;

public class SeparatorMenuNode extends AbstractMenuNode {
	/**
	 * Built once at class load; the private constructor leaves getInstance as the only source.
	 */
	private static SeparatorMenuNode INSTANCE = new SeparatorMenuNode();

	private SeparatorMenuNode() {
	}

	public static SeparatorMenuNode getInstance() {
		return INSTANCE;
	}

	@Override
	public String getText() {
		return "-";
	}

	/**
	 * Ignores attributes so the shared instance carries no item settings.
	 */
	@Override
	public void addAttribute(String name, Object value) {
	}

	@Override
	public String toJSONString() {
		return "'-'";
	}

	@Override
	public void addChildren(MenuNode node) {
	}

	@Override
	public void addChildren(List<MenuNode> children) {
	}

}
