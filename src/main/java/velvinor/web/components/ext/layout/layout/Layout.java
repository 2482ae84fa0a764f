package velvinor.web.components.ext.layout.layout;

import java.util.List;

import velvinor.web.components.ext.layout.region.Region;

/**
 * 布局接口
 * 
 * 
 */
public interface Layout {
	/**
	 * Implementations are built by the Layout enum's createLayout.
	 */
	public String getId();

	/**
	 * 转为JSON字符串
	 */
	public String toJSONString();

	/**
	 * 添加布局属性
	 * 
	 * @param name
	 * @param value
	 */
	public void addAttribute(String name, Object value);

	/**
	 * 获取布局枚举类型
	 * 
	 * @return
	 */
	public velvinor.web.components.ext.layout.Layout getType();

	/**
	 * 获取布局划分区域
	 * 
	 * @return
	 */
	public List<Region> getRegions();
}
