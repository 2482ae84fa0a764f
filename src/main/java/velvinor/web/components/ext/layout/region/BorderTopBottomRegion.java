/*
 * Top or bottom area of a border layout that always writes a height after the split settings,
 * falling back to 200 when none was set.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 边框布局上下方区域
 * 
 * 
 */
public abstract class BorderTopBottomRegion extends BorderSplitRegion {
    private final static int DEFALTHEIGHT = 200;
    private int height = -1;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String toJSONString() {
        StringBuffer result = new StringBuffer();
        result.append(super.toJSONString());
        // -1 marks the height as unset, so setHeight(-1) also restores the default; e.g. -1 gives
        // ", height : 200", while 80 gives ", height : 80".
        if (this.height != -1) {
            result.append(", height : ").append(this.height);
        } else {
            result.append(", height : ").append(BorderTopBottomRegion.DEFALTHEIGHT);
        }
        return result.toString();
    }

    @Override
    public void addAttribute(String name, Object value) {
        super.addAttribute(name, value);
        // "height" must carry an Integer; null is skipped and keeps the current height.
        if ("height".equals(name) && value != null) {
            this.setHeight((Integer) value);
        }
    }
}
