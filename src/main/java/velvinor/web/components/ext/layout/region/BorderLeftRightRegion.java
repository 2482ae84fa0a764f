/*
 * Side area of a border layout that always writes a width after the split settings, falling back
 * to 200 when none was set.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局左右区域
 * 
 * 
 */
public abstract class BorderLeftRightRegion extends BorderSplitRegion {
    private final static int DEFALTWIDTH = 200;
    private int width = -1;

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String toJSONString() {
        StringBuffer result = new StringBuffer();
        result.append(super.toJSONString());
        // -1 marks the width as unset, so setWidth(-1) also restores the default; e.g. -1 gives ",
        // width : 200", while 150 gives ", width : 150".
        if (this.width != -1) {
            result.append(", width : ").append(this.width);
        } else {
            result.append(", width : ").append(BorderLeftRightRegion.DEFALTWIDTH);
        }
        return result.toString();
    }

    @Override
    public void addAttribute(String name, Object value) {
        super.addAttribute(name, value);
        // "width" must carry an Integer; null is skipped and keeps the current width.
        if ("width".equals(name) && value != null) {
            this.setWidth((Integer) value);
        }
    }
}
